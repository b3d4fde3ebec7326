/*
 * Submits the referrer code the user entered, under the referrer_code JSON key.
 */
package com.sylanex.mobile.refinst.data.referral.request

import com.fasterxml.jackson.annotation.JsonProperty

class ReferUserRequest(
        @field:JsonProperty("referrer_code")
        val referrerCode: String
) : BaseReferralRequest()
