/*
 * Builds a LikesPagerPresenter over a LikesPagerInteract that wraps ReferralsService. Both
 * bindings are unscoped, so each LikesPagerComponent request creates a new presenter and a new
 * interact.
 */
package com.sylanex.mobile.refinst.di.module.likes

import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.likes.LikesPagerInteract
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesPagerPresenter
import dagger.Module
import dagger.Provides

@Module
class LikesPagerModule {
    @Provides
    fun provideInteract(referralsService: ReferralsService): LikesPagerInteract =
            LikesPagerInteract(referralsService)

    @Provides
    fun providePresenter(interact: LikesPagerInteract): LikesPagerPresenter =
            LikesPagerPresenter(interact)
}
