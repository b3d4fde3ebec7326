/*
 * Followers pager callbacks: report a successful order or open a purchase dialog for a SKU.
 */
package com.sylanex.mobile.refinst.ui.navigation

import com.android.billingclient.api.SkuDetails

interface FollowersPagerRouter : BaseRouter {
    fun onFollowersOrderSuccess()
    fun showPurchaseDialog(sku: SkuDetails)
}
