package com.sylanex.mobile.refinst

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fasterxml.jackson.databind.ObjectMapper
import com.sylanex.mobile.refinst.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.InstagramServer
import standin.ReferralServer
import java.io.File
import java.time.Duration

/**
 * The start command (see README): starts both stand-in servers with stubs/seed.json on ports 8081
 * and 8082, points the app at them, launches it from ApplicationLoader and MainActivity under
 * Robolectric and prints the texts the screen shows. Surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val seed = ObjectMapper().readTree(File("stubs/seed.json"))
        val instagram = InstagramServer(8081).apply { seed(seed) }.start()
        val referral = ReferralServer(8082).apply { seed(seed) }.start()
        System.setProperty("refinst.instagram.url", instagram.baseUrl())
        System.setProperty("refinst.referral.url", referral.baseUrl())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            println("The screen shows:")
            printTexts(activity.window.decorView)
        } finally {
            instagram.stop()
            referral.stop()
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
