/*
 * Holds one menu entry's id plus icon and text resource ids; the companion constants 0 to 4 name
 * the menu entry ids.
 */
package com.sylanex.mobile.refinst.ui.item

class MenuItem(val menuItemId: Int, val iconId: Int, val textId: Int) {
    companion object {
        const val LIKES = 0
        const val FOLLOWERS = 1
        const val REFERRAL_SYSTEM = 2
        const val BONUSES = 3
        const val STATISTICS = 4
    }
}
