/*
 * Runs the bonuses screen: it sets up the toolbar and a vertical list whose adapter takes the
 * presenter as both of its contracts, then carries out the presenter's callbacks. The MVP library
 * fills bonusesPresenter through providePresenter before onViewCreated builds the adapter from it.
 * The list-change callbacks forward ranges to that adapter, so they depend on onViewCreated having
 * run. The visibility and count callbacks write into the current view. The navigation callbacks
 * start external activities through view intents.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.budiyev.android.circularprogressbar.CircularProgressBar
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.BonusesModule
import com.sylanex.mobile.refinst.presentation.presenter.BonusesPresenter
import com.sylanex.mobile.refinst.presentation.view.BonusesView
import com.sylanex.mobile.refinst.ui.adapter.BonusesRecyclerAdapter
import com.sylanex.mobile.refinst.ui.utils.getColorCompat
import com.sylanex.mobile.refinst.ui.utils.setTextWithColor
import com.sylanex.mobile.refinst.ui.utils.setVisibleAnimated

/**
 * Bonuses screen. Every view callback below looks views up through view!!, so the presenter
 * must only call them while the fragment's view exists, or they throw NullPointerException.
 */
class BonusesFragment : BaseFragment(), BonusesView {

    /**
     * Takes no arguments, so no arguments bundle is ever set on the fragment.
     */
    companion object {
        fun newInstance() = BonusesFragment()
    }

    @InjectPresenter
    lateinit var bonusesPresenter: BonusesPresenter

    /**
     * Assigned only in onViewCreated; any notify callback that arrives earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recycleAdapter: BonusesRecyclerAdapter

    /**
     * Builds a new bonuses subcomponent from a fresh BonusesModule on every call; the binder's
     * presenter field calls this whenever the library needs a presenter.
     */
    @ProvidePresenter
    fun providePresenter(): BonusesPresenter =
        ApplicationLoader.applicationComponent
            .bonusComponent(BonusesModule())
            .providePresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?
                              , savedInstanceState: Bundle?): View? =
        inflater.inflate(
            R.layout.fragment_bonuses,
            container,
            false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When fragmentManager is null, for example after the fragment is detached, a click does
        // nothing.
        view.findViewById<ImageView>(R.id.button_toolbar_back).setOnClickListener {
            fragmentManager?.popBackStack()
        }
        // Without a context the caption is set to null, which a TextView shows as empty text.
        view.findViewById<TextView>(R.id.text_view_toolbar_caption).text = context?.getString(R.string.bonuses_title)
        view.findViewById<ImageView>(R.id.image_view_toolbar_icon).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.image_view_toolbar_icon).setImageResource(R.drawable.main_menu_bonuses_item_icon)

        // One presenter object serves as both adapter contracts.
        recycleAdapter = BonusesRecyclerAdapter(bonusesPresenter, bonusesPresenter)

        view.findViewById<RecyclerView>(R.id.recycle_view_bonuses_list).also {

            it.layoutManager =
                LinearLayoutManager(context)

            it.adapter =
                recycleAdapter
        }
    }

    /**
     * Rebinds every row; used when a change can't be given as a single range.
     */
    override fun notifyItemsChanged() = recycleAdapter.notifyDataSetChanged()

    /**
     * For example, (10, 5) announces new rows at indexes 10 to 14, so the presenter's data must
     * already hold them when this is called.
     */
    override fun notifyItemsInserted(position: Int, size: Int) = recycleAdapter.notifyItemRangeInserted(position, size)

    override fun notifyItemsRemoved(position: Int, size: Int) = recycleAdapter.notifyItemRangeRemoved(position, size)

    override fun setLoadingBarVisibility(visible: Boolean) {
        view!!.findViewById<CircularProgressBar>(R.id.circular_progress_bar_bonuses)
            .setVisibleAnimated(visible)
    }

    override fun setPerformTasksCount(count: Int) {
        // getQuantityString uses count both to choose the plural form and as the format argument,
        // so the number appears in the text. The string is then passed on with the "$" marker and
        // the accent colour resolved from the TextView's own context.
        resources.getQuantityString(R.plurals.bonuses_perform_tasks, count, count).also {
            view!!.findViewById<TextView>(R.id.text_view_bonuses_perform_tasks_description)
                .setTextWithColor(it, "$", view!!.findViewById<TextView>(R.id.text_view_bonuses_perform_tasks_description)
                    .context.getColorCompat(R.color.colorAccent))
        }
    }

    override fun setPerformTasksVisibility(visible: Boolean) {
        // GONE, unlike INVISIBLE, also frees the block's space in the layout.
        view!!.findViewById<ConstraintLayout>(R.id.constraint_layout_bonuses_perform_tasks)
            .visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The first intent is restricted to the Instagram app package. If that app is missing,
     * startActivity throws ActivityNotFoundException, and the catch opens the profile URL without
     * the "_u/" segment in whatever handles it, usually a browser.
     */
    override fun navigateToInstagram() {
        // Try the Instagram app first, fall back to the browser
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/example_account"))
            .apply { setPackage("com.instagram.android") }
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_account")))
        }
    }

    override fun navigateToTelegram() {
        // Every exception, not just ActivityNotFoundException, is turned into the error toast.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/joinchat/EXAMPLE_INVITE_CODE")))
        } catch (ex: Exception) {
            showToast(getString(R.string.error_tg_not_found))
        }
    }

    override fun navigateToRateApp() {
        // The store page is built from this app's own package name.
        val appPackageName = context?.packageName
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
    }

    /**
     * Key for this screen that is handed to BaseFragment's analytics.
     */
    override fun getAnalyticsWindowKey(): String? = "bonuses"
}
