/*
 * Runs the referral screen across two accounts in one test. Alice reads and copies her code and
 * sees zero referrals. Bob is refused an unknown code, then accepted with alice's code. Alice
 * signs in again and finds one referral. openReferralSystem is the route every part uses: menu row
 * 2, then a wait until the user's code text is eight characters long, so any later read gets the
 * full code. The first two parts end with back and logOut before enterCredentials, so the next
 * openReferralSystem starts from the new account's menu.
 */
package com.sylanex.mobile.refinst.flows

import android.content.ClipboardManager
import android.content.Context
import android.support.v7.app.AlertDialog
import android.view.View
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.ui.activity.MainActivity
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import com.sylanex.mobile.refinst.ui.fragment.ReferralSystemFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ReferralFlowTest : FlowTest() {

    private fun MainActivity.openReferralSystem(): ReferralSystemFragment {
        waitFor(MenuFragment::class.java).clickRow(R.id.recycler_view_menu_view, 2)
        return waitFor(ReferralSystemFragment::class.java).also { screen ->
            waitUntil("own code") { screen.text(R.id.text_view_referral_system_user_code).length == 8 }
        }
    }

    @Test
    fun ownCodeIsCopiedAndAFriendsCodeCountsForTheFriend() {
        addUser("alice")
        addUser("bob")
        val activity = launchSignedIn("alice")
        var screen = activity.openReferralSystem()
        val aliceCode = screen.text(R.id.text_view_referral_system_user_code)
        assertEquals(activity.getString(R.string.referral_system_referrals_count, 0), screen.text(R.id.text_view_referral_system_referrals_count))
        screen.click(R.id.button_referral_system_copy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item's text must equal the code shown on screen.
        assertEquals(aliceCode, clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.onBackPressed()

        activity.logOut()
        activity.enterCredentials("bob", "bob-pass")
        screen = activity.openReferralSystem()
        // This is an eight-character code that no user in this test should hold, so the wait below
        // expects the no-such-code toast.
        screen.type(R.id.edit_text_referral_system_code, "ZZZZZZZZ")
        screen.click(R.id.button_referral_system_verify)
        waitUntil("unknown code error") {
            ShadowToast.getTextOfLatestToast() == activity.getString(R.string.referral_system_error_no_such_code)
        }
        screen.type(R.id.edit_text_referral_system_code, aliceCode)
        screen.click(R.id.button_referral_system_verify)
        waitUntil("success alert") { ShadowDialog.getLatestDialog() is AlertDialog }
        // An accepted code hides the verify button, and the test reads that state from the
        // fragment's own view.
        assertEquals(View.GONE, screen.view!!.findViewById<View>(R.id.button_referral_system_verify).visibility)
        activity.onBackPressed()

        activity.logOut()
        activity.enterCredentials("alice", "alice-pass")
        screen = activity.openReferralSystem()
        // The count is now formatted with 1, which comes from bob's accepted entry of alice's
        // code.
        assertEquals(activity.getString(R.string.referral_system_referrals_count, 1), screen.text(R.id.text_view_referral_system_referrals_count))
    }
}
