package com.sylanex.mobile.refinst.flows

import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.StandInStore
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesPagerFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PurchaseFlowTest : FlowTest() {

    @Test
    fun aPurchaseIsVerifiedAndConsumedAndAnUnpaidOneGivesNothing() {
        addUser("alice")
        val activity = launchSignedIn("alice")
        val menu = activity.waitFor(MenuFragment::class.java).view!!.findViewById<RecyclerView>(R.id.recycler_view_menu_view)
        waitUntil("menu") { menu.findViewHolderForAdapterPosition(0) != null }
        // The likes section is row 0 of the menu, and the shop is a tab of its pager.
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pager = activity.waitFor(LikesPagerFragment::class.java)
        pager.view!!.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_likes_pager_navigation)
                .selectedItemId = R.id.item_menu_likes_shop
        val packs = activity.waitFor(LikesShopFragment::class.java).view!!.findViewById<RecyclerView>(R.id.recycler_view_likes_shop)
        waitUntil("packs") { packs.findViewHolderForAdapterPosition(1) != null }
        // Each call builds a new BillingClient and queries INAPP purchases, so every check sees
        // the store's current state.
        val owned = { BillingClient.newBuilder(activity).setListener { _, _ -> }.build().queryPurchases(BillingClient.SkuType.INAPP).purchasesList }

        // Tapping a pack opens the billing flow, which the user leaves unpaid: no purchase, no coins.
        packs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Leaving the billing flow unpaid records no purchase and adds no coins.
        assertTrue(owned().isEmpty())
        assertEquals("0 $", pager.text(R.id.text_view_toolbar_coins))

        // A paid pack reaches the app's BillingManager, is verified (600 coins on sale) and consumed.
        val purchase = StandInStore.purchase("likes_500")
        // "likes_500" is credited as 600 coins, the pack's sale amount.
        waitUntil("coins of the pack") { pager.text(R.id.text_view_toolbar_coins) == "600 $" }
        // Consumption removes the purchase token from the owned purchases, so this waits until the
        // token is gone.
        waitUntil("consumed") { owned().none { it.purchaseToken == purchase.purchaseToken } }
    }
}
