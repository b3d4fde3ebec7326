/*
 * Builds a FollowerShopPresenter over a FollowerShopInteract that combines ReferralsService with
 * BillingManager. The interact and the presenter are new on each request, while the BillingManager
 * is the singleton from BillingServiceModule and is shared.
 */
package com.sylanex.mobile.refinst.di.module.followers

import com.sylanex.mobile.refinst.data.purchases.BillingManager
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.followers.FollowerShopInteract
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerShopPresenter
import dagger.Module
import dagger.Provides

@Module
class FollowerShopModule {
    @Provides
    fun provideInteract(referralsService: ReferralsService, billingManager: BillingManager): FollowerShopInteract =
            FollowerShopInteract(referralsService, billingManager)

    @Provides
    fun providePresenter(interact: FollowerShopInteract): FollowerShopPresenter =
            FollowerShopPresenter(interact)
}
