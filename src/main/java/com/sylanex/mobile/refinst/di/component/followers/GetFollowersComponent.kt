/*
 * Its getFollowersPresenter returns a FollowersOrderPresenter that GetFollowersModule builds over
 * InstagramService and ReferralsService.
 */
package com.sylanex.mobile.refinst.di.component.followers

import com.sylanex.mobile.refinst.di.module.followers.GetFollowersModule
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersOrderPresenter
import dagger.Subcomponent

@Subcomponent(modules = [GetFollowersModule::class])
interface GetFollowersComponent {
    fun getFollowersPresenter(): FollowersOrderPresenter
}
