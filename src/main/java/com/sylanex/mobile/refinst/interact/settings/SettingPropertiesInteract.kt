/*
 * Passes the settings-property stream from SettingRxProperties straight through, unchanged.
 */
package com.sylanex.mobile.refinst.interact.settings

import com.sylanex.mobile.refinst.data.settings.SettingRxProperties

import io.reactivex.Observable

class SettingPropertiesInteract(
    private val settingRxProperties: SettingRxProperties
){
    fun getPropertiesObservable(): Observable<Map<String, Any?>> = settingRxProperties.settingPropertiesObservable
}
