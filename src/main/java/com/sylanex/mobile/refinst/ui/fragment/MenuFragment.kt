/*
 * Main menu screen that gets its MenuPresenter from the application's dependency component. The
 * presenter pushes the user name, avatar, follower count and menu item changes into the view, and
 * receives settings and list events. The recycler adapter is given the presenter for both of its
 * constructor arguments, so list content and item handling stay in the presenter, and
 * notifyMenuItemsChanged only refreshes it. Each navigateTo method forwards to the MenuRouter
 * returned by getRouter. onViewCreated must run before the setters, since they use the view and
 * the lateinit fields it fills.
 */
package com.sylanex.mobile.refinst.ui.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.MenuModule
import com.sylanex.mobile.refinst.presentation.presenter.MenuPresenter
import com.sylanex.mobile.refinst.presentation.view.MenuView
import com.sylanex.mobile.refinst.ui.adapter.MenuRecyclerAdapter
import com.sylanex.mobile.refinst.ui.navigation.MenuRouter

class MenuFragment : BaseFragment(), MenuView {
    companion object {
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }
    }

    /**
     * Nine digit TextViews, indexed from the ones digit upward, which is how setFollowersCount
     * fills them.
     */
    private lateinit var followersCounterDigitViews: ArrayList<TextView>
    private lateinit var menuRecyclerAdapter: MenuRecyclerAdapter
    private lateinit var menuRecyclerLayoutManager: LinearLayoutManager

    @InjectPresenter
    lateinit var menuPresenter: MenuPresenter

    @ProvidePresenter
    fun providePresenter(): MenuPresenter {
        // Builds a new menu subcomponent from a fresh MenuModule on each call and takes the
        // presenter from it. Moxy reaches this method through MenuFragment$$PresentersBinder.
        return ApplicationLoader.applicationComponent.menuComponent(MenuModule()).provideMenuPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated on every onViewCreated, so the list holds only views from the current layout.
        followersCounterDigitViews = ArrayList()
        followersCounterDigitViews.apply {
            add(view.findViewById(R.id.text_view_menu_followers_counter_digit_0))
            add(view.findViewById(R.id.text_view_menu_followers_counter_digit_1))
            add(view.findViewById(R.id.text_view_menu_followers_counter_digit_2))
            add(view.findViewById(R.id.text_view_menu_followers_counter_digit_3))
            add(view.findViewById(R.id.text_view_menu_followers_counter_digit_4))
            add(view.findViewById(R.id.text_view_menu_followers_counter_digit_5))
            add(view.findViewById(R.id.text_view_menu_followers_counter_digit_6))
            add(view.findViewById(R.id.text_view_menu_followers_counter_digit_7))
            add(view.findViewById(R.id.text_view_menu_followers_counter_digit_8))
        }
        menuRecyclerLayoutManager = LinearLayoutManager(context)
        // One presenter object serves as both adapter contracts.
        menuRecyclerAdapter = MenuRecyclerAdapter(menuPresenter, menuPresenter)
        view.findViewById<RecyclerView>(R.id.recycler_view_menu_view).also {
            it.layoutManager = menuRecyclerLayoutManager
            it.adapter = menuRecyclerAdapter
        }
        view.findViewById<ImageView>(R.id.button_menu_app_settings).also {
            it.setOnClickListener { menuPresenter.onSettingsButtonClicked() }
        }
    }

    override fun setUserName(userName: String) {
        view!!.findViewById<TextView>(R.id.text_view_menu_username).also {
            it.text = userName
        }
    }

    override fun setAvatarUrl(avatarUrl: String) {
        view!!.findViewById<ImageView>(R.id.image_view_menu_avatar).also {
            Glide.with(this)
                .load(avatarUrl)
                .apply(RequestOptions.circleCropTransform().dontAnimate())
                .into(it)
        }
    }

    /**
     * Reverses the decimal string so that index i holds the 10^i digit, and pads unused places
     * with "0". Example: 4213 becomes "3124", so digits 0 to 3 show 3, 1, 2, 4 and digits 4 to 8
     * show 0. A count with more than nine digits shows only its lowest nine. A negative count puts
     * '-' in the place after its top digit.
     */
    override fun setFollowersCount(followersCount: Int) {
        val countString = followersCount.toString().reversed()
        for (i in followersCounterDigitViews.indices) {
            followersCounterDigitViews[i].text = if (i < countString.length) countString[i].toString() else "0"
        }
    }

    /**
     * Redraws the whole list, since the presenter passes no range of changed items.
     */
    override fun notifyMenuItemsChanged() {
        menuRecyclerAdapter.notifyDataSetChanged()
    }

    /**
     * Casts getRouter() to MenuRouter. A host whose router is of another type throws
     * ClassCastException here and in every navigate method below.
     */
    override fun navigateToLikes() {
        (getRouter() as MenuRouter).navigateToLikes()
    }

    override fun navigateToFollowers() {
        (getRouter() as MenuRouter).navigateToFollowers()
    }

    override fun navigateToSettings() {
        (getRouter() as MenuRouter).navigateToSettings()
    }

    override fun navigateToBonuses() {
        (getRouter() as MenuRouter).navigateToBonuses()
    }

    override fun navigateToStatistics() {
        (getRouter() as MenuRouter).navigateToStatistic()
    }

    override fun navigateToReferralSystem() {
        (getRouter() as MenuRouter).navigateToReferralSystem()
    }

    override fun navigateToInfo() {
        (getRouter() as MenuRouter).navigateToInfo()
    }

    override fun getAnalyticsWindowKey(): String? {
        return "main_menu"
    }
}
