/*
 * Builds a ShareAppPresenter over a ShareAppInteract that wraps ReferralUserManager. Both bindings
 * are unscoped, so each request creates a new presenter and a new interact.
 */
package com.sylanex.mobile.refinst.di.module

import com.sylanex.mobile.refinst.data.referral.ReferralUserManager
import com.sylanex.mobile.refinst.interact.ShareAppInteract
import com.sylanex.mobile.refinst.presentation.presenter.ShareAppPresenter
import dagger.Module
import dagger.Provides

@Module
class ShareAppModule {
    @Provides
    fun provideShareAppInteract(referralUserManager: ReferralUserManager): ShareAppInteract =
            ShareAppInteract(referralUserManager)

    @Provides
    fun provideShareAppPresenter(shareAppInteract: ShareAppInteract): ShareAppPresenter =
            ShareAppPresenter(shareAppInteract)
}
