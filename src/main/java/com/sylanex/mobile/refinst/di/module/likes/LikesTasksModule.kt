/*
 * Dagger bindings for the likes tasks screen: a LikesTasksInteract over the referral and Instagram
 * services, and the presenter that wraps it. Neither binding is scoped, so each injection builds a
 * new pair.
 */
package com.sylanex.mobile.refinst.di.module.likes

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.likes.LikesTasksInteract
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTasksPresenter
import dagger.Module
import dagger.Provides

@Module
class LikesTasksModule {
    @Provides
    fun provideInteract(referralsService: ReferralsService, instagramService: InstagramService): LikesTasksInteract =
            LikesTasksInteract(referralsService, instagramService)

    @Provides
    fun providePresenter(interact: LikesTasksInteract): LikesTasksPresenter =
            LikesTasksPresenter(interact)
}
