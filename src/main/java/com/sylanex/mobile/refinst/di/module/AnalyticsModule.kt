/*
 * Binds one FirebaseAnalytics instance, obtained from the injected Context, and one
 * AnalyticsManager built on it. Both are @Singleton, so every consumer in the component shares the
 * same pair.
 */
package com.sylanex.mobile.refinst.di.module

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.sylanex.mobile.refinst.analytics.AnalyticsManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    fun provideAnalyticsManager(firebaseAnalytics: FirebaseAnalytics): AnalyticsManager =
            AnalyticsManager(firebaseAnalytics)
}
