/*
 * Builds an IntroSlidePresenter for the page number that the IntroSlideModule instance was
 * constructed with.
 */
package com.sylanex.mobile.refinst.di.component.intro

import com.sylanex.mobile.refinst.di.module.intro.IntroSlideModule
import com.sylanex.mobile.refinst.presentation.presenter.intro.IntroSlidePresenter
import dagger.Subcomponent

@Subcomponent(modules = [IntroSlideModule::class])
interface IntroSlideComponent {
    fun provideIntroSlidePresenter(): IntroSlidePresenter
}
