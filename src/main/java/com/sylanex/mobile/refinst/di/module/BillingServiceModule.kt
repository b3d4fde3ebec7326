/*
 * Binds a single BillingManager built from the graph's Context and ReferralsService, so
 * FollowerShopModule and any other consumer in the component share it.
 */
package com.sylanex.mobile.refinst.di.module

import android.content.Context
import com.sylanex.mobile.refinst.data.purchases.BillingManager
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BillingServiceModule {
    @Provides
    @Singleton
    fun provideBillingModule(context: Context, referralsService: ReferralsService): BillingManager =
            BillingManager(context, referralsService)
}
