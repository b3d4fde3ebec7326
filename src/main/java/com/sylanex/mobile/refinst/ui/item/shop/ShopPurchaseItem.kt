/*
 * Shop entry: amount, optional sale amount, currency type code and a replaceable Play Billing SKU.
 */
package com.sylanex.mobile.refinst.ui.item.shop

import com.android.billingclient.api.SkuDetails

data class ShopPurchaseItem(val purchaseAmount: Int, val salesPurchaseAmount: Int?, val currencyType: Int,
                            var sku: SkuDetails)
