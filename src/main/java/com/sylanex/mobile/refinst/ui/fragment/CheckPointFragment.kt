/*
 * Shows an Instagram checkpoint page in a WebView that carries the session's cookies. newInstance
 * stores the checkpoint URL path in the arguments bundle, and providePresenter reads it back to
 * build the presenter through CheckPointModule. The presenter then calls showCheckPoint with the
 * full URL and a cookie map. That call clears the shared cookie store, writes each cookie for the
 * Instagram root and loads the page. finishCheckPoint passes control to the host router.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieSyncManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.instagram.api.instagramBaseUrl
import com.sylanex.mobile.refinst.data.network.cookies.Cookie
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.instagram.CheckPointModule
import com.sylanex.mobile.refinst.presentation.presenter.CheckPointPresenter
import com.sylanex.mobile.refinst.presentation.view.CheckPointView
import com.sylanex.mobile.refinst.rx.RxCookieManager
import com.sylanex.mobile.refinst.ui.navigation.CheckPointRouter

class CheckPointFragment : BaseFragment(), CheckPointView {

    companion object {

        /**
         * The newInstance arguments and providePresenter share this key; the two must match, or
         * the path is lost.
         */
        private const val KEY_CHECKPOINT_URL_PATH = "checkpoint_url_path"

        fun newInstance(checkPointUrlPath: String) =
            CheckPointFragment().also {
                it.arguments = Bundle().also {
                    it.putString(KEY_CHECKPOINT_URL_PATH, checkPointUrlPath)
                }
            }
    }

    @InjectPresenter
    lateinit var checkPointPresenter: CheckPointPresenter

    @ProvidePresenter
    fun providePresenter(): CheckPointPresenter =
        ApplicationLoader.applicationComponent
            .checkPointComponent(
                CheckPointModule(arguments?.getString(KEY_CHECKPOINT_URL_PATH) ?: ""))
            .provideCheckPointPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_check_point, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.text_view_toolbar_caption).apply {
            text = getString(R.string.access_check_point_verification_title)
        }

        view.findViewById<ImageView>(R.id.button_toolbar_back).setOnClickListener {
            fragmentManager?.popBackStack()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showCheckPoint(checkPointUrl: String, cookies: Map<String, Cookie>) {

        // This must run before loadUrl so that the first request already carries the new cookies
        // and none of the old ones.
        prepareCookies(cookies)

        view!!.findViewById<WebView>(R.id.web_view_check_point_page).apply {
            // WebView turns off DOM storage and JavaScript by default, so the page gets neither
            // without these two lines.
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // Redirects and links stay in this WebView, with its cookies.
            webViewClient = WebViewClient()
        }.loadUrl(checkPointUrl)
    }

    private fun prepareCookies(cookies: Map<String, Cookie>) {
        // On API 21 and later, removeAllCookie() removes synchronously, so it cannot wipe the
        // cookies set below (removeAllCookies(null) may finish after them). Older versions need a
        // CookieSyncManager created before any cookie calls, and sync() pushes the removal
        // through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RxCookieManager.instance.removeAllCookie()
        } else {
            CookieSyncManager.createInstance(context)
                .apply { startSync() }
                .let {
                    RxCookieManager.instance.apply {
                        removeAllCookie()
                        removeSessionCookie()
                    }
                    // Syncing is stopped first, and then sync() asks for the pending removal to be
                    // written out.
                    it.stopSync()
                    it.sync()
                }
        }

        // Each entry is written as "key=value;" for the Instagram root. For example, key "a"
        // with value "b" gives "a=b;". The map key is used as the cookie name.
        val root = instagramBaseUrl()
        cookies.forEach { RxCookieManager.instance.setCookie(root, "${it.key}=${it.value.value};") }
    }

    /**
     * Throws ClassCastException if the router returned by getRouter is not a CheckPointRouter.
     */
    override fun finishCheckPoint() = (getRouter() as CheckPointRouter).onCheckPointFinished()

    override fun getAnalyticsWindowKey(): String? = "instagram_checkpoint"
}
