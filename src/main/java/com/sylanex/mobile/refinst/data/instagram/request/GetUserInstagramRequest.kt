/*
 * Request body for looking up one user by id, written by Jackson under snake_case keys.
 */
package com.sylanex.mobile.refinst.data.instagram.request

import com.fasterxml.jackson.annotation.JsonProperty

class GetUserInstagramRequest(@field:JsonProperty("user_id") val userId: String) : BaseInstagramRequest() {
    @JsonProperty("include_chaining")
    var includeChaining: Boolean = false
        private set

    @JsonProperty("include_logged_out_extras")
    var includeLoggedOutExtras: Boolean = false
        private set

    /**
     * This is the only flag sent as true; the others keep their false default because their
     * setters are private.
     */
    @JsonProperty("include_reel")
    val includeReel: Boolean = true

    @JsonProperty("include_highlight_reels")
    var includeHighlightReels: Boolean = false
        private set

    @JsonProperty("include_suggested_users")
    var includeSuggestedUsers: Boolean = false
        private set
}
