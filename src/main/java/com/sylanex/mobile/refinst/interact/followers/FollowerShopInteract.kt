/*
 * Builds the followers shop list by joining the referral server's purchase catalog with Google
 * Play billing details. Items are filtered by currency, and their purchase ids are sent to
 * BillingManager. Each item is then paired with the details whose sku matches. The getter rebuilds
 * this chain on every read.
 */
package com.sylanex.mobile.refinst.interact.followers

import com.sylanex.mobile.refinst.data.purchases.BillingManager
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.ui.item.shop.ShopPurchaseItem

import io.reactivex.Single

class FollowerShopInteract(
    private val referralsService: ReferralsService,
    val billingManager: BillingManager
) {
    /**
     * Follow coin packs (currency 2) that billing knows, each with its SkuDetails. A sale amount of
     * 0 means no sale.
     */
    val shopPurchases: Single<List<ShopPurchaseItem>>
        get() = referralsService.getShopPurchases()
            .map { items -> items.filter { it.currency == 2 } }
            .flatMap { items ->
                billingManager.getInAppPurchasesDetails(items.map { it.googlePurchaseId })
                    .map { skus ->
                        items.mapNotNull { item ->
                            skus.find { it.sku == item.googlePurchaseId }?.let {
                                // Items whose id has no matching sku are dropped by mapNotNull:
                                // ids [a, b] with details only for a give one item. A saleAmount
                                // of 0 or -5 becomes null, while 30 stays 30.
                                ShopPurchaseItem(item.amount, item.saleAmount?.takeIf { amount -> amount > 0 }, item.currency, it)
                            }
                        }
                    }
            }
}
