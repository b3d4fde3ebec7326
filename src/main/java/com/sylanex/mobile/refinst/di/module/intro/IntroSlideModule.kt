/*
 * Passes the page number fixed at construction to each new IntroSlidePresenter it builds.
 */
package com.sylanex.mobile.refinst.di.module.intro

import com.sylanex.mobile.refinst.presentation.presenter.intro.IntroSlidePresenter
import dagger.Module
import dagger.Provides

@Module
class IntroSlideModule(private val page: Int) {
    @Provides
    fun providePresenter(): IntroSlidePresenter = IntroSlidePresenter(page)
}
