/*
 * Zero-based indexes 0 to 2 naming the three intro slider pages.
 */
package com.sylanex.mobile.refinst.ui.item

object IntroSliderItem {
    const val INTRO_PAGE_1 = 0
    const val INTRO_PAGE_2 = 1
    const val INTRO_PAGE_3 = 2
}
