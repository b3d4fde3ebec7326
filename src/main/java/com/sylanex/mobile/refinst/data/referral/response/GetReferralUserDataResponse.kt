/*
 * Reads referrals_count plus two codes, referrer_code and referral_code, kept as separate strings
 * that default to empty.
 */
package com.sylanex.mobile.refinst.data.referral.response

import com.fasterxml.jackson.annotation.JsonProperty

class GetReferralUserDataResponse : BaseReferralResponse(){
    @JsonProperty("referrals_count")
    var referralsCount: Int = 0
    @JsonProperty("referrer_code")
    var referrerCode: String = ""
    @JsonProperty("referral_code")
    var referralCode: String = ""
}
