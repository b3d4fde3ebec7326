/*
 * Builds a FollowersOrderPresenter over a FollowersOrderInteract that combines InstagramService
 * and ReferralsService. Both bindings are unscoped, so each GetFollowersComponent request builds a
 * new pair, while the InstagramService inside is the one singleton from InstagramServiceModule.
 */
package com.sylanex.mobile.refinst.di.module.followers

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.followers.FollowersOrderInteract
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersOrderPresenter
import dagger.Module
import dagger.Provides

@Module
class GetFollowersModule {
    @Provides
    fun provideInteract(instagramService: InstagramService, referralsService: ReferralsService): FollowersOrderInteract =
            FollowersOrderInteract(instagramService, referralsService)

    @Provides
    fun providePresenter(interact: FollowersOrderInteract): FollowersOrderPresenter =
            FollowersOrderPresenter(interact)
}
