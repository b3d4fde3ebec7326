/*
 * Builds the analytics events the app logs. Each public method fixes an event name and a parameter
 * key, then passes the caller's string to event. For example, orderEvent("a") gives an event named
 * order whose Bundle maps type to "a".
 */
package com.sylanex.mobile.refinst.analytics

import android.os.Bundle

/**
 * Each event carries one string parameter naming the window, the action or the state.
 */
object AnalyticsEventsFactory {

    fun openWindowEvent(window: String) = event("open_window", "window", window)

    fun referralSystemEvent(action: String) = event("referral_system", "action", action)

    fun orderEvent(type: String) = event("order", "type", type)

    fun followTaskEvent(state: String) = event("follow_task", "state", state)

    fun likeTaskEvent(state: String) = event("like_task", "state", state)

    fun consumeBonusEvent(bonusType: String) = event("consume_bonus", "type", bonusType)

    /**
     * Each call fills a fresh Bundle, so no two events share parameters.
     */
    private fun event(name: String, key: String, value: String) =
            AnalyticsEvent(name, Bundle().apply { putString(key, value) })
}
