/*
 * Creates a new PrivatePolicyPresenter, which needs no dependencies, on every request.
 */
package com.sylanex.mobile.refinst.di.module.intro

import com.sylanex.mobile.refinst.presentation.presenter.intro.PrivatePolicyPresenter
import dagger.Module
import dagger.Provides

@Module
class PrivatePolicyModule {
    @Provides
    fun providePresenter(): PrivatePolicyPresenter = PrivatePolicyPresenter()
}
