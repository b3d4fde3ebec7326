package com.sylanex.mobile.refinst.interact

import com.sylanex.mobile.refinst.data.settings.SettingRxProperties

/**
 * Reads the current settings; a missing value counts as enabled.
 */
class NotificationsInteract(private val settings: SettingRxProperties) {

    fun isNotificationEnabled(): Boolean = settings.getProperties()["notifications"] as? Boolean ?: true

    fun isNotificationsSoundEnabled(): Boolean = settings.getProperties()["notifications_sound"] as? Boolean ?: true
}
