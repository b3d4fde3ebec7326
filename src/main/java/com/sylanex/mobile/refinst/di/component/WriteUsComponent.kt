/*
 * Builds a WriteUsPresenter through WriteUsModule, which needs no dependencies at all.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.WriteUsModule
import com.sylanex.mobile.refinst.presentation.presenter.WriteUsPresenter
import dagger.Subcomponent

@Subcomponent(modules = [WriteUsModule::class])
interface WriteUsComponent {
    fun provideWriteUsPresenter(): WriteUsPresenter
}
