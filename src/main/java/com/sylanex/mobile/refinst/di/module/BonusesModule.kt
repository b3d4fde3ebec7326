/*
 * Builds a BonusesPresenter over a BonusesInteract that wraps BonusesManager. Neither binding is
 * scoped, so each request yields new instances of both.
 */
package com.sylanex.mobile.refinst.di.module

import com.sylanex.mobile.refinst.data.bonus.BonusesManager
import com.sylanex.mobile.refinst.interact.BonusesInteract
import com.sylanex.mobile.refinst.presentation.presenter.BonusesPresenter
import dagger.Module
import dagger.Provides

@Module
class BonusesModule {
    @Provides
    fun provideInteract(bonusesManager: BonusesManager): BonusesInteract =
            BonusesInteract(bonusesManager)

    @Provides
    fun providePresenter(interact: BonusesInteract): BonusesPresenter = BonusesPresenter(interact)
}
