/*
 * Provides the app-wide ReferralsService, built from the referral API and the referral user
 * manager, and a BonusesManager built on that same service instance. @Singleton keeps one of each
 * per component.
 */
package com.sylanex.mobile.refinst.di.module.referral

import com.sylanex.mobile.refinst.data.bonus.BonusesManager
import com.sylanex.mobile.refinst.data.referral.ReferralUserManager
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.referral.api.ReferralApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ReferralsServiceModule {
    @Provides
    @Singleton
    fun provideReferralsService(referralApi: ReferralApi, userManager: ReferralUserManager): ReferralsService =
            ReferralsService(referralApi, userManager)

    @Provides
    @Singleton
    fun provideBonusesManager(referralsService: ReferralsService): BonusesManager = BonusesManager(referralsService)
}
