package com.sylanex.mobile.refinst.data.referral.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Sends the push token under the token key.
 */
class RegisterNotificationsTokenRequest(
        @field:JsonProperty("token")
        val token: String
) : BaseReferralRequest()
