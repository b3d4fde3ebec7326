/*
 * Asks to remove one order, identified by its id under order_id.
 */
package com.sylanex.mobile.refinst.data.referral.request

import com.fasterxml.jackson.annotation.JsonProperty

class RemoveOrderRequest(
    @field:JsonProperty("order_id")
    val orderid: Int
) : BaseReferralRequest()
