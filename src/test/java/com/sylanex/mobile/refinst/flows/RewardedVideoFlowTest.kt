/*
 * Checks that the rewarded ad button on the followers tasks screen produces a reward dialog built
 * with 10 and a toolbar balance of 10 on the pager that openFollowers returned. The ad classes
 * used here report the reward as soon as show is called, so the dialog follows the click with no
 * playback.
 */
package com.sylanex.mobile.refinst.flows

import android.support.v7.app.AlertDialog
import android.widget.TextView
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.ui.fragment.followers.FollowersTasksFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class RewardedVideoFlowTest : FlowTest() {

    @Test
    fun theAdOfTheTasksScreenPaysItsReward() {
        addUser("anna")
        val activity = launchSignedIn("anna")
        val pager = activity.openFollowers()
        activity.waitFor(FollowersTasksFragment::class.java).click(R.id.button_followers_tasks_rewarded_ad)
        waitUntil("reward dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.rewarded_ad_followers_message, 10), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // trim removes padding around the coin text, and +10 is the amount just added.
        waitUntil("balance") { pager.text(R.id.text_view_toolbar_coins).trim() == "10 $" && pager.text(R.id.text_view_toolbar_added_coins) == "+10" }
    }
}
