/*
 * Models a likes-history reply. Jackson turns each object in its info array into a
 * HistoryLikesResponseItem with progress counters and post identifiers.
 */
package com.sylanex.mobile.refinst.data.referral.response

import com.fasterxml.jackson.annotation.JsonProperty

class HistoryLikesResponse : BaseReferralResponse() {
    @JsonProperty("info")
    var info: ArrayList<HistoryLikesResponseItem> = arrayListOf()

    class HistoryLikesResponseItem {
        @JsonProperty("current_complete")
        var currentComplete: Int = 0
        @JsonProperty("id")
        var id: Int = 0
        @JsonProperty("quantity")
        var quantity: Int = 0
        // The JSON key shortcode is stored as shortCode.
        @JsonProperty("shortcode")
        var shortCode: String = ""
        @JsonProperty("post_id")
        var postId: String = ""
        @JsonProperty("thumbnail")
        var thumbnail: String = ""
        @JsonProperty("display_url")
        var displayUrl: String = ""
    }
}
