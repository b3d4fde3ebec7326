/*
 * Builds a FollowersPagerPresenter through FollowersPagerModule, over a new FollowersPagerInteract
 * that wraps ReferralsService on every call.
 */
package com.sylanex.mobile.refinst.di.component.followers

import com.sylanex.mobile.refinst.di.module.followers.FollowersPagerModule
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersPagerPresenter
import dagger.Subcomponent

@Subcomponent(modules = [FollowersPagerModule::class])
interface FollowersPagerComponent {
    fun provideFollowersPagerPresenter(): FollowersPagerPresenter
}
