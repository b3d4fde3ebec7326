/*
 * Runs without the flow base class. It builds MainActivity through Robolectric and lets queued
 * main-looper work run. It then expects the intro pager to be visible on page 0, with the first
 * slide showing the first title. It also checks that Robolectric created the application as an
 * ApplicationLoader.
 */
package com.sylanex.mobile.refinst.ui.activity

import android.os.Looper
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun firstLaunchShowsTheFirstIntroSlide() {
        assertTrue(RuntimeEnvironment.getApplication() is ApplicationLoader)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Running queued main-looper work first means views created by posted work, such as
        // pending fragment transactions, exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<ViewPager>(R.id.view_pager_main_intro)
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(0, pager.currentItem)
        // instantiateItem returns the page's fragment, so its view gives the title text for page
        // 0.
        val firstSlide = pager.adapter!!.instantiateItem(pager, 0) as android.support.v4.app.Fragment
        assertEquals(activity.getString(R.string.intro_slide_1_title),
                firstSlide.view!!.findViewById<TextView>(R.id.text_view_intro_slide_title).text.toString())
    }
}
