/*
 * Balance reply holding a rate and an amount for follow coins and for like coins; all four are
 * integers that default to 0 when a key is missing.
 */
package com.sylanex.mobile.refinst.data.referral.response

import com.fasterxml.jackson.annotation.JsonProperty

class GetUserBalanceResponse : BaseReferralResponse() {
    @JsonProperty("follow_coin_rate")
     var followCoinRate: Int = 0
    @JsonProperty("follow_coins_amount")
     var followCoinsAmount: Int = 0
    @JsonProperty("like_coin_rate")
     var likeCoinRate: Int = 0
    @JsonProperty("like_coins_amount")
     var likeCoinsAmount: Int = 0
}
