/*
 * Dagger bindings for the referral system screen: ReferralSystemInteract over the shared
 * ReferralsService, and a presenter over that interact. Both are unscoped, so each request makes
 * new ones.
 */
package com.sylanex.mobile.refinst.di.module.referral

import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.interact.ReferralSystemInteract
import com.sylanex.mobile.refinst.presentation.presenter.ReferralSystemPresenter
import dagger.Module
import dagger.Provides

@Module
class ReferralSystemModule {
    @Provides
    fun provideInteract(referralsService: ReferralsService): ReferralSystemInteract =
            ReferralSystemInteract(referralsService)

    @Provides
    fun providPresenter(interact: ReferralSystemInteract): ReferralSystemPresenter =
            ReferralSystemPresenter(interact)
}
