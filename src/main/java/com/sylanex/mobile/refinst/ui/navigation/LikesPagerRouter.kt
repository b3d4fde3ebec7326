/*
 * Likes pager callbacks: report a successful order or open a purchase dialog for a SKU.
 */
package com.sylanex.mobile.refinst.ui.navigation

import com.android.billingclient.api.SkuDetails

interface LikesPagerRouter : BaseRouter {
    fun onLikesOrderSuccess()
    fun showPurchaseDialog(sku: SkuDetails)
}
