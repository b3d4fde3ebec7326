/*
 * Opens a purchase dialog for a SKU; unlike most routers here, it does not extend BaseRouter.
 */
package com.sylanex.mobile.refinst.ui.navigation

import com.android.billingclient.api.SkuDetails

interface ShopRouter {
    fun showPurchaseDialog(sku: SkuDetails)
}
