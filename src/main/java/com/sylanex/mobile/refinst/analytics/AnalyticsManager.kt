/*
 * Forwards each AnalyticsEvent to Firebase Analytics by its name and parameter Bundle.
 */
package com.sylanex.mobile.refinst.analytics

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsManager(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logEvent(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent(event.name, event.params)
    }
}
