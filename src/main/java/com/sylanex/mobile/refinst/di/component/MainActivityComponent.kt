/*
 * Builds a MainPresenter through MainActivityModule, with a new MainInteract behind each presenter
 * it returns.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.MainActivityModule
import com.sylanex.mobile.refinst.presentation.presenter.MainPresenter
import dagger.Subcomponent

@Subcomponent(modules = [MainActivityModule::class])
interface MainActivityComponent {
    fun mainPresenter(): MainPresenter
}
