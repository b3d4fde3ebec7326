/*
 * Holds one followers-history record that Jackson fills from JSON, each JsonProperty key naming
 * the snake_case field. Fields keep their zero or empty defaults when the JSON omits them.
 */
package com.sylanex.mobile.refinst.data.referral.response

import com.fasterxml.jackson.annotation.JsonProperty

class HistoryFollowersResponse : BaseReferralResponse() {
    @JsonProperty("current_complete")
    var currentComplete : Int = 0
    @JsonProperty("id")
    var id : Int = 0
    @JsonProperty("quantity")
    var quantity : Int = 0
    @JsonProperty("instagram_user_name")
    var instagramUsername : String = ""
    @JsonProperty("thumbnail")
    var thumbnail : String = ""
    @JsonProperty("display_url")
    var displayUrl : String = ""
    @JsonProperty("instagram_user_id")
    var instagramUserId : String = ""
}
