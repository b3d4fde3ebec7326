/*
 * Steps through the settings rows in order within one test. Rows 0 and 1 are toggled, and after
 * the activity finishes and a new one launches, their icons must be the disabled drawables, so the
 * choices outlive the activity. Row 2 leads to the write-us screen, whose send starts a mailto
 * SENDTO intent. Row 3 starts a VIEW intent ending in the package id, and row 4 starts a chooser
 * whose wrapped text carries an eight-character referrer. icon gets the drawable's source resource
 * id through Robolectric's shadow.
 */
package com.sylanex.mobile.refinst.flows

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.ui.activity.MainActivity
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import com.sylanex.mobile.refinst.ui.fragment.SettingsFragment
import com.sylanex.mobile.refinst.ui.fragment.WriteUsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsFlowTest : FlowTest() {

    private fun MainActivity.openSettings(): SettingsFragment {
        waitFor(MenuFragment::class.java).click(R.id.button_menu_app_settings)
        return waitFor(SettingsFragment::class.java)
    }

    private fun SettingsFragment.icon(position: Int): Int {
        val rows = view!!.findViewById<RecyclerView>(R.id.recycle_view_settings_list)
        val icon = rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.image_view_settings_item_icon)
        return shadowOf(icon.drawable).createdFromResId
    }

    @Test
    fun togglesAreKeptAndEachEntryDoesItsWork() {
        addUser("alice")
        var activity = launchSignedIn("alice")
        var settings = activity.openSettings()
        settings.clickRow(R.id.recycle_view_settings_list, 0)
        settings.clickRow(R.id.recycle_view_settings_list, 1)
        activity.finish()

        activity = launch()
        settings = activity.openSettings()
        // This is retried rather than asserted once, because the rows and their icons may be bound
        // after the fragment appears.
        waitUntil("toggles kept") {
            settings.icon(0) == R.drawable.settings_notifications_disabled_icon &&
                    settings.icon(1) == R.drawable.settings_notifications_sound_disabled_icon
        }

        settings.clickRow(R.id.recycle_view_settings_list, 2)
        val writeUs = activity.waitFor(WriteUsFragment::class.java)
        writeUs.type(R.id.edit_text_write_us_message, "Hello")
        writeUs.click(R.id.button_write_us_send)
        // nextStartedActivity takes the oldest recorded start off Robolectric's queue, so each
        // read below sees the intent of the click just before it.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        // After the send, the test waits for the settings fragment that is shown once more before
        // clicking its rows.
        settings = activity.waitFor(SettingsFragment::class.java)
        settings.clickRow(R.id.recycle_view_settings_list, 3)
        val rate = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertTrue(rate.dataString!!.endsWith("id=" + activity.packageName))

        settings.clickRow(R.id.recycle_view_settings_list, 4)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The pattern is \w{8} then a newline: the referrer value is eight word characters and
        // ends its line. The text itself serves as the failure message.
        assertTrue(text, Regex("referrer=\\w{8}\n").containsMatchIn(text))

        activity.onBackPressed()
        activity.logOut()
    }
}
