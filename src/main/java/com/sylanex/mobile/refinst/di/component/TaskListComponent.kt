/*
 * Exposes both task-list presenters from TaskListModule; each call builds its own
 * TaskListInteract, so a likes presenter and a followers presenter never share one.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.di.module.TaskListModule
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersTaskListPresenter
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTaskListPresenter
import dagger.Subcomponent

@Subcomponent(modules = [TaskListModule::class])
interface TaskListComponent {
    fun provideLikesPresenter(): LikesTaskListPresenter

    fun provideFollowersPresenter(): FollowersTaskListPresenter
}
