/*
 * Shows the rate prompt and forwards its taps to RateAppPresenter, which answers through the two
 * RateAppView calls, navigateToPlayMarket and close. The presenter is built by providePresenter
 * from the application component and stored in rateAppPresenter by the binder class in the next
 * file. The click listeners are attached in onViewCreated and read that field when a tap happens.
 * The background touch listener makes the prompt behave like a modal layer over the screen beneath
 * it.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.RateAppModule
import com.sylanex.mobile.refinst.presentation.presenter.RateAppPresenter
import com.sylanex.mobile.refinst.presentation.view.RateAppView

/**
 * Rate prompt shown over other content. Close and Later share one presenter action, Rate another.
 */
class RateAppFragment : BaseFragment(), RateAppView {

    companion object {
        fun newInstance(): RateAppFragment {
            return RateAppFragment()
        }
    }

    @InjectPresenter lateinit var rateAppPresenter: RateAppPresenter

    @ProvidePresenter
    fun providePresenter(): RateAppPresenter {
        // Each call builds a new subcomponent with a fresh RateAppModule. Moxy reaches this method
        // through the binder's providePresenter when it needs a presenter for the field.
        return ApplicationLoader.applicationComponent.rateAppComponent(RateAppModule()).rateAppPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_rate_app, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.image_view_rate_app_close).setOnClickListener {
            rateAppPresenter.onLaterOrCloseButtonClick()
        }
        view.findViewById<Button>(R.id.button_rate_app_later).setOnClickListener {
            rateAppPresenter.onLaterOrCloseButtonClick()
        }
        // Only Rate has its own presenter action. Both Close and Later end up in
        // onLaterOrCloseButtonClick, so the presenter cannot tell them apart.
        view.findViewById<Button>(R.id.button_rate_app_rate).setOnClickListener {
            rateAppPresenter.onRateButtonClick()
        }
        // Swallow touches so they don't reach the views underneath the dialog
        view.findViewById<ConstraintLayout>(R.id.constraint_layout_rate_app_background).setOnTouchListener { _, _ -> true }
    }

    override fun navigateToPlayMarket() {
        val appPackageName = context?.packageName
        // ACTION_VIEW on the store's web URL, with this app's package as id, lets the system
        // choose a handler, either the store app or a browser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${appPackageName}")))
    }

    override fun close() {
        // Pops whatever entry is on top of the activity's back stack, so this removes the prompt
        // only when it was added as that entry. With no activity attached, nothing happens.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun getAnalyticsWindowKey(): String? = "rate_app"
}
