/*
 * Pairs an event name with its parameter Bundle for one analytics log call.
 */
package com.sylanex.mobile.refinst.analytics

import android.os.Bundle

class AnalyticsEvent(val name: String, val params: Bundle)
