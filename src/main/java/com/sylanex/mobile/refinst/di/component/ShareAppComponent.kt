/*
 * Builds a ShareAppPresenter through ShareAppModule, and each call wraps a new ShareAppInteract
 * around ReferralUserManager.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.ShareAppModule
import com.sylanex.mobile.refinst.presentation.presenter.ShareAppPresenter
import dagger.Subcomponent

@Subcomponent(modules = [ShareAppModule::class])
interface ShareAppComponent {
    fun provideShareAppPresenter(): ShareAppPresenter
}
