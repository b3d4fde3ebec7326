/*
 * Describes a follow task: its id, the profit it pays (stored as reward), and the Instagram
 * account to follow with its name and two image URLs; each field defaults to 0 or an empty string.
 */
package com.sylanex.mobile.refinst.data.referral.response

import com.fasterxml.jackson.annotation.JsonProperty

class GetFollowTaskResponse : BaseReferralResponse() {
    @JsonProperty("profit")
    var reward: Int = 0
    @JsonProperty("id")
    var taskId: Int = 0
    @JsonProperty("instagram_user_id")
    var instagramUserId: String = ""
    @JsonProperty("instagram_user_name")
    var instagramUserName: String = ""
    @JsonProperty("thumbnail")
    var thumbnailUrl: String = ""
    @JsonProperty("display_url")
    var displayUrl:String =""

}
