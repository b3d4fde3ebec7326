/*
 * String constants naming the settings entries: two notification options plus rate, write-us,
 * share and logout.
 */
package com.sylanex.mobile.refinst.ui.item

object SettingItem {
    const val NOTIFICATIONS_SOUND = "notifications_sound"
    const val NOTIFICATIONS = "notifications"
    const val RATE_APP = "rate_app"
    const val WRITE_US = "write_us"
    const val SHARE_APP = "share_app"
    const val LOGOUT_ACCOUNT = "logout"
}
