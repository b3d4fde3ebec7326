/*
 * Carries one bonus id, which Jackson writes under the bonus_id key.
 */
package com.sylanex.mobile.refinst.data.referral.request

import com.fasterxml.jackson.annotation.JsonProperty

class ConsumeBonusRequest(
        @field:JsonProperty("bonus_id")
        val bonusId: Int
) : BaseReferralRequest()
