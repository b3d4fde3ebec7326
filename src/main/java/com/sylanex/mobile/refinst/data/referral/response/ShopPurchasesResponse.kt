/*
 * Models a shop purchases reply. Jackson maps each object in its info array to an Item.
 */
package com.sylanex.mobile.refinst.data.referral.response

import com.fasterxml.jackson.annotation.JsonProperty

class ShopPurchasesResponse : BaseReferralResponse() {

    @JsonProperty("info")
    var info: ArrayList<Item> = ArrayList()

    class Item {
        // The JSON key quantity is read into amount, and market_id into googlePurchaseId.
        @JsonProperty("quantity")
        var amount = 0

        @JsonProperty("currency")
        var currency = 0

        @JsonProperty("id")
        var id = 0

        @JsonProperty("market_id")
        var googlePurchaseId = ""

        // Nullable, so an explicit JSON null is kept as null; it stays 0 when the key is absent.
        @JsonProperty("sale_quantity")
        var saleAmount: Int? = 0
    }
}
