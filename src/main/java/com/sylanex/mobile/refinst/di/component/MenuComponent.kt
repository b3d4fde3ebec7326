/*
 * Builds a MenuPresenter through MenuModule, and each call wraps a new MenuInteract around
 * InstagramService.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.MenuModule
import com.sylanex.mobile.refinst.presentation.presenter.MenuPresenter
import dagger.Subcomponent

@Subcomponent(modules = [MenuModule::class])
interface MenuComponent {
    fun provideMenuPresenter(): MenuPresenter
}
