/*
 * Hosts a pager of follower-related pages whose bar and toolbar are driven by a Moxy presenter
 * through the FollowersPagerView methods. onViewCreated sets up the pager and click handlers, and
 * hands bottom-bar selections to the presenter. The presenter then calls back into this fragment
 * to set the caption, coins, sales banner and current page. Every callback looks views up through
 * view!!, so it throws if no view exists. The router methods switch the pager, pass events into
 * the task list page, or forward purchases to the host's ShopRouter.
 */
package com.sylanex.mobile.refinst.ui.fragment.followers

import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.SkuDetails
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.followers.FollowersPagerModule
import com.sylanex.mobile.refinst.presentation.presenter.followers.FollowersPagerPresenter
import com.sylanex.mobile.refinst.presentation.view.followers.FollowersPagerView
import com.sylanex.mobile.refinst.ui.adapter.FollowersViewPagerAdapter
import com.sylanex.mobile.refinst.ui.element.ViewPagerWithoutSwipe
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.fragment.TaskListFragment
import com.sylanex.mobile.refinst.ui.navigation.FollowersPagerRouter
import com.sylanex.mobile.refinst.ui.navigation.ShopRouter
import com.sylanex.mobile.refinst.ui.navigation.TaskListRouter
import com.sylanex.mobile.refinst.ui.utils.createAnimation
import com.sylanex.mobile.refinst.ui.utils.getDP
import com.sylanex.mobile.refinst.ui.utils.setTextWithIcon
import com.sylanex.mobile.refinst.ui.utils.startFor

class FollowersPagerFragment : BaseFragment(), FollowersPagerView, TaskListRouter, FollowersPagerRouter  {
    @InjectPresenter
    lateinit var followerPresenter: FollowersPagerPresenter
    private lateinit var followerPagerAdapter: FollowersViewPagerAdapter

    /**
     * Moxy calls this when it needs a new presenter, and the presenter is built from a fresh
     * Dagger subcomponent on ApplicationLoader.
     */
    @ProvidePresenter
    fun provideFollowerPresenter() = ApplicationLoader.applicationComponent.followersPagerComponent(
            FollowersPagerModule()).provideFollowersPagerPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_followers_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<ImageView>(R.id.image_view_toolbar_icon).visibility = View.VISIBLE
        this.view!!.findViewById<ImageView>(R.id.image_view_toolbar_icon).setImageResource(R.drawable.main_menu_followers_item_icon)

        followerPagerAdapter = FollowersViewPagerAdapter(childFragmentManager)
        this.view!!.findViewById<ViewPagerWithoutSwipe>(R.id.view_pager_followers_pager).adapter = followerPagerAdapter
        // Setting the limit to the adapter's page count keeps every page attached while the user
        // moves between pages.
        this.view!!.findViewById<ViewPagerWithoutSwipe>(R.id.view_pager_followers_pager).offscreenPageLimit = followerPagerAdapter.count

        this.view!!.findViewById<ImageView>(R.id.button_toolbar_back).setOnClickListener { fragmentManager?.popBackStack() }
        // Tapping the banner hides it only in this view, and the presenter is not told, so a later
        // setSalesViewVisible(true) shows it again.
        this.view!!.findViewById<TextView>(R.id.text_view_followers_pager_sales).setOnClickListener {
            this.view!!.findViewById<TextView>(R.id.text_view_followers_pager_sales).visibility = View.GONE
        }

        this.view!!.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_followers_pager_navigation).setOnNavigationItemSelectedListener { item ->
            followerPresenter.onNavigationItemSelected(item)
            // Returning true makes the bar show the tapped item as selected, whatever the
            // presenter does with it.
            true
        }
    }

    override fun setSalesViewVisible(visible: Boolean) {
        view!!.findViewById<TextView>(R.id.text_view_followers_pager_sales).visibility = if (visible)
            View.VISIBLE else View.GONE
    }

    override fun setToolboxText(textId: Int) {
        view!!.findViewById<TextView>(R.id.text_view_toolbar_caption).text = context?.getString(textId)
    }
    override fun setFragment(position: Int) {
        view!!.findViewById<ViewPagerWithoutSwipe>(R.id.view_pager_followers_pager).currentItem = position
    }

    override fun setToolboxCoinsCount(coinsCount: String) {
        // The icon is 22dp converted to pixels, or 0 when the fragment has no context.
        val imageSize = context?.getDP(22)?.toInt() ?: 0
        // The '$' in the text is replaced by the coin icon
        view!!.findViewById<TextView>(R.id.text_view_toolbar_coins).setTextWithIcon(coinsCount + " $", '$', R.drawable.follow_coin, imageSize)
    }

    override fun showAddCoingAnimation(coinsCount: Int) {
        // For coinsCount 5 the label reads "+5", and for -3 it reads "+-3".
        val coinsText = "+$coinsCount"
        view!!.findViewById<TextView>(R.id.text_view_toolbar_added_coins).text = coinsText
        val coins = createAnimation(R.anim.add_coins)
        coins.startFor(view!!.findViewById<TextView>(R.id.text_view_toolbar_added_coins))
    }

    override fun navigateToOrder() {
        setFragment(GET_FOLLOWERS_PAGE)
        // Changing selectedItemId keeps the bottom bar in step with the page that setFragment just
        // showed.
        view!!.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_followers_pager_navigation).selectedItemId = R.id.item_menu_follow_get_follower
    }

    /**
     * This assumes the adapter returns a TaskListFragment at TASK_LIST_PAGE, and the cast throws
     * otherwise.
     */
    override fun onFollowersOrderSuccess() {
        (followerPagerAdapter.getItem(TASK_LIST_PAGE) as TaskListFragment).onTaskAdded()
    }

    /**
     * getRouter() must return a ShopRouter, and the cast throws otherwise.
     */
    override fun showPurchaseDialog(sku: SkuDetails) {
        (getRouter() as ShopRouter).showPurchaseDialog(sku)
    }

    /**
     * These values are passed to setFragment and getItem as adapter positions, so they must match
     * the adapter's page order.
     */
    companion object {
        const val EARN_COINS_PAGE = 0
        const val GET_FOLLOWERS_PAGE = 1
        const val TASK_LIST_PAGE = 2
        const val SHOP_PAGE = 3
    }
}
