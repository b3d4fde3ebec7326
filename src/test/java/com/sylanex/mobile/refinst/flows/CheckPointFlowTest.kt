package com.sylanex.mobile.refinst.flows

import android.webkit.CookieManager
import android.webkit.WebView
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.ui.fragment.CheckPointFragment
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URL

class CheckPointFlowTest : FlowTest() {

    @Test
    fun checkpointPassesOnceTheSessionCookieAppears() {
        addUser("alice").checkpoint = true
        // Robolectric makes its CookieManager on first use without a lock; made here, the app's
        // cookie watch thread and the main thread can't each make their own.
        CookieManager.getInstance()
        val activity = launch()
        activity.passIntro()
        activity.enterCredentials("alice", "alice-pass")
        val page = activity.waitFor(CheckPointFragment::class.java).view!!.findViewById<WebView>(R.id.web_view_check_point_page)
        waitUntil("checkpoint page") { shadowOf(page).lastLoadedUrl != null }
        val url = shadowOf(page).lastLoadedUrl
        assertTrue("stored cookies", CookieManager.getInstance().getCookie(url).contains("csrftoken="))
        // Robolectric's WebView loads nothing: the test visits the page and keeps its cookies, as the page would.
        val visit = URL(url).openConnection()
        visit.headerFields.filterKeys { "Set-Cookie".equals(it, true) }.values.flatten()
                .forEach { CookieManager.getInstance().setCookie(url, it) }

        val menu = activity.waitFor(MenuFragment::class.java)
        waitUntil("user name on the menu") { menu.text(R.id.text_view_menu_username) == "alice" }
    }
}
