/*
 * Lists follow-coin packs through ShopAdapter and starts Play Billing purchases when
 * FollowerShopPresenter asks for them. The presenter is passed to ShopAdapter for both of its
 * constructor arguments, and list changes reach the screen only through notifyDataChanged. A retry
 * snackbar after a failure depends on isSnackbarInQueue together with userVisibleHint. A request
 * made while the page is hidden or has no view is kept, then shown from onViewCreated or from
 * setUserVisibleHint once the page is visible.
 */
package com.sylanex.mobile.refinst.ui.fragment.followers

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.budiyev.android.circularprogressbar.CircularProgressBar
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.followers.FollowerShopModule
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowerShopPresenter
import com.sylanex.mobile.refinst.presentation.view.followers.FollowerShopView
import com.sylanex.mobile.refinst.ui.adapter.ShopAdapter
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.utils.setVisibleAnimated

/**
 * The follow coins shop; the followers counterpart of LikesShopFragment.
 */
class FollowerShopFragment : BaseFragment(), FollowerShopView {
    /**
     * Set whenever a retry snackbar is requested and cleared when retry is tapped.
     */
    private var isSnackbarInQueue = false

    @InjectPresenter
    lateinit var presenter: FollowerShopPresenter
    /**
     * Assigned in onViewCreated. A notifyDataChanged call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shopAdapter: ShopAdapter

    @ProvidePresenter
    fun providePresenter(): FollowerShopPresenter = ApplicationLoader.applicationComponent
            .followerShopComponent(FollowerShopModule())
            .followerShopPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_followers_shop, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made on every view creation, so after the view is recreated the old
        // adapter is dropped along with the old list.
        shopAdapter = ShopAdapter(presenter, presenter)
        view.findViewById<RecyclerView>(R.id.recycler_view_followers_shop).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = shopAdapter
        }
        // A request queued while the page had no view is shown now.
        if (isSnackbarInQueue) showRetrySnackbar()
    }

    override fun setLoadingBarVisibility(visible: Boolean) {
        view!!.findViewById<CircularProgressBar>(R.id.circular_progress_bar_followers_shop).setVisibleAnimated(visible)
    }

    override fun notifyDataChanged() {
        // Rebinds every row, since no per-item change information is passed.
        shopAdapter.notifyDataSetChanged()
    }

    override fun showPurchaseDialog(sku: SkuDetails, billingClient: BillingClient) {
        // Needs a non-null activity. The purchase result goes to the BillingClient's purchases
        // listener, not back to this fragment.
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(sku).build())
    }

    /**
     * The pager calls this both when the page becomes current and when it stops being current. The
     * view check keeps showRetrySnackbar's view!! from running before onCreateView. On a page that
     * is turning invisible, the call only sets the flag again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isSnackbarInQueue && view != null) {
            showRetrySnackbar()
        }
    }

    override fun showRetrySnackbar() {
        isSnackbarInQueue = true
        // A hidden page only records the request in the flag; the snackbar is built when the page
        // is visible.
        if (userVisibleHint) {
            Snackbar.make(view!!.findViewById(R.id.coordinator_layout_followers_shop_root),
                    getString(R.string.retry_snackbar_title),
                    Snackbar.LENGTH_INDEFINITE
            ).setAction(getString(R.string.retry_snackbar_button)) {
                // The flag is cleared only by tapping retry. A snackbar dismissed any other way
                // leaves it set, so it appears again the next time the page becomes visible or the
                // view is recreated.
                presenter.onRetryClicked()
                isSnackbarInQueue = false
            }.show()
        }
    }

    override fun getAnalyticsWindowKey(): String? = "followers_shop"
}
