/*
 * Builds a FollowerShopPresenter through FollowerShopModule, whose interact combines
 * ReferralsService with the singleton BillingManager.
 */
package com.sylanex.mobile.refinst.di.component.followers

import com.sylanex.mobile.refinst.di.module.followers.FollowerShopModule
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerShopPresenter
import dagger.Subcomponent

@Subcomponent(modules = [FollowerShopModule::class])
interface FollowersShopComponent {
    fun followerShopPresenter(): FollowerShopPresenter
}
