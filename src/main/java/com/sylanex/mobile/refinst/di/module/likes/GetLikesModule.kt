/*
 * Builds a GetLikesPresenter over a GetLikesInteract that wraps the singleton InstagramService.
 * Both bindings are unscoped, so each request creates a new presenter and a new interact.
 */
package com.sylanex.mobile.refinst.di.module.likes

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.interact.likes.GetLikesInteract
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesPresenter
import dagger.Module
import dagger.Provides

@Module
class GetLikesModule {
    @Provides
    fun provideInteract(instagramService: InstagramService): GetLikesInteract =
            GetLikesInteract(instagramService)

    @Provides
    fun providePresenter(interact: GetLikesInteract): GetLikesPresenter =
            GetLikesPresenter(interact)
}
