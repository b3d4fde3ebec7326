/*
 * Creates a new WriteUsPresenter, which needs no dependencies, on each request.
 */
package com.sylanex.mobile.refinst.di.module

import com.sylanex.mobile.refinst.presentation.presenter.WriteUsPresenter
import dagger.Module
import dagger.Provides

@Module
class WriteUsModule {
    @Provides
    fun provideWriteUsPresenter(): WriteUsPresenter = WriteUsPresenter()
}
