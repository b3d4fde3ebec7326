/*
 * Persists settings in SharedPreferences for the three properties declared in properties. Each
 * declared value serves both as the default and as the type to read. load reads every declared key
 * with its default. Both save overloads write only Boolean or Int values and commit them
 * asynchronously through apply.
 */
package com.sylanex.mobile.refinst.data.settings

import android.content.SharedPreferences

import java.util.HashMap

class SettingPropertiesDataStore(private val sharedPreferences: SharedPreferences) {
    private val properties: Array<SettingProperty<*>> = arrayOf(
        SettingProperty("notifications", true),
        SettingProperty("notifications_sound", true),
        SettingProperty("rate_app", 1)
    )

    fun load(): Map<String, Any> {
        val result = HashMap<String, Any>()

        for (i in properties.indices) {
            val value = properties[i].value
            // The type is chosen from the default, so notifications is read as a Boolean and
            // rate_app as an Int.
            if (value is Boolean)
                result[properties[i].propertyId] = sharedPreferences.getBoolean(properties[i].propertyId, value)
            else if (value is Int)
                result[properties[i].propertyId] = sharedPreferences.getInt(properties[i].propertyId, value)
        }
        return result
    }

    fun save(map: Map<String, Any>) {
        val edit = sharedPreferences.edit()
        for (i in properties.indices) {
            val propertyId = properties[i].propertyId
            // Keys missing from map, or holding another type, are skipped and keep their stored
            // values.
            val value = map[propertyId]
            if (value is Boolean)
                edit.putBoolean(propertyId, value)
            else if (value is Int)
                edit.putInt(propertyId, value)
        }
        edit.apply()
    }

    /**
     * Writes any id, not only declared ones. A value that is neither Boolean nor Int reaches apply
     * with nothing written.
     */
    fun <T> save(settingProperty: SettingProperty<T>) {
        val edit = sharedPreferences.edit()
        val propertyId = settingProperty.propertyId
        val valueT = settingProperty.value
        if (valueT is Boolean){
            edit.putBoolean(propertyId, valueT)
        }else if (valueT is Int){
            edit.putInt(propertyId, valueT)
        }
        edit.apply()
    }

    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

}
