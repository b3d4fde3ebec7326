package com.sylanex.mobile.refinst.flows

import android.view.View
import android.widget.Button
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.ui.fragment.AuthorizationFragment
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LoginFlowTest : FlowTest() {

    @Test
    fun loginWithPasswordReachesTheMenu() {
        // The follower count is set but not asserted here; only the user name is checked.
        addUser("alice", followers = 12)
        val menu = launchSignedIn("alice").waitFor(MenuFragment::class.java)
        waitUntil("user name on the menu") { menu.text(R.id.text_view_menu_username) == "alice" }
    }

    @Test
    fun wrongPasswordShowsAnErrorAndEmptyFieldsDisableTheButton() {
        addUser("alice")
        val activity = launch()
        activity.passIntro()
        val login = activity.waitFor(AuthorizationFragment::class.java)
        waitUntil("login input") {
            login.view!!.findViewById<View>(R.id.constraint_layout_authorization_input_container).visibility == View.VISIBLE
        }
        login.type(R.id.edit_text_authorization_username, "alice")
        // With only the user name typed, the password is empty and the button must become
        // disabled.
        waitUntil("button disabled") { !login.view!!.findViewById<Button>(R.id.button_authorization_enter).isEnabled }

        // enterCredentials fills both fields again, so the same login fragment is reused with the
        // wrong password.
        activity.enterCredentials("alice", "wrong")
        val alert = login.view!!.findViewById<View>(R.id.text_view_authorization_alert)
        waitUntil("error text") { alert.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.authorization_error_instagram), login.text(R.id.text_view_authorization_alert))
        // A failed login must not move on to the menu.
        assertFalse(activity.shown(MenuFragment::class.java) != null)

        // With the referral server out of reach the login fails too, and says so.
        referral.stop()
        // The credentials are right this time, so only the stopped referral server can cause the
        // unknown-error text.
        activity.enterCredentials("alice", "alice-pass")
        waitUntil("network error text") {
            login.text(R.id.text_view_authorization_alert) == activity.getString(R.string.authorization_error_unknown)
        }
    }
}
