/*
 * Parent of the reply types; the code key maps to responseCode, which defaults to 0.
 */
package com.sylanex.mobile.refinst.data.referral.response

import com.fasterxml.jackson.annotation.JsonProperty

open class BaseReferralResponse {
    @JsonProperty("code")
    var responseCode: Int = 0
}
