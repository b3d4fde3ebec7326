/*
 * The grid takes everything from GetLikesPresenter. GetLikesRecyclerAdapter is given the presenter
 * for two parameters, and the endless scroll listener reports to it too, so data and paging live
 * in the presenter. The fragment only redraws through notifyDataChanged and toggles the loading
 * bar. The retry snackbar is driven by isSnackbarInQueue: showRetrySnackbar sets the flag and
 * shows the bar only while the page is user-visible, onViewCreated and setUserVisibleHint show it
 * again, and only tapping the retry action clears the flag.
 */
package com.sylanex.mobile.refinst.ui.fragment.likes

import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.budiyev.android.circularprogressbar.CircularProgressBar
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.likes.GetLikesModule
import com.sylanex.mobile.refinst.presentation.presenter.likes.GetLikesPresenter
import com.sylanex.mobile.refinst.presentation.view.likes.GetLikesView
import com.sylanex.mobile.refinst.ui.adapter.GetLikesRecyclerAdapter
import com.sylanex.mobile.refinst.ui.element.EndlessRecyclerViewScrollListener
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.navigation.GetLikesRouter
import com.sylanex.mobile.refinst.ui.utils.setVisibleAnimated

/**
 * The grid of the user's own posts, paged as it is scrolled. A tap opens the likes order window,
 * a long tap the full-size image.
 */
class GetLikesFragment : BaseFragment(), GetLikesView {

    /**
     * Set by the generated binder. Used below as the adapter's source and as the scroll listener's
     * receiver.
     */
    @InjectPresenter
    lateinit var getLikesPresenter: GetLikesPresenter

    /**
     * Created in onViewCreated, so notifyDataChanged before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerAdapter: GetLikesRecyclerAdapter

    /**
     * Set while a retry snackbar is wanted; it is shown when this page becomes visible.
     */
    private var isSnackbarInQueue = false

    @ProvidePresenter
    fun providePresenter(): GetLikesPresenter = ApplicationLoader.applicationComponent
            .getLikesComponent(GetLikesModule())
            .provideGetLikePresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_get_likes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Square cells, COLUMNS of them across the screen.
        val cellSize = resources.displayMetrics.widthPixels / COLUMNS
        val gridLayoutManager = GridLayoutManager(context, COLUMNS)
        recyclerAdapter = GetLikesRecyclerAdapter(getLikesPresenter, getLikesPresenter, cellSize)
        view.findViewById<RecyclerView>(R.id.recycler_view_get_likes).apply {
            layoutManager = gridLayoutManager
            adapter = recyclerAdapter
            // The listener gets the same GridLayoutManager the list uses and reports to the
            // presenter, which makes the presenter responsible for loading while the user scrolls.
            addOnScrollListener(EndlessRecyclerViewScrollListener(gridLayoutManager, getLikesPresenter))
        }
        // A request queued while the page had no view is shown now.
        if (isSnackbarInQueue) showRetrySnackbar()
    }

    override fun setLoadingBarVisibility(visible: Boolean) {
        // view!! throws if the presenter calls this while the view is gone.
        view!!.findViewById<CircularProgressBar>(R.id.circular_progress_bar_get_likes).setVisibleAnimated(visible)
    }

    override fun notifyDataChanged() {
        // Rebinds every visible cell, because no item-level change is reported.
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // view != null guards the view!! inside showRetrySnackbar. When the hint turns false, that
        // call only sets the flag again and shows nothing.
        if (isSnackbarInQueue && view != null) {
            showRetrySnackbar()
        }
    }

    override fun showRetrySnackbar() {
        // The flag is set before the visibility check, so a request made while the page is hidden
        // is kept for later.
        isSnackbarInQueue = true
        if (userVisibleHint) {
            // LENGTH_INDEFINITE keeps the bar up until it is dismissed. If it goes away without
            // its action being tapped, the flag stays set and the bar comes back on the next
            // visibility change or view creation.
            Snackbar.make(view!!.findViewById<CoordinatorLayout>(R.id.coordinator_layout_get_likes_root),
                    getString(R.string.retry_snackbar_title),
                    Snackbar.LENGTH_INDEFINITE
            ).setAction(getString(R.string.retry_snackbar_button)) {
                // The presenter is told first, and then the flag is cleared, so the retry is not
                // queued again.
                getLikesPresenter.onRetryClicked()
                isSnackbarInQueue = false
            }.show()
        }
    }

    /**
     * The parent pager is no GetLikesRouter; the order window opens over it from the activity.
     */
    override fun navigateToLikeTaskOrder(post: InstagramUserPost) {
        (activity as GetLikesRouter).navigateToLikeTaskOrder(post)
    }

    override fun navigateToFullSizeImage(imageUrl: String) {
        // Adds the page without replacing this one and pushes it on the back stack, so the back
        // key or GetLikesFullSizeFragment.close returns to the grid. Nothing happens when there is
        // no activity.
        activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.frame_layout_main_container, GetLikesFullSizeFragment.newInstance(imageUrl))
                ?.addToBackStack(null)
                ?.commit()
    }

    /**
     * Key this page reports under for analytics.
     */
    override fun getAnalyticsWindowKey(): String? = "get_likes"

    companion object {
        /**
         * Used both as the grid's span count and as the divisor for the cell width.
         */
        const val COLUMNS = 3

        fun newInstance(): GetLikesFragment = GetLikesFragment()
    }
}
