/*
 * Carries one InstagramUserPost into the graph and builds a LikesOrderPresenter for it, over a
 * LikesOrderInteract that wraps ReferralsService. Only the presenter receives the post, so
 * ordering for another post needs a new module instance.
 */
package com.sylanex.mobile.refinst.di.module.likes

import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.likes.LikesOrderInteract
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesOrderPresenter
import dagger.Module
import dagger.Provides

@Module
class LikesOrderModule(private val post: InstagramUserPost) {
    @Provides
    fun provideInteract(referralsService: ReferralsService): LikesOrderInteract =
            LikesOrderInteract(referralsService)

    @Provides
    fun providePresenter(interact: LikesOrderInteract): LikesOrderPresenter =
            LikesOrderPresenter(interact, post)
}
