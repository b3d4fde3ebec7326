package com.sylanex.mobile.refinst.flows

import android.content.Intent
import android.widget.ImageView
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.config.AppConfigurationManager
import com.sylanex.mobile.refinst.ui.fragment.BonusesFragment
import com.sylanex.mobile.refinst.ui.fragment.InfoPopupFragment
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import com.sylanex.mobile.refinst.ui.fragment.ReferralSystemFragment
import com.sylanex.mobile.refinst.ui.fragment.SettingsFragment
import com.sylanex.mobile.refinst.ui.fragment.StatisticFragment
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersPagerFragment
import com.sylanex.mobile.refinst.ui.fragment.likes.LikesPagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuFlowTest : FlowTest() {

    @After
    fun restoreConfig() = AppConfigurationManager.getConfig().setDefaults(R.xml.remote_config_defaults)

    @Test
    fun menuShowsTheUserLeadsToEverySectionAndShowsTheInfoPopup() {
        val newsUrl = instagram.baseUrl() + "news"
        AppConfigurationManager.getConfig().setDefaults(mapOf<String, Any>("KEY_INFO_ENABLED" to true,
                AppConfigurationManager.KEY_INFO_MAIN_TEXT to "New packs", AppConfigurationManager.KEY_INFO_VIEW_URL to newsUrl,
                AppConfigurationManager.KEY_INFO_IMAGE_URL to instagram.baseUrl() + "media/news.png"))
        addUser("alice", followers = 1234)
        val activity = launchSignedIn("alice")
        val menu = activity.waitFor(MenuFragment::class.java)
        // The digit view ids are looked up by name through reflection, from digit_8 down to
        // digit_0. Joined in that order they read as one number, so 1234 shows as "000001234".
        val digits = (8 downTo 0).map { R.id::class.java.getField("text_view_menu_followers_counter_digit_$it").getInt(null) }
        waitUntil("the user on the menu") {
            menu.text(R.id.text_view_menu_username) == "alice" && digits.joinToString("") { menu.text(it) } == "000001234"
        }
        waitUntil("avatar") { menu.view!!.findViewById<ImageView>(R.id.image_view_menu_avatar).drawable != null }

        // The popup appears once the menu is up, because its config defaults were set before
        // launch.
        val popup = activity.waitFor(InfoPopupFragment::class.java)
        waitUntil("popup image") { popup.view!!.findViewById<ImageView>(R.id.image_view_info_popup_image).drawable != null }
        assertEquals("New packs", popup.text(R.id.text_view_info_popup_text))
        popup.click(R.id.button_info_popup_button)
        // The popup button starts an ACTION_VIEW activity with the configured news URL;
        // Robolectric records it, so nothing opens.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(newsUrl, opened.dataString)
        waitUntil("popup closed") { activity.shown(InfoPopupFragment::class.java) == null }

        // The list order matches the menu rows 0 to 4 that are clicked.
        val sections = listOf(LikesPagerFragment::class.java, FollowersPagerFragment::class.java,
                ReferralSystemFragment::class.java, BonusesFragment::class.java, StatisticFragment::class.java)
        sections.forEachIndexed { position, section ->
            activity.waitFor(MenuFragment::class.java).clickRow(R.id.recycler_view_menu_view, position)
            activity.waitFor(section)
            // Back returns to the menu before the next row is clicked.
            activity.onBackPressed()
        }
        activity.waitFor(MenuFragment::class.java).click(R.id.button_menu_app_settings)
        activity.waitFor(SettingsFragment::class.java)
    }
}
