package com.sylanex.mobile.refinst.jobs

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

class BonusesJobTest : JobTest() {

    @Test
    fun dailyBonusPaysThenCountsDownAndARateBonusOpensTheStoreAndGoes() {
        addUser("alice")
        val activity = launchSignedIn("alice")
        activity.waitFor(MenuFragment::class.java).clickRow(R.id.recycler_view_menu_view, 3)
        val bonuses = activity.waitFor(BonusesFragment::class.java)
        val list = bonuses.view!!.findViewById<RecyclerView>(R.id.recycle_view_bonuses_list)
        waitUntil("four bonuses") { list.adapter!!.itemCount == 4 }
        assertEquals(bonuses.getString(R.string.bonus_title_daily_bonus), list.item(0).text(R.id.text_view_bonus_item_title))

        list.item(0).findViewById<Button>(R.id.button_bonus_item_consume).performClick()
        waitUntil("daily countdown") { list.item(0).findViewById<View>(R.id.count_down_text_view_bonus_item_timer).visibility == View.VISIBLE }
        assertTrue(Regex("2[34]:\\d\\d:\\d\\d").matches(list.item(0).text(R.id.count_down_text_view_bonus_item_timer)))
        assertFalse(list.item(0).findViewById<Button>(R.id.button_bonus_item_consume).isEnabled)

        list.item(1).findViewById<Button>(R.id.button_bonus_item_consume).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("id=${activity.packageName}"))
        waitUntil("rate bonus gone") { list.adapter!!.itemCount == 3 }

        activity.onBackPressed()
        val followers = activity.openFollowers()
        waitUntil("bonus coins: 10 daily + 20 rate") { followers.text(R.id.text_view_toolbar_coins).startsWith("30") }
    }

    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()
}
