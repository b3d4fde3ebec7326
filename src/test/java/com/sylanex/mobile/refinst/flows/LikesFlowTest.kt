package com.sylanex.mobile.refinst.flows

import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.ui.activity.MainActivity
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import com.sylanex.mobile.refinst.ui.fragment.SettingsFragment
import com.sylanex.mobile.refinst.ui.fragment.TaskListFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.GetLikesFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.GetLikesFullSizeFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesOrderFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesPagerFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesShopFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesTasksFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class LikesFlowTest : FlowTest() {

    /**
     * findViewHolderForAdapterPosition returns null until the row is laid out, so this waits for
     * it before handing back the row's view.
     */
    private fun RecyclerView.row(position: Int): View {
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * The likes section is row 0 of the menu list.
     */
    private fun MainActivity.openLikes(): LikesPagerFragment {
        waitFor(MenuFragment::class.java).view!!.findViewById<RecyclerView>(R.id.recycler_view_menu_view).row(0).performClick()
        return waitFor(LikesPagerFragment::class.java)
    }

    private fun LikesPagerFragment.tab(id: Int) {
        view!!.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_likes_pager_navigation).selectedItemId = id
    }

    @Test
    fun bobOrdersLikesForAPostOfHisGridAndAliceEarnsByLikingIt() {
        val bob = addUser("bob", posts = 14)
        referral.seed(ObjectMapper().readTree("""{"referral": {"accounts": [{"instagram_user_id": "${bob.id}", "like_coins": 30}]}}"""))
        val activity = launchSignedIn("bob")
        val pager = activity.openLikes()
        waitUntil("balance") { pager.text(R.id.text_view_toolbar_coins) == "30 $" }

        // Get likes: the grid of own posts, a second page as it is scrolled to the end.
        pager.tab(R.id.item_menu_likes_get_likes)
        val grid = activity.waitFor(GetLikesFragment::class.java).view!!.findViewById<RecyclerView>(R.id.recycler_view_get_likes)
        // The grid loads 12 posts first; scrolling to the end fetches the remaining 2, for 14.
        waitUntil("first page") { grid.adapter!!.itemCount == 12 }
        grid.scrollBy(0, 10_000)
        waitUntil("second page") { grid.adapter!!.itemCount == 14 }
        // Scrolls back so that row 0 is bound again before the long click.
        grid.scrollToPosition(0)

        // A long tap shows the post at full size, a tap on it closes it.
        grid.row(0).performLongClick()
        // A click on the full-size fragment's root view closes it.
        activity.waitFor(GetLikesFullSizeFragment::class.java).view!!.performClick()
        waitUntil("full size closed") { activity.shown(GetLikesFullSizeFragment::class.java) == null }

        // A tap opens the order window for that post: 5 likes at 2 coins.
        grid.row(0).performClick()
        val order = activity.waitFor(LikesOrderFragment::class.java)
        order.type(R.id.edit_text_likes_order_count, "5")
        // 5 likes at 2 coins each show as a price of 10.
        assertEquals("10 $", order.text(R.id.text_view_likes_order_price))
        order.click(R.id.button_likes_order_confirm)
        // Waits for both together: the order window has closed and 30 − 10 = 20 coins remain.
        waitUntil("order placed") {
            activity.shown(LikesOrderFragment::class.java) == null && pager.text(R.id.text_view_toolbar_coins) == "20 $"
        }

        // The orders list, reloaded after the order.
        pager.tab(R.id.item_menu_likes_task_list)
        val orders = activity.waitFor(TaskListFragment::class.java).view!!.findViewById<RecyclerView>(R.id.recycler_view_task_list)
        // The new order has had no likes yet: 0 of 5, or 0.00%.
        assertEquals("0/5 (0.00%)", orders.row(0).text(R.id.text_view_task_list_progress_count))

        // The shop: like coin packs only, with their billing price and the sale amount.
        pager.tab(R.id.item_menu_likes_shop)
        val packs = activity.waitFor(LikesShopFragment::class.java).view!!.findViewById<RecyclerView>(R.id.recycler_view_likes_shop)
        val pack = packs.row(1)
        assertEquals(2, packs.adapter!!.itemCount)
        assertEquals("600", pack.text(R.id.text_view_shop_item_coins_amount))
        assertEquals("500", pack.text(R.id.text_view_shop_item_coins_old_amount))
        assertEquals("$0.99", pack.text(R.id.text_view_shop_item_price))

        // Bob logs out; Alice gets his order as her task, likes the post and earns a coin.
        pager.click(R.id.button_toolbar_back)
        activity.waitFor(MenuFragment::class.java).click(R.id.button_menu_app_settings)
        val settings = activity.waitFor(SettingsFragment::class.java).view!!.findViewById<RecyclerView>(R.id.recycle_view_settings_list)
        // The last settings row is taken as logout, after which the activity shows the login
        // again.
        settings.row(settings.adapter!!.itemCount - 1).performClick()
        // Alice has no seeded referral account, so she starts with no like coins.
        addUser("alice")
        activity.enterCredentials("alice", "alice-pass")
        val alicePager = activity.openLikes()
        val tasks = activity.waitFor(LikesTasksFragment::class.java)
        // Waits for the card to be visible and the like button to be enabled, so the click is not
        // lost on a card that is still loading.
        waitUntil("task shown") {
            tasks.view!!.findViewById<View>(R.id.frame_layout_likes_tasks_card).visibility == View.VISIBLE &&
                    tasks.view!!.findViewById<View>(R.id.button_likes_tasks_like).isEnabled
        }
        tasks.click(R.id.button_likes_tasks_like)
        // One like earns 1 coin, shown as "1 $".
        waitUntil("coin earned") { alicePager.text(R.id.text_view_toolbar_coins) == "1 $" }
        assertEquals(1, instagram.user("bob").posts[0].likeCount)
    }

    @Test
    fun ordersListRowsShowOnlyTheirOwnPostImage() {
        // Only entries with a number above 12 carry a thumbnail. The test expects adapter
        // positions 12 to 23 to have none, so the list shows the seeded array newest first.
        val bob = addUser("bob")
        // Shown newest first: 12 orders for posts with an image, then 12 older ones without.
        val orders = (1..24).joinToString { """{"post_id": "p$it", "shortcode": "s$it",
            "thumbnail": "${if (it > 12) "t$it" else ""}", "display_url": "", "quantity": 5}""" }
        referral.seed(ObjectMapper().readTree("""{"referral": {"accounts": [{"instagram_user_id": "${bob.id}", "likes_orders": [$orders]}]}}"""))
        val activity = launchSignedIn("bob")
        activity.openLikes().tab(R.id.item_menu_likes_task_list)
        val list = activity.waitFor(TaskListFragment::class.java).view!!.findViewById<RecyclerView>(R.id.recycler_view_task_list)
        // Waits for the first bind, so the scroll acts on a laid-out list.
        list.row(0)
        // Scrolled to the end, rows recycled from the top are bound to the orders without an image.
        list.scrollBy(0, 10_000)
        // Waits until the last row is bound, after the scroll to the end.
        list.row(23)
        for (position in 12..23) {
            // Only positions that still have a bound view are checked; rows scrolled out of view
            // give null and are skipped.
            list.findViewHolderForAdapterPosition(position)?.itemView?.let {
                assertEquals("row $position", View.GONE, it.findViewById<View>(R.id.image_view_task_list_item).visibility)
            }
        }
    }
}
