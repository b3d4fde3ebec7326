/*
 * Dagger subcomponent that hands out the SettingsPresenter bound in SettingsModule, its only
 * installed module.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.settings.SettingsModule
import com.sylanex.mobile.refinst.presentation.presenter.SettingsPresenter
import dagger.Subcomponent

@Subcomponent(modules = [SettingsModule::class])
interface SettingsComponent {
    fun settingPresenter(): SettingsPresenter
}
