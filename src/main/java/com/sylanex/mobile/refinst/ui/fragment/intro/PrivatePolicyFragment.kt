/*
 * Shows the privacy policy page and passes the accept checkbox and the get-started button on to
 * PrivatePolicyPresenter. The presenter answers through setGetStartedButtonEnabled and
 * navigateToAuthorization. Moxy supplies the presenter through providePresenter, and the listeners
 * set in onViewCreated call it, so it must be injected by the time the view exists.
 */
package com.sylanex.mobile.refinst.ui.fragment.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.intro.PrivatePolicyModule
import com.sylanex.mobile.refinst.presentation.presenter.intro.PrivatePolicyPresenter
import com.sylanex.mobile.refinst.presentation.view.PrivatePolicyView
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.navigation.PrivacyPolicyRouter
import com.sylanex.mobile.refinst.ui.utils.setEnabledAnimated

/**
 * The last intro page: the privacy policy, whose acceptance enables "get started".
 */
class PrivatePolicyFragment : BaseFragment(), PrivatePolicyView {

    companion object {
        fun newInstance() = PrivatePolicyFragment()
    }

    /**
     * Written by the generated binder; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var privatePolicyPresenter: PrivatePolicyPresenter

    /**
     * Each call builds a new subcomponent with a new PrivatePolicyModule and takes the presenter
     * from it.
     */
    @ProvidePresenter
    fun providePresenter(): PrivatePolicyPresenter = ApplicationLoader.applicationComponent
            .privatePolicyComponent(PrivatePolicyModule())
            .privatePolicyPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_private_policy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every change is reported, unchecking included, so the presenter can disable the button
        // again.
        view.findViewById<CheckBox>(R.id.check_box_private_policy_accept).setOnCheckedChangeListener { _, checked ->
            privatePolicyPresenter.onPolicyAcceptedChanged(checked)
        }
        view.findViewById<Button>(R.id.button_private_policy_get_started).setOnClickListener {
            privatePolicyPresenter.onGetStartedButtonClicked()
        }
    }

    override fun setGetStartedButtonEnabled(enabled: Boolean) {
        // view!! throws if the presenter calls this while the fragment has no view.
        view!!.findViewById<Button>(R.id.button_private_policy_get_started).setEnabledAnimated(enabled)
    }

    /**
     * The host router must be a PrivacyPolicyRouter, or this cast throws.
     */
    override fun navigateToAuthorization() {
        (getRouter() as PrivacyPolicyRouter).onPrivacyPolicyConfirmed()
    }

    /**
     * Key this page reports under for analytics.
     */
    override fun getAnalyticsWindowKey(): String? = "private_policy"
}
