/*
 * Dagger bindings for the settings screen: SettingsInteract combines the SettingManager with the
 * Instagram and referral services, and SettingsPresenter wraps it. They are unscoped, so every
 * injection builds a fresh interact and presenter.
 */
package com.sylanex.mobile.refinst.di.module.settings

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.settings.SettingManager
import com.sylanex.mobile.refinst.interact.settings.SettingsInteract
import com.sylanex.mobile.refinst.presentation.presenter.SettingsPresenter
import dagger.Module
import dagger.Provides

@Module
class SettingsModule {
    @Provides
    fun provideInteract(settingManager: SettingManager, instagramService: InstagramService, referralsService: ReferralsService): SettingsInteract =
            SettingsInteract(settingManager, instagramService, referralsService)

    @Provides
    fun providePresenter(interact: SettingsInteract): SettingsPresenter =
            SettingsPresenter(interact)
}
