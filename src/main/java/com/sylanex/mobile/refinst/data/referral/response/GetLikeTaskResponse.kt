/*
 * Describes a like task: its id, the profit it pays (stored as reward), and the post to like by
 * post_id and shortcode with two image URLs; missing keys leave 0 or empty strings.
 */
package com.sylanex.mobile.refinst.data.referral.response

import com.fasterxml.jackson.annotation.JsonProperty

class GetLikeTaskResponse : BaseReferralResponse() {
    @JsonProperty("profit")
    var reward: Int = 0
    @JsonProperty("id")
    var taskId: Int = 0
    @JsonProperty("post_id")
    var postId: String = ""
    @JsonProperty("shortcode")
    var shortCode:String = ""
    @JsonProperty("thumbnail")
    var thumbnailUrl: String = ""
    @JsonProperty("display_url")
    var displayUrl:String =""
}
