/*
 * Covers two starts. A fresh launch passes the intro to the authorization screen, and the intro
 * pager is left gone. A user who is already signed in and has a private account reaches the menu
 * directly on the next launch, with the intro not visible and a private-account alert shown.
 */
package com.sylanex.mobile.refinst.flows

import android.support.v7.app.AlertDialog
import android.view.View
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.ui.fragment.AuthorizationFragment
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class StartFlowTest : FlowTest() {

    @Test
    fun firstLaunchLeadsThroughIntroAndPolicyToLogin() {
        val activity = launch()
        activity.passIntro()
        activity.waitFor(AuthorizationFragment::class.java)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_pager_main_intro).visibility)
    }

    @Test
    fun signedInUserGoesStraightToTheMenuAndHearsOfAPrivateAccount() {
        addUser("alice").isPrivate = true
        launchSignedIn("alice").finish()

        val again = launch()
        assertNotNull(again.waitFor(MenuFragment::class.java))
        assertFalse(again.findViewById<View>(R.id.view_pager_main_intro).visibility == View.VISIBLE)
        waitUntil("private account alert") { ShadowDialog.getLatestDialog() is AlertDialog }
    }
}
