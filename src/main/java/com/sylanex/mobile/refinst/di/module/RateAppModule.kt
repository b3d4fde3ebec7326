/*
 * Builds a RateAppPresenter over a RateAppInteract that wraps ReferralUserManager. Both bindings
 * are unscoped, so each request creates a new presenter and a new interact.
 */
package com.sylanex.mobile.refinst.di.module

import com.sylanex.mobile.refinst.data.referral.ReferralUserManager
import com.sylanex.mobile.refinst.interact.RateAppInteract
import com.sylanex.mobile.refinst.presentation.presenter.RateAppPresenter
import dagger.Module
import dagger.Provides

@Module
class RateAppModule {
    @Provides
    fun provideRateAppInteract(referralUserManager: ReferralUserManager): RateAppInteract =
            RateAppInteract(referralUserManager)

    @Provides
    fun provideRateAppPresenter(rateAppInteract: RateAppInteract): RateAppPresenter =
            RateAppPresenter(rateAppInteract)
}
