/*
 * Builds a MenuPresenter over a MenuInteract that wraps InstagramService. Both are unscoped, so
 * every request creates a new pair.
 */
package com.sylanex.mobile.refinst.di.module

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.interact.MenuInteract
import com.sylanex.mobile.refinst.presentation.presenter.MenuPresenter
import dagger.Module
import dagger.Provides

@Module
class MenuModule {
    @Provides
    fun provideInteract(instagramService: InstagramService): MenuInteract =
            MenuInteract(instagramService)

    @Provides
    fun providePresenter(interact: MenuInteract): MenuPresenter = MenuPresenter(interact)
}
