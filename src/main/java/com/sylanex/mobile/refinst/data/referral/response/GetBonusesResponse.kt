/*
 * Holds the bonus entries read from the info array; the list starts empty.
 */
package com.sylanex.mobile.refinst.data.referral.response

import com.fasterxml.jackson.annotation.JsonProperty

class GetBonusesResponse : BaseReferralResponse() {
    @JsonProperty("info")
    val bonuses = ArrayList<BonusResponseEntity>()
}
