/*
 * Sends a reward type string, which Jackson writes under the currency key rather than as
 * rewardType.
 */
package com.sylanex.mobile.refinst.data.referral.request

import com.fasterxml.jackson.annotation.JsonProperty

class ConsumeVideoAdRewardRequest(
        @field:JsonProperty("currency")
        val rewardType: String
) : BaseReferralRequest()
