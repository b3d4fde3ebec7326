/*
 * Builds a new NotificationsInteract over SettingRxProperties each time the binding is requested.
 */
package com.sylanex.mobile.refinst.di.module

import com.sylanex.mobile.refinst.data.settings.SettingRxProperties
import com.sylanex.mobile.refinst.interact.NotificationsInteract
import dagger.Module
import dagger.Provides

@Module
class NotificationsModule {
    @Provides
    fun provideInteract(settings: SettingRxProperties): NotificationsInteract =
            NotificationsInteract(settings)
}
