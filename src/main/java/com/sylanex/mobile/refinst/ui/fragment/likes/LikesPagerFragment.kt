/*
 * Shows a toolbar over a pager without swiping, whose pages come from LikesViewPagerAdapter, and
 * passes bottom-navigation taps on to its presenter. The presenter then updates the screen through
 * the LikesPagerView methods: pager position, toolbar caption, coin count and the sales banner.
 * The fragment is also the router for its child pages. navigateToOrder switches to page 1,
 * onLikesOrderSuccess tells the TaskListFragment at page 2 that a task was added, and purchase
 * requests go on to the outer ShopRouter. The view-updating methods use view!!, so they may run
 * only while the fragment has a view.
 */
package com.sylanex.mobile.refinst.ui.fragment.likes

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
import com.sylanex.mobile.refinst.di.module.likes.LikesPagerModule
import com.sylanex.mobile.refinst.presentation.presenter.likes.LikesPagerPresenter
import com.sylanex.mobile.refinst.presentation.view.likes.LikesPagerView
import com.sylanex.mobile.refinst.ui.adapter.LikesViewPagerAdapter
import com.sylanex.mobile.refinst.ui.element.ViewPagerWithoutSwipe
import com.sylanex.mobile.refinst.ui.fragment.BaseFragment
import com.sylanex.mobile.refinst.ui.fragment.TaskListFragment
import com.sylanex.mobile.refinst.ui.navigation.LikesPagerRouter
import com.sylanex.mobile.refinst.ui.navigation.ShopRouter
import com.sylanex.mobile.refinst.ui.navigation.TaskListRouter
import com.sylanex.mobile.refinst.ui.utils.createAnimation
import com.sylanex.mobile.refinst.ui.utils.getDP
import com.sylanex.mobile.refinst.ui.utils.setTextWithIcon
import com.sylanex.mobile.refinst.ui.utils.startFor
import com.sylanex.mobile.refinst.ui.utils.toSpacedString

class LikesPagerFragment : BaseFragment(), LikesPagerView, TaskListRouter,
    LikesPagerRouter {
  /**
   * Public so the binder can assign the presenter it gets from providePresenter.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  @InjectPresenter
  lateinit var likesPagerPresenter: LikesPagerPresenter

  private lateinit var likesViewPagerLikesAdapter: LikesViewPagerAdapter

  /**
   * Each call builds a new likes component from a fresh LikesPagerModule and asks it for the
   * presenter.
   */
  @ProvidePresenter
  fun providePresenter(): LikesPagerPresenter =
      ApplicationLoader.applicationComponent
          .likesComponent(LikesPagerModule())
          .provideLikesPagerPresenter()


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? =
      inflater.inflate(R.layout.fragment_likes_pager, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<ImageView>(R.id.image_view_toolbar_icon)
        .visibility = View.VISIBLE
    view.findViewById<ImageView>(R.id.image_view_toolbar_icon)
        .setImageResource(R.drawable.main_menu_likes_item_icon)
    view.findViewById<TextView>(R.id.text_view_likes_pager_sales)
        .setOnClickListener {
          view.findViewById<TextView>(R.id.text_view_likes_pager_sales)
              .visibility = View.GONE
        }
    // The child fragment manager ties the page fragments to this fragment's lifecycle, not the
    // activity's.
    likesViewPagerLikesAdapter = LikesViewPagerAdapter(childFragmentManager)
    view.findViewById<ViewPagerWithoutSwipe>(R.id.view_pager_likes_pager_container).adapter = likesViewPagerLikesAdapter
    // With a limit of 3, up to three pages on each side of the current one stay attached.
    view.findViewById<ViewPagerWithoutSwipe>(R.id.view_pager_likes_pager_container).offscreenPageLimit = 3
    view.findViewById<ImageView>(R.id.button_toolbar_back)
        .setOnClickListener {
          fragmentManager?.popBackStack()
        }
    view.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_likes_pager_navigation)
        .setOnNavigationItemSelectedListener { item ->
          likesPagerPresenter.onNavigationItemSelected(item)
          // Returning true lets the bar show the tapped item as selected.
          return@setOnNavigationItemSelectedListener true
        }
  }

  override fun setSalesViewVisible(visible: Boolean) {
    view!!.findViewById<TextView>(R.id.text_view_likes_pager_sales).visibility =
        if (visible) View.VISIBLE else View.GONE
  }

  override fun setPagerPosition(position: Int) {
    view!!.findViewById<ViewPagerWithoutSwipe>(R.id.view_pager_likes_pager_container).currentItem = position
  }

  override fun setToolboxText(textId: Int) {
    view!!.findViewById<TextView>(R.id.text_view_toolbar_caption).text =
        context?.getString(textId)
  }

  override fun setToolboxCoinsCount(coinsCount: Int) {
    // Converts 22 dp to pixels for the coin icon and falls back to 0 when there is no context.
    val sizePx = context?.getDP(22)?.toInt() ?: 0
    // The trailing '$' is the marker that setTextWithIcon is told to draw as the likes_coin
    // drawable at sizePx.
    view!!.findViewById<TextView>(R.id.text_view_toolbar_coins)
        .setTextWithIcon("${coinsCount.toSpacedString()} $", '$',
            R.drawable.likes_coin, sizePx)
  }

  /**
   * For coinsCount 5 the label reads "+5", and the add_coins animation then runs on that label.
   */
  override fun showAddCoingAnimation(coinsCount: Int) {
    @Suppress("SpellCheckingInspection")
    val targetString = "+$coinsCount"
    view!!.findViewById<TextView>(R.id.text_view_toolbar_added_coins)
        .text = targetString
    val animation = createAnimation(R.anim.add_coins)
    animation.startFor(view!!.findViewById<TextView>(R.id.text_view_toolbar_added_coins))
  }

  override fun navigateToOrder() {
    setPagerPosition(1)
    // Moves the bottom bar to the get-likes item so it matches page 1.
    view!!.findViewById<BottomNavigationView>(R.id.bottom_navigation_view_likes_pager_navigation).selectedItemId = R.id.item_menu_likes_get_likes
  }

  override fun onLikesOrderSuccess() {
    (likesViewPagerLikesAdapter.getItem(2) as TaskListFragment).onTaskAdded()
  }

  override fun showPurchaseDialog(sku: SkuDetails) {
    (getRouter() as ShopRouter).showPurchaseDialog(sku)
  }

  companion object {
    fun newInstance(): LikesPagerFragment {
      return LikesPagerFragment()
    }
  }
}
