/*
 * Builds the referral user's storage as singletons: a private SharedPreferences file named
 * referral_user backs ReferralUserDataStore, which in turn backs ReferralUserManager.
 */
package com.sylanex.mobile.refinst.di.module.referral

import android.content.Context
import android.content.SharedPreferences
import com.sylanex.mobile.refinst.data.referral.ReferralUserDataStore
import com.sylanex.mobile.refinst.data.referral.ReferralUserManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ReferralUserDataModule {
    /**
     * This SharedPreferences binding has no qualifier, and neither does the one in
     * SettingPropertiesModule. Dagger reports a duplicate binding if both modules are installed in
     * one component.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("referral_user", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideReferralUserDataStore(sharedPreferences: SharedPreferences): ReferralUserDataStore =
            ReferralUserDataStore(sharedPreferences)

    @Provides
    @Singleton
    fun provideReferralUserManager(referralUserDataStore: ReferralUserDataStore): ReferralUserManager =
            ReferralUserManager(referralUserDataStore)
}
