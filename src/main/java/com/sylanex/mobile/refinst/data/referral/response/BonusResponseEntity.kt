/*
 * One bonus entry read from JSON: amount, id and name, plus delta_timestamp and pending, which
 * default to 0 but are nullable so that an explicit null can be stored.
 */
package com.sylanex.mobile.refinst.data.referral.response

import com.fasterxml.jackson.annotation.JsonProperty

class BonusResponseEntity {
    @JsonProperty("amount")
    var currencyAmount: Int = 0
    @JsonProperty("id")
    var id: Int = 0
    @JsonProperty("name")
    var name: String = ""
    @JsonProperty("delta_timestamp")
    var deltaTimeStamp: Int? = 0
    @JsonProperty("pending")
    var pending: Int? = 0
}
