/*
 * Drives the bonuses screen end to end. The test signs in as alice and opens the fourth menu row.
 * It then claims the daily bonus, taps the rate and Instagram bonuses, and double-taps Telegram.
 * Finally it checks the coin total on the followers screen and that no uncaught exception
 * occurred.
 */
package com.sylanex.mobile.refinst.flows

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.ui.fragment.BonusesFragment
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BonusesFlowTest : FlowTest() {

    @Test
    fun dailyBonusPaysThenCountsDownAndARateBonusOpensTheStoreAndGoes() {
        addUser("alice")
        val activity = launchSignedIn("alice")
        activity.waitFor(MenuFragment::class.java).clickRow(R.id.recycler_view_menu_view, 3)
        val bonuses = activity.waitFor(BonusesFragment::class.java)
        val list = bonuses.view!!.findViewById<RecyclerView>(R.id.recycle_view_bonuses_list)
        // The list fills asynchronously, so the test polls until four bonuses exist before reading
        // any row.
        waitUntil("four bonuses") { list.adapter!!.itemCount == 4 }
        assertEquals(bonuses.getString(R.string.bonus_title_daily_bonus), list.item(0).text(R.id.text_view_bonus_item_title))

        list.item(0).findViewById<Button>(R.id.button_bonus_item_consume).performClick()
        waitUntil("daily countdown") { list.item(0).findViewById<View>(R.id.count_down_text_view_bonus_item_timer).visibility == View.VISIBLE }
        // Right after the claim, the countdown must read 23 or 24 hours, and the disabled button
        // shows the timer and button link.
        assertTrue(Regex("2[34]:\\d\\d:\\d\\d").matches(list.item(0).text(R.id.count_down_text_view_bonus_item_timer)))
        assertFalse(list.item(0).findViewById<Button>(R.id.button_bonus_item_consume).isEnabled)

        // The rate and Instagram bonuses, tapped before either call completes: each row goes.
        list.item(1).findViewById<Button>(R.id.button_bonus_item_consume).performClick()
        // Tapping the rate bonus starts an activity whose URI ends with the app's own package
        // name.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("id=${activity.packageName}"))
        list.item(2).findViewById<Button>(R.id.button_bonus_item_consume).performClick()
        // Once the rate and Instagram rows are removed, the rows below shift up, so row 1 holds
        // Telegram.
        waitUntil("rate and Instagram bonuses gone") { list.adapter!!.itemCount == 2 }
        assertEquals(bonuses.getString(R.string.bonus_title_connect_telegram), list.item(1).text(R.id.text_view_bonus_item_title))

        // A double tap: the server refuses the second claim, and the app carries on. An exception
        // that reaches the main thread's handler is what crashes the app on a device.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions reaching the default handler are collected here instead of being lost; the
        // original handler is put back before the assertion.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        list.item(1).findViewById<Button>(R.id.button_bonus_item_consume).run { performClick(); performClick() }
        waitUntil("Telegram bonus gone") { list.adapter!!.itemCount == 1 }

        activity.onBackPressed()
        val followers = activity.openFollowers()
        // 10 coins for the daily bonus plus 20 each for rate, Instagram and Telegram; the refused
        // second tap adds nothing.
        waitUntil("bonus coins: 10 daily + 3 x 20") { followers.text(R.id.text_view_toolbar_coins).startsWith("70") }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()
}
