/*
 * Builds a RateAppPresenter through RateAppModule, backed by a new RateAppInteract on each call.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.RateAppModule
import com.sylanex.mobile.refinst.presentation.presenter.RateAppPresenter
import dagger.Subcomponent

@Subcomponent(modules = [RateAppModule::class])
interface RateAppComponent {
    fun rateAppPresenter(): RateAppPresenter
}
