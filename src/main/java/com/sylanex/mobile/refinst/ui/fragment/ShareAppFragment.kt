/*
 * Shows a share-the-app dialog drawn over other content. The close icon and the "later" button
 * both report to the presenter's onLaterOrCloseButtonClick, and the share button reports to
 * onShareButtonClick. The presenter comes from ApplicationLoader's share-app component. It answers
 * through ShareAppView, either by calling shareApp, which opens a system chooser with a Play Store
 * link, or by calling close, which pops the activity's back stack.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.content.Intent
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
import com.sylanex.mobile.refinst.di.module.ShareAppModule
import com.sylanex.mobile.refinst.presentation.presenter.ShareAppPresenter
import com.sylanex.mobile.refinst.presentation.view.ShareAppView

class ShareAppFragment : BaseFragment(), ShareAppView {

    companion object {
        fun newInstance(): ShareAppFragment {
            return ShareAppFragment()
        }
    }

    /**
     * Moxy sets this through ShareAppFragmentPresentersBinder before any listener below can fire.
     */
    @InjectPresenter lateinit var shareAppPresenter: ShareAppPresenter

    @ProvidePresenter
    fun providePresenter(): ShareAppPresenter {
        return ApplicationLoader.applicationComponent.shareAppComponent(ShareAppModule()).provideShareAppPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_share_app, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon and the later button use one presenter callback, so both ways of
        // dismissing the dialog go through the same presenter logic.
        this.view!!.findViewById<ImageView>(R.id.image_view_share_app_close)
                .apply {
                    setOnClickListener {
                        shareAppPresenter.onLaterOrCloseButtonClick()
                    }
                }

        this.view!!.findViewById<Button>(R.id.button_share_app_later)
                .apply {
                    setOnClickListener {
                        shareAppPresenter.onLaterOrCloseButtonClick()
                    }
                }

        this.view!!.findViewById<Button>(R.id.button_share_app_share)
                .apply {
                    setOnClickListener {
                        shareAppPresenter.onShareButtonClick()
                    }
                }

        // Swallow touches so they don't reach the views underneath the dialog
        this.view!!.findViewById<ConstraintLayout>(R.id.constraint_layout_share_app_background)
                .apply {
                    setOnTouchListener { _, _ -> true }
                }
    }

    /**
     * The message text has the same layout as in SettingsFragment.shareApp, but the link carries
     * no referrer parameter.
     */
    override fun shareApp() {
        try {
            val appPackageName = context?.packageName
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app_message_title))
            val link = "https://play.google.com/store/apps/details?id=${appPackageName}"
            val shareMessage = getString(R.string.share_app_message_content)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\n$shareMessage\n$link\n")
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app_chooser_title)))
        } catch (error: Exception) { }
    }

    override fun close() {
        // Uses the activity's supportFragmentManager, so the top entry of the activity-level back
        // stack is removed. If the fragment is detached, activity is null and nothing happens.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun getAnalyticsWindowKey(): String? = "share_app"
}
