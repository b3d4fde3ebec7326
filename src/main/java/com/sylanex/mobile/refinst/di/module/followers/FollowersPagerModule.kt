/*
 * Builds a FollowersPagerPresenter over a FollowersPagerInteract that wraps ReferralsService. Both
 * bindings are unscoped, so each FollowersPagerComponent request creates a new presenter and a new
 * interact.
 */
package com.sylanex.mobile.refinst.di.module.followers

import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.followers.FollowersPagerInteract
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersPagerPresenter
import dagger.Module
import dagger.Provides

@Module
class FollowersPagerModule {
    @Provides
    fun provideInteract(referralsService: ReferralsService): FollowersPagerInteract =
            FollowersPagerInteract(referralsService)

    @Provides
    fun providePresenter(interact: FollowersPagerInteract): FollowersPagerPresenter =
            FollowersPagerPresenter(interact)
}
