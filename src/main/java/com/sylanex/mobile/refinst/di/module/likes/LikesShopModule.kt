/*
 * Dagger bindings for the likes shop screen: LikesShopInteract is built from the referral service
 * and the billing manager, and the presenter is built from that interact.
 */
package com.sylanex.mobile.refinst.di.module.likes

import com.sylanex.mobile.refinst.data.purchases.BillingManager
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.likes.LikesShopInteract
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesShopPresenter
import dagger.Module
import dagger.Provides

@Module
class LikesShopModule {
    @Provides
    fun provideInteract(referralsService: ReferralsService, billingManager: BillingManager): LikesShopInteract =
            LikesShopInteract(referralsService, billingManager)

    /**
     * No scope annotation on either binding, so each injection builds a new presenter and a new
     * interact.
     */
    @Provides
    fun providePresenter(interact: LikesShopInteract): LikesShopPresenter =
            LikesShopPresenter(interact)
}
