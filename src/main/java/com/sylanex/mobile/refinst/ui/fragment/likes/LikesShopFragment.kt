/*
 * Lists shop items in a RecyclerView through ShopAdapter, which gets the presenter for both of its
 * arguments. The presenter drives the loading bar, list refreshes, purchase launches and retry
 * prompts through LikesShopView. A retry request is remembered in isSnackbarInQueue. It is shown
 * only while the page is visible to the user: at once, when a new view is created, or when the
 * visibility hint turns on with a view present.
 */
package com.sylanex.mobile.refinst.ui.fragment.likes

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
import com.sylanex.mobile.refinst.di.module.likes.LikesShopModule
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesShopPresenter
import com.sylanex.mobile.refinst.presentation.view.likes.LikesShopView
import com.sylanex.mobile.refinst.ui.adapter.ShopAdapter
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.utils.setVisibleAnimated

class LikesShopFragment : BaseFragment(), LikesShopView{
  /**
   * Set by every retry request and cleared only when its action is tapped. While it is set, the
   * snackbar is shown again on each new view or visibility change.
   */
  private var isSnackbarInQueue = false

  @Suppress("MemberVisibilityCanBePrivate")
  @InjectPresenter
  lateinit var presenter: LikesShopPresenter
  private lateinit var shopAdapter: ShopAdapter

  @ProvidePresenter
  fun providePresenter(): LikesShopPresenter =
      ApplicationLoader.applicationComponent
          .likesShopComponent(LikesShopModule())
          .provideLikesShopPresenter()


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? =
      inflater.inflate(R.layout.fragment_likes_shop, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The adapter exists only from here on, so a notifyDataChanged call before onViewCreated would
    // hit an uninitialised lateinit.
    shopAdapter = ShopAdapter(presenter, presenter)
    view.findViewById<RecyclerView>(R.id.recycler_view_likes_shop).apply {
      layoutManager = LinearLayoutManager(context)
      adapter = shopAdapter
    }
    // A request queued while the page had no view is shown now.
    if (isSnackbarInQueue) showRetrySnackbar()
  }

  override fun setLoadingBarVisibility(visible: Boolean) {
    view!!.findViewById<CircularProgressBar>(R.id.circular_progress_bar_likes_shop).setVisibleAnimated(visible)
  }

  override fun notifyDataChanged() {
    shopAdapter.notifyDataSetChanged()
  }

  override fun showPurchaseDialog(sku: SkuDetails, billingClient: BillingClient) {
    // Starts the billing flow on the hosting activity for this SKU; its result is not handled in
    // this method.
    BillingFlowParams.newBuilder()
        .setSkuDetails(sku)
        .build()
        .let { flowParams ->
          billingClient.launchBillingFlow(activity, flowParams)
        }
  }

  /**
   * A pager calls this when the page becomes current or leaves. A queued snackbar is replayed only
   * if a view exists, and showRetrySnackbar itself skips it when the page is hidden.
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    if (isSnackbarInQueue && view != null) {
      showRetrySnackbar()
    }
  }

  override fun showRetrySnackbar() {
    isSnackbarInQueue = true
    // When the page is hidden only the flag is set, so the request waits for setUserVisibleHint or
    // onViewCreated.
    if (userVisibleHint) {
      Snackbar
          .make(
              view!!.findViewById(R.id.coordinator_layout_likes_shop_root),
              getString(R.string.retry_snackbar_title),
              Snackbar.LENGTH_INDEFINITE)
          .setAction(getString(R.string.retry_snackbar_button)) {
            presenter.onRetryClicked()
            // Clearing the flag after the retry stops the snackbar from being replayed on later
            // visibility changes.
            isSnackbarInQueue = false
          }
          .show()
    }
  }

  /**
   * Fixed key that names this screen for analytics.
   */
  override fun getAnalyticsWindowKey(): String? = "likes_shop"

  companion object {
    fun newInstance(): LikesShopFragment = LikesShopFragment()
  }
}
