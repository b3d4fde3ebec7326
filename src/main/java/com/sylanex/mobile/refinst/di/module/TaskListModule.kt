/*
 * Builds a TaskListInteract from ReferralsService, InstagramService and UserPostsCache and hands
 * it to either the likes or the followers task-list presenter. The interact binding is unscoped,
 * so each presenter request creates a separate interact.
 */
package com.sylanex.mobile.refinst.di.module

import com.sylanex.mobile.refinst.data.database.posts.UserPostsCache
import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.TaskListInteract
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersTaskListPresenter
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesTaskListPresenter
import dagger.Module
import dagger.Provides

@Module
class TaskListModule {
    @Provides
    fun provideInteract(referralsService: ReferralsService, instagramService: InstagramService, userPostsCache: UserPostsCache): TaskListInteract =
            TaskListInteract(referralsService, instagramService, userPostsCache)

    @Provides
    fun provideLikesPresenter(interact: TaskListInteract): LikesTaskListPresenter =
            LikesTaskListPresenter(interact)

    @Provides
    fun provideFollowersPresenter(interact: TaskListInteract): FollowersTaskListPresenter =
            FollowersTaskListPresenter(interact)
}
