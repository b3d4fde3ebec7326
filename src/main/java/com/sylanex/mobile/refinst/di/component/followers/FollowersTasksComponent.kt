/*
 * Its followerEarnCoinsPresenter returns a FollowerTasksPresenter that FollowersTasksModule builds
 * from InstagramService and ReferralsService.
 */
package com.sylanex.mobile.refinst.di.component.followers

import com.sylanex.mobile.refinst.di.module.followers.FollowersTasksModule
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerTasksPresenter
import dagger.Subcomponent

@Subcomponent(modules = [FollowersTasksModule::class])
interface FollowersTasksComponent {
    fun followerEarnCoinsPresenter(): FollowerTasksPresenter
}
