/*
 * A ViewPager that ignores user swipes while pagingEnabled is false; touches are then neither
 * intercepted nor handled, so they pass to child views and pages change only from code.
 */
package com.sylanex.mobile.refinst.ui.element

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

class ViewPagerWithoutSwipe(context: Context, attr: AttributeSet?) : ViewPager(context, attr) {

    /**
     * Starts false, so swiping is off until a caller turns it on.
     */
    var pagingEnabled = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (pagingEnabled) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (pagingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }
}
