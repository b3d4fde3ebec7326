/*
 * Its provideEarnLikesCoinsPresenter returns the LikesTasksPresenter bound in LikesTasksModule,
 * its only installed module.
 */
package com.sylanex.mobile.refinst.di.component.likes

import com.sylanex.mobile.refinst.di.module.likes.LikesTasksModule
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTasksPresenter
import dagger.Subcomponent

@Subcomponent(modules = [LikesTasksModule::class])
interface LikesTasksComponent {
    fun provideEarnLikesCoinsPresenter(): LikesTasksPresenter
}
