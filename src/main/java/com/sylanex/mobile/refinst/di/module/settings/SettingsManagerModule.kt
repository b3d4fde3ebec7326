/*
 * Provides the single SettingManager, built from the SettingRxProperties singleton and the Context
 * taken from the graph.
 */
package com.sylanex.mobile.refinst.di.module.settings

import android.content.Context
import com.sylanex.mobile.refinst.data.settings.SettingManager
import com.sylanex.mobile.refinst.data.settings.SettingRxProperties
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SettingsManagerModule {
    @Provides
    @Singleton
    fun provideSettingManager(settingRxProperties: SettingRxProperties, context: Context): SettingManager =
            SettingManager(settingRxProperties, context)
}
