/*
 * Builds a CheckPointPresenter through CheckPointModule, so the checkpoint URL given to that
 * module reaches the presenter.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.instagram.CheckPointModule
import com.sylanex.mobile.refinst.presentation.presenter.CheckPointPresenter
import dagger.Subcomponent

@Subcomponent(modules = [CheckPointModule::class])
interface CheckPointComponent {
    fun provideCheckPointPresenter(): CheckPointPresenter
}
