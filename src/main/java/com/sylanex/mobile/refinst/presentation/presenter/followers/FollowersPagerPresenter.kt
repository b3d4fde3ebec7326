/*
 * Drives a four-tab followers pager. On first attach it starts watching the referral user's follow
 * coin balance, opens tab 0 with its caption, and shows or hides the sales view from the config
 * flag. Menu selections then switch the tab index and toolbox caption. The balance subscription
 * lives in disposables for the presenter's lifetime. It keeps the last shown value in coinsCount,
 * so that only increases are animated.
 */
package com.sylanex.mobile.refinst.presentation.presenter.followers

import android.view.MenuItem

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.config.AppConfigurationManager
import com.sylanex.mobile.refinst.interact.followers.FollowersPagerInteract
import com.sylanex.mobile.refinst.presentation.presenter.BaseMvpPresenter
import com.sylanex.mobile.refinst.presentation.view.followers.FollowersPagerView
import com.sylanex.mobile.refinst.ui.utils.toSpacedString

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

@InjectViewState
class FollowersPagerPresenter(private val interact: FollowersPagerInteract) : BaseMvpPresenter<FollowersPagerView>() {

    /**
     * Last balance sent to the toolbox. It stays null until the first emission, so the first value
     * is shown without any gain animation.
     */
    private var coinsCount: Int? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getReferralUser()
        viewState.apply {
            setFragment(0)
            setToolboxText(R.string.followers_toolbox_caption_earn_coins)
            // The config flag decides the initial visibility. Only the shop branch below changes
            // it afterwards.
            setSalesViewVisible(AppConfigurationManager.getConfig().getBoolean("KEY_SALES_ENABLED"))
        }
    }

    /**
     * Maps each menu item id to pager index 0 to 3 and its caption. Any other id leaves the view
     * unchanged.
     */
    fun onNavigationItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.item_menu_follow_earn_coins -> {
                viewState.setFragment(0)
                viewState.setToolboxText(R.string.followers_toolbox_caption_earn_coins)
            }
            R.id.item_menu_follow_get_follower -> {
                viewState.setFragment(1)
                viewState.setToolboxText(R.string.followers_toolbox_caption_get_followers)
            }
            R.id.item_menu_follow_task_list -> {
                viewState.setFragment(2)
                viewState.setToolboxText(R.string.all_toolbox_caption_orders_list)
            }
            R.id.item_menu_follow_shop -> {
                viewState.setFragment(3)
                viewState.setToolboxText(R.string.followers_toolbox_caption_shop)

                // No branch sets the sales view visible again, so once the shop has been opened it
                // stays hidden for this presenter.
                viewState.setSalesViewVisible(false)
            }
        }
    }

    /**
     * distinctUntilChanged on followCoins means user updates that keep the same balance never
     * reach the view.
     */
    private fun getReferralUser() {
        interact.getReferralUserObservable()
                .map { it.followCoins }
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Animate only the gain over the previously shown balance
                    coinsCount?.let { coins ->
                        val diff = it - coins
                        // Example: shown 100, new 150 animates +50. A drop from 100 to 80 gives
                        // -20, so there is no animation, but the count still updates to 80.
                        if (diff > 0)
                            viewState.showAddCoingAnimation(diff)
                    }
                    coinsCount = it
                    viewState.setToolboxCoinsCount(it.toSpacedString())
                }
                .addTo(disposables)
    }
}
