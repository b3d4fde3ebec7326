package com.sylanex.mobile.refinst.analytics

import com.sylanex.mobile.refinst.di.ApplicationLoader

/**
 * The application-wide manager held by the component.
 */
fun analytics(): AnalyticsManager = ApplicationLoader.applicationComponent.analyticsManager()
