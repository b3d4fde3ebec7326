/*
 * Gives the app one entry point for settings. Reads come from SettingRxProperties as an observable
 * map of values keyed by property id. The typed getters narrow that stream to single
 * SettingProperty values, and writes pass single properties or whole maps back to the same object.
 * getSettings separately builds a fixed list of six entries and uses the Context only to resolve
 * string resources.
 */
package com.sylanex.mobile.refinst.data.settings

import android.content.Context

import com.sylanex.mobile.refinst.R

import io.reactivex.Observable

import java.util.ArrayList

class SettingManager(
    private val settingRxProperties: SettingRxProperties,
    private val context: Context
) {

    fun getProperties(): Observable<Map<String, Any>> {
        return settingRxProperties.getSettingPropertiesObservable()
    }

    /**
     * Maps each emitted map to a SettingProperty for key. If the key is missing or holds a
     * non-Boolean, the cast throws and the stream ends with an error.
     */
    fun getBooleanProperty(key: String): Observable<SettingProperty<Boolean>> {
        return getProperties().map { SettingProperty(key, it[key] as Boolean) }
    }

    /**
     * Follows the same cast rule as the Boolean getter, for Int values.
     */
    fun getIntProperty(key: String): Observable<SettingProperty<Int>> {
        return getProperties().map { SettingProperty(key, it[key] as Int) }
    }

    fun <T> setProperty(settingProperty: SettingProperty<T>) {
        settingRxProperties.setProperty(settingProperty)
    }

    /**
     * Builds a fresh list on each call, in insertion order. The ids notifications,
     * notifications_sound and rate_app match property ids declared in SettingPropertiesDataStore.
     */
    fun getSettings(): ArrayList<SettingEntity> {
        val setting = arrayListOf<SettingEntity>()
        setting.add(
            SettingEntity(
                itemId = "notifications",
                settingTitle = context.resources.getString(R.string.setting_notification),
                iconTrue = R.drawable.settings_notifications_enabled_icon,
                iconFalse = R.drawable.settings_notifications_disabled_icon
            )
        )
        setting.add(
            SettingEntity(
                itemId = "notifications_sound",
                settingTitle = context.resources.getString(R.string.setting_notification_sound),
                iconTrue = R.drawable.settings_notifications_sound_enabled_icon,
                iconFalse = R.drawable.settings_notifications_sound_disabled_icon
            )
        )
        // context.getString gives the same result as the resources lookup used for the other
        // entries.
        setting.add(
            SettingEntity(
                itemId = "write_us",
                settingTitle = context.getString(R.string.setting_write_us),
                iconTrue = R.drawable.settings_write_us_icon,
                iconFalse = null
            )
        )
        setting.add(
            SettingEntity(
                itemId = "rate_app",
                settingTitle = context.resources.getString(R.string.setting_rate_app),
                iconTrue = R.drawable.settings_rate_icon,
                iconFalse = null
            )
        )
        setting.add(
            SettingEntity(
                itemId = "share_app",
                settingTitle = context.resources.getString(R.string.setting_share_app),
                iconTrue = R.drawable.settings_share_icon,
                iconFalse = null
            )
        )
        setting.add(
            SettingEntity(
                itemId = "logout",
                settingTitle = context.resources.getString(R.string.setting_logout),
                iconTrue = R.drawable.settings_logout_icon,
                iconFalse = null
            )
        )
        return setting
    }

    /**
     * Writes many values at once, whereas setProperty writes a single key.
     */
    fun updateProperties(map: Map<String, Any>) {
        settingRxProperties.updateSettingsProperties(map)
    }

}
