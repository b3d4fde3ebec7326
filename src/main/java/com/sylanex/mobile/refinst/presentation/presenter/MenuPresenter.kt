/*
 * Backs a menu screen. It holds a fixed list of menu items that an adapter reads through the
 * adapter contract. Item clicks and the settings click become navigation commands on the view, and
 * a user stream fills the header with the user name, avatar URL and follower count. On first view
 * attach it starts that stream and, when a config flag is on, a delayed jump to the info screen.
 * Both subscriptions go into disposables.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.data.config.AppConfigurationManager
import com.sylanex.mobile.refinst.interact.MenuInteract
import com.sylanex.mobile.refinst.presentation.adapter.MenuAdapterContract
import com.sylanex.mobile.refinst.presentation.view.MenuView
import com.sylanex.mobile.refinst.ui.item.MenuItem
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList
import java.util.concurrent.TimeUnit

@InjectViewState
class MenuPresenter(
    private val menuInteract: MenuInteract) :
    BaseMvpPresenter<MenuView>(),
    MenuAdapterContract.AdapterPresenter,
    MenuAdapterContract.MenuItemPresenter {

    /**
     * Filled once at construction and never changed afterwards, so the item count and adapter
     * positions stay stable.
     */
    private val menuItems = ArrayList<MenuItem>().apply {
        addAll(menuInteract.getMenuItems())
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadUserData()
        checkShowInfo()
    }

    override fun getItemsCount(): Int {
        return menuItems.size
    }

    /**
     * There is no bounds check here, so position must be below getItemsCount().
     */
    override fun onBindMenuItemView(view: MenuAdapterContract.MenuItemView, position: Int) {
        val item = menuItems[position]
        view.setIcon(item.iconId)
        view.setText(item.textId)
    }

    override fun onMenuItemClicked(position: Int) {
        val itemsCount = menuItems.size

        // Out-of-range clicks are ignored; for example, with 5 items, positions -1 and 5 do
        // nothing.
        if (position < 0 || itemsCount <= position) return

        val menuItem = menuItems[position]

        // Item ids other than these five fall through with no action.
        when (menuItem.menuItemId) {
            MenuItem.LIKES -> viewState.navigateToLikes()

            MenuItem.FOLLOWERS -> viewState.navigateToFollowers()

            MenuItem.REFERRAL_SYSTEM -> viewState.navigateToReferralSystem()

            MenuItem.BONUSES -> viewState.navigateToBonuses()

            MenuItem.STATISTICS -> viewState.navigateToStatistics()
        }
    }

    fun onSettingsButtonClicked() {
        viewState.navigateToSettings()
    }

    private fun loadUserData() {

        // Each emission updates all three header fields. The empty error handler swallows
        // failures, so the view gets no error and the header is left as it was.
        menuInteract.userEntityObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onNext = {
                    viewState.setUserName(it.userName)
                    viewState.setAvatarUrl(it.profilePictureDisplayUrl)
                    viewState.setFollowersCount(it.followerCount)
                })
            .addTo(disposables)
    }

    // Opens the info screen two seconds after the menu is shown, if enabled in the app config
    private fun checkShowInfo() {
        val config = AppConfigurationManager.getConfig()
        val isInfoEnabled = config.getBoolean("KEY_INFO_ENABLED")

        if (isInfoEnabled)
            // The timer fires off the main thread by default, so observeOn is needed before
            // touching viewState.
            Completable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onComplete = { viewState.navigateToInfo() }
                )
                .addTo(disposables)
    }
}
