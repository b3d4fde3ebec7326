/*
 * Reads the access_token from a login reply; the field stays an empty string when the key is
 * absent.
 */
package com.sylanex.mobile.refinst.data.referral.response

import com.fasterxml.jackson.annotation.JsonProperty

class AuthorizationResponse : BaseReferralResponse() {
    @JsonProperty("access_token")
    var accessToken: String = ""
}
