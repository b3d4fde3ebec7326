/*
 * Builds the settings storage chain as singletons: the private settings SharedPreferences file
 * backs SettingPropertiesDataStore, which SettingRxProperties wraps.
 */
package com.sylanex.mobile.refinst.di.module.settings

import android.content.Context
import android.content.SharedPreferences
import com.sylanex.mobile.refinst.data.settings.SettingPropertiesDataStore
import com.sylanex.mobile.refinst.data.settings.SettingRxProperties
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SettingPropertiesModule {
    /**
     * This is the same unqualified SharedPreferences type that ReferralUserDataModule provides, so
     * the two modules cannot share one component without a qualifier.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideSettingPropertiesDataStore(sharedPreferences: SharedPreferences): SettingPropertiesDataStore =
            SettingPropertiesDataStore(sharedPreferences)

    @Provides
    @Singleton
    fun provideRxProperties(settingPropertiesDataStore: SettingPropertiesDataStore): SettingRxProperties =
            SettingRxProperties(settingPropertiesDataStore)
}
