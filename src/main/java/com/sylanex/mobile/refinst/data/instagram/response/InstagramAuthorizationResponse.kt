/*
 * Authorization result that default Jackson mapping fills from the authenticated and userId keys.
 */
package com.sylanex.mobile.refinst.data.instagram.response

import com.fasterxml.jackson.annotation.JsonProperty

class InstagramAuthorizationResponse : BaseInstagramResponse() {
    @JsonProperty("authenticated")
    var isAuthenticated: Boolean = false

    @JsonProperty("userId")
    var userId: String = ""
}
