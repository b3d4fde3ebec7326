/*
 * Sends a purchase for checking; purchaseId is written as product_id beside the purchase_token
 * string.
 */
package com.sylanex.mobile.refinst.data.referral.request

import com.fasterxml.jackson.annotation.JsonProperty

class VerifyPurchaseRequest(
        @field:JsonProperty("product_id")
        val purchaseId:String,
        @field:JsonProperty("purchase_token")
        val purchaseToken: String
) : BaseReferralRequest()
