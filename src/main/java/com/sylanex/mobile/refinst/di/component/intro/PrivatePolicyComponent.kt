/*
 * Builds a PrivatePolicyPresenter through PrivatePolicyModule, a new presenter per call with no
 * dependencies.
 */
package com.sylanex.mobile.refinst.di.component.intro

import com.sylanex.mobile.refinst.di.module.intro.PrivatePolicyModule
import com.sylanex.mobile.refinst.presentation.presenter.intro.PrivatePolicyPresenter
import dagger.Subcomponent

@Subcomponent(modules = [PrivatePolicyModule::class])
interface PrivatePolicyComponent {
    fun privatePolicyPresenter(): PrivatePolicyPresenter
}
