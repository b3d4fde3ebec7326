/*
 * Shows the settings screen. It inflates the layout, fills the shared toolbar with a back button,
 * caption and icon, and hands the settings list to a RecyclerView adapter backed by the presenter.
 * The presenter comes from ApplicationLoader's settings component and drives the screen through
 * the SettingsView callbacks: it refreshes the whole list or one row, toggles the loading overlay,
 * opens the Play Store page, shares a referral link, and routes to logout or "write us" through
 * the SettingsRouter. The notify callbacks rely on onViewCreated having run first, because
 * recycleAdapter is a lateinit assigned there.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.settings.SettingsModule
import com.sylanex.mobile.refinst.presentation.presenter.SettingsPresenter
import com.sylanex.mobile.refinst.presentation.view.SettingsView
import com.sylanex.mobile.refinst.ui.adapter.SettingsRecyclerAdapter
import com.sylanex.mobile.refinst.ui.navigation.SettingsRouter

class SettingsFragment : BaseFragment(), SettingsView {

    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    /**
     * Moxy assigns this through SettingsFragmentPresentersBinder, so it is set before
     * onViewCreated hands it to the adapter.
     */
    @InjectPresenter lateinit var settingsPresenter: SettingsPresenter
    private lateinit var recycleAdapter: SettingsRecyclerAdapter

    /**
     * Moxy reaches this through the binder's providePresenter whenever it needs a new instance,
     * and each call builds a fresh SettingsModule for the component.
     */
    @ProvidePresenter
    fun providePresenter(): SettingsPresenter {
        return ApplicationLoader.applicationComponent
            .settingsComponent(SettingsModule())
            .settingPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button pops this fragment's own back stack. If the fragment is detached,
        // fragmentManager is null and the click does nothing.
        this.view!!.findViewById<ImageView>(R.id.button_toolbar_back).setOnClickListener {
            fragmentManager?.popBackStack()
        }
        this.view!!.findViewById<TextView>(R.id.text_view_toolbar_caption).text = context?.getString(R.string.setting_title)
        this.view!!.findViewById<ImageView>(R.id.image_view_toolbar_icon).apply {
            visibility = View.VISIBLE
        }
        this.view!!.findViewById<ImageView>(R.id.image_view_toolbar_icon).setImageResource(R.drawable.main_menu_settings_item_icon)

        // The same presenter object is passed as both adapter contracts.
        recycleAdapter = SettingsRecyclerAdapter(settingsPresenter, settingsPresenter)
        val layoutManager = LinearLayoutManager(context)

        this.view!!.findViewById<RecyclerView>(R.id.recycle_view_settings_list).apply {
            this.layoutManager = layoutManager
            adapter = recycleAdapter
        }
    }

    override fun notifySettingItemsChanged() {
        // Rebinds every visible row, for cases where the presenter's whole item list may have
        // changed.
        recycleAdapter.apply { notifyDataSetChanged() }
    }

    override fun notifySettingItemChanged(position: Int) {
        // Rebinds only the row at position, which must lie within the adapter's current item
        // count.
        recycleAdapter.apply { notifyItemChanged(position) }
    }

    override fun startRateIntent() {
        // The Play Store details URL is built from this app's package name, so for a package
        // com.example.app it ends in "?id=com.example.app".
        val appPackageName = context?.packageName
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${appPackageName}")
            )
        )
    }

    /**
     * The referral code is appended unencoded as the referrer query parameter, so a code ABC gives
     * "...details?id=<package>&referrer=ABC". The shared text is the message and the link, each on
     * its own line between blank lines.
     */
    override fun shareApp(referralCode: String) {
        try {
            val appPackageName = context?.packageName
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app_message_title))
            val link = "https://play.google.com/store/apps/details?id=${appPackageName}&referrer=${referralCode}"
            val shareMessage = getString(R.string.share_app_message_content)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\n$shareMessage\n$link\n")
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app_chooser_title)))
        } catch (error: Exception) { }
    }

    /**
     * INVISIBLE, rather than GONE, keeps the overlay's space in the layout while it is hidden.
     */
    override fun showLoading(show: Boolean) {
        view!!.findViewById<FrameLayout>(R.id.frame_layout_settings_loading_container)
            .apply {
                visibility = if (show) View.VISIBLE else View.INVISIBLE
            }
    }

    /**
     * getRouter() is cast to SettingsRouter, so a router of any other type throws
     * ClassCastException here.
     */
    override fun navigateToAuthorization() {
        (getRouter() as SettingsRouter).onUserLogout()
    }

    override fun navigateToWriteUs() {
        (getRouter() as SettingsRouter).navigateToWriteUs()
    }

    override fun getAnalyticsWindowKey(): String? = "settings"
}
