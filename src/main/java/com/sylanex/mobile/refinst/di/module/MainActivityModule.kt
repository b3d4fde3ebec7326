/*
 * Builds a MainPresenter over a MainInteract that combines InstagramService and ReferralsService.
 * Both bindings are unscoped, so each MainActivityComponent request gives a new presenter with its
 * own interact.
 */
package com.sylanex.mobile.refinst.di.module

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.MainInteract
import com.sylanex.mobile.refinst.presentation.presenter.MainPresenter
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {
    @Provides
    fun provideInteract(instagramService: InstagramService, referralsService: ReferralsService): MainInteract =
            MainInteract(instagramService, referralsService)

    @Provides
    fun providePresenter(interact: MainInteract): MainPresenter = MainPresenter(interact)
}
