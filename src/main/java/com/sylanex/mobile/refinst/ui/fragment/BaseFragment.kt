/*
 * Base class for the app's MVP fragments. It finds the router in the host, logs an analytics event
 * when the fragment is created, and shows toasts.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.os.Bundle
import android.support.annotation.StringRes
import android.widget.Toast
import com.arellomobile.mvp.MvpAppCompatFragment
import com.sylanex.mobile.refinst.analytics.AnalyticsEventsFactory
import com.sylanex.mobile.refinst.analytics.analytics
import com.sylanex.mobile.refinst.presentation.view.BaseMvpView
import com.sylanex.mobile.refinst.ui.navigation.BaseRouter
import com.sylanex.mobile.refinst.ui.toast.CustomToast

abstract class BaseFragment : MvpAppCompatFragment(), BaseMvpView {
    /**
     * A parent fragment is preferred over the activity, so nested fragments route through their
     * parent. The chosen host must implement BaseRouter, or the cast throws.
     */
    protected fun getRouter(): BaseRouter = (parentFragment ?: activity) as BaseRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses that keep the null key log nothing. Any other key is logged on every
        // onCreate, including re-creation.
        getAnalyticsWindowKey()?.let { analytics().logEvent(AnalyticsEventsFactory.openWindowEvent(it)) }
    }

    fun showToast(text: String) {
        // With no context, for example while detached, both overloads skip the toast without
        // error.
        context?.let { CustomToast.makeText(it, text, Toast.LENGTH_LONG).show() }
    }

    fun showToast(@StringRes stringResId: Int) {
        context?.getString(stringResId)?.let { showToast(it) }
    }

    open fun getAnalyticsWindowKey(): String? = null
}
