/*
 * Builds a FollowerTasksPresenter over a FollowerTasksInteract that combines InstagramService and
 * ReferralsService. The interact is new on each request, but its InstagramService is the singleton
 * from InstagramServiceModule, so it shares that service's API proxy and CookiesStore.
 */
package com.sylanex.mobile.refinst.di.module.followers

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.followers.FollowerTasksInteract
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerTasksPresenter
import dagger.Module
import dagger.Provides

@Module
class FollowersTasksModule {
    @Provides
    fun provideInteract(instagramService: InstagramService, referralsService: ReferralsService): FollowerTasksInteract =
            FollowerTasksInteract(instagramService, referralsService)

    @Provides
    fun providePresenter(interact: FollowerTasksInteract): FollowerTasksPresenter =
            FollowerTasksPresenter(interact)
}
