package com.sylanex.mobile.refinst.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.sylanex.mobile.refinst.di.ApplicationLoader

/**
 * The application-wide manager held by the component.
 */
fun analytics(): AnalyticsManager = ApplicationLoader.applicationComponent.analyticsManager()

class AnalyticsManager(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEvent(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent(event.name, event.params)
    }
}
