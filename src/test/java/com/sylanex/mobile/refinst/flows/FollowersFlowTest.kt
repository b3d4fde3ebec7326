/*
 * Drives the followers section end to end for two users on one activity: the referral server is
 * seeded with three accounts, bob places a follows order and logs out, then anna works through the
 * follow tasks and cancels her own order. The `account` builder produces the seed JSON, adding one
 * unpaid follows order for the user's own account only when `ordered` is not zero. The other
 * helpers read the toolbar balance, switch the bottom tab, and log out through settings. The steps
 * must run in this order, because anna's balance and tasks depend on what bob did before her.
 */
package com.sylanex.mobile.refinst.flows

import android.content.DialogInterface
import android.support.design.widget.BottomNavigationView
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.ui.activity.MainActivity
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import com.sylanex.mobile.refinst.ui.fragment.SettingsFragment
import com.sylanex.mobile.refinst.ui.fragment.TaskListFragment
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowerShopFragment
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersOrderFragment
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersPagerFragment
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersTasksFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import standin.InstagramServer

class FollowersFlowTest : FlowTest() {

    /** A referral account seeded with coins and an unpaid open follows order for its own Instagram account. */
    private fun account(user: InstagramServer.User, coins: Int = 0, ordered: Int = 0) = """{"instagram_user_id": "${user.id}",
        "follow_coins": $coins, "follows_orders": [${if (ordered == 0) "" else """{"instagram_user_id": "${user.id}",
        "instagram_user_name": "${user.username}", "thumbnail": "", "display_url": "", "quantity": $ordered}"""}]}"""

    /**
     * Trimmed, so comparisons against values such as "100 $" ignore whitespace around the toolbar
     * text.
     */
    private fun FollowersPagerFragment.coins() = text(R.id.text_view_toolbar_coins).trim()

    /**
     * Setting selectedItemId on the BottomNavigationView goes through its item listener, so the
     * pager switches pages as it would on a tap.
     */
    private fun FollowersPagerFragment.tab(item: Int) {
        view!!.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_followers_pager_navigation).selectedItemId = item
    }

    /**
     * Backs out of the followers pager to the menu first, since settings is opened from the menu
     * button.
     */
    private fun MainActivity.logout() {
        onBackPressed()
        waitFor(MenuFragment::class.java).click(R.id.button_menu_app_settings)
        // Each row is fetched through item, which waits until it is laid out. single throws if no
        // row, or more than one row, has the logout title, so the test fails here rather than
        // clicking the wrong entry.
        val list = waitFor(SettingsFragment::class.java).view!!.findViewById<RecyclerView>(R.id.recycle_view_settings_list)
        (0 until list.adapter!!.itemCount).map { list.item(it) }
                .single { it.findViewById<TextView>(R.id.text_view_settings_item_title).text == getString(R.string.setting_logout) }
                .performClick()
    }

    @Test
    fun oneUsersOrderIsAnothersTaskAndOrdersCancelWithRefund() {
        // Carl has a 5-follow order and no coins, bob has 100 coins and no order, and anna has her
        // own 5-follow order; carl is added inline because only his order matters.
        val bob = addUser("bob")
        val anna = addUser("anna")
        referral.seed(ObjectMapper().readTree("""{"referral": {"accounts": [${account(addUser("carl"), ordered = 5)},
            ${account(bob, coins = 100)}, ${account(anna, ordered = 5)}]}}"""))

        // Bob: the shop answers unpaid; an order under the minimum is refused, one of 5 costs 5 x 4.
        val activity = launchSignedIn("bob")
        var pager = activity.openFollowers()
        // The balance comes from the seeded follow_coins of 100.
        waitUntil("bob's balance") { pager.coins() == "100 $" }
        pager.tab(R.id.item_menu_follow_shop)
        val packs = activity.waitFor(FollowerShopFragment::class.java).view!!.findViewById<RecyclerView>(R.id.recycler_view_followers_shop)
        assertEquals("600", packs.item(1).findViewById<TextView>(R.id.text_view_shop_item_coins_amount).text.toString())
        assertEquals("$0.99", packs.item(1).findViewById<TextView>(R.id.text_view_shop_item_price).text.toString())
        // Tapping a pack starts a purchase that is left unpaid, so the balance stays at 100 and
        // the later drop to 80 comes from the order alone.
        packs.item(0).performClick()
        pager.tab(R.id.item_menu_follow_get_follower)
        val order = activity.waitFor(FollowersOrderFragment::class.java)
        order.type(R.id.edit_text_followers_order_count, "3")
        // Three is under the minimum order, so the warning shows and the confirm button stays
        // disabled.
        assertEquals(activity.getString(R.string.get_followers_min_order), order.text(R.id.text_view_followers_order_warning))
        assertFalse(order.view!!.findViewById<Button>(R.id.button_followers_order_confirm).isEnabled)
        order.type(R.id.edit_text_followers_order_count, "5")
        order.click(R.id.button_followers_order_confirm)
        // Five follows at 4 coins each cost 20, so 100 becomes 80.
        waitUntil("order paid") { pager.coins() == "80 $" }
        activity.logout()

        // Anna skips carl's task and follows bob's, then cancels her own order for 80% of it.
        activity.enterCredentials("anna", "anna-pass")
        pager = activity.openFollowers()
        val tasks = activity.waitFor(FollowersTasksFragment::class.java)
        val card = tasks.view!!.findViewById<View>(R.id.frame_layout_followers_tasks_card)
        // Anna is offered other users' orders: carl's comes first, and skipping it moves the card
        // on to bob's.
        waitUntil("carl's task") { card.visibility == View.VISIBLE && tasks.text(R.id.text_view_followers_tasks_user_name) == "carl" }
        tasks.click(R.id.button_followers_tasks_skip)
        waitUntil("bob's task") { card.visibility == View.VISIBLE && tasks.text(R.id.text_view_followers_tasks_user_name) == "bob" }
        tasks.click(R.id.button_followers_tasks_follow)
        // One follow pays 2 coins, shown both as the new balance and as the "+2" added-coins text.
        waitUntil("reward") { pager.coins() == "2 $" && pager.text(R.id.text_view_toolbar_added_coins) == "+2" }
        assertEquals(1, bob.followerCount)
        // After bob's task nothing is left, so anna's own seeded order is never offered to her as
        // a task.
        waitUntil("no tasks left") { tasks.text(R.id.text_view_followers_tasks_error) == activity.getString(R.string.tasks_error_task_over) }

        pager.tab(R.id.item_menu_follow_task_list)
        val orders = activity.waitFor(TaskListFragment::class.java)
        val row = orders.view!!.findViewById<RecyclerView>(R.id.recycler_view_task_list).item(0)
        // Anna's seeded order has no follows done yet: 0 of 5, or 0.00%.
        assertEquals("0/5 (0.00%)", row.findViewById<TextView>(R.id.text_view_task_list_progress_count).text.toString())
        row.findViewById<View>(R.id.image_view_task_list_remove).performClick()
        val cancel = ShadowDialog.getLatestDialog() as AlertDialog
        // The refund is 80% of the order's cost: 5 follows × 4 coins = 20, so the dialog offers 16
        // coins.
        assertEquals("16 " + activity.getString(R.string.task_list_cancel_message), cancel.findViewById<TextView>(android.R.id.message)!!.text.toString())
        cancel.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The 16-coin refund lands on the 2 coins earned: 2 + 16 = 18.
        waitUntil("refund") { pager.coins() == "18 $" }
        // With its only order gone, the list shows its error layout.
        waitUntil("no orders") { orders.view!!.findViewById<View>(R.id.constraint_layout_task_list_error).visibility == View.VISIBLE }
    }
}
