/*
 * Builds a BonusesPresenter from the bindings in BonusesModule, and each call gives a new
 * presenter.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.BonusesModule
import com.sylanex.mobile.refinst.presentation.presenter.BonusesPresenter
import dagger.Subcomponent

@Subcomponent(modules = [BonusesModule::class])
interface BonusesComponent {
    fun providePresenter(): BonusesPresenter
}
