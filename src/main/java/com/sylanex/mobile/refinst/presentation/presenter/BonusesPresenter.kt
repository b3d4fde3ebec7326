/*
 * Drives the bonuses list screen. On first attach it loads bonuses from the interact, wraps each
 * one in a BonusItem that carries title, button and icon resources, and keeps them in bonusItems.
 * The adapter reads that list through getItemsCount and onBindBonusView. Clicks come back by
 * position: the presenter may open an external screen, asks the interact to consume the bonus, and
 * restarts a periodic bonus's countdown locally. Interact results are observed on the main thread,
 * so the list changes there, and one shared one-second ticker drives every visible countdown.
 */
package com.sylanex.mobile.refinst.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.bonus.BaseBonusEntity
import com.sylanex.mobile.refinst.data.bonus.BonusType
import com.sylanex.mobile.refinst.data.bonus.PeriodicBonusEntity
import com.sylanex.mobile.refinst.interact.BonusesInteract
import com.sylanex.mobile.refinst.presentation.adapter.BonusesAdapterContract
import com.sylanex.mobile.refinst.presentation.view.BonusesView
import com.sylanex.mobile.refinst.ui.item.BonusItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import java.util.concurrent.TimeUnit

@InjectViewState
class BonusesPresenter(
    private val interact: BonusesInteract
) : BaseMvpPresenter<BonusesView>(), BonusesAdapterContract.AdapterPresenter, BonusesAdapterContract.BonusPresenter {

    /**
     * Emits at once and then every second; share() lets every bound row use one ticker while any
     * of them is subscribed.
     */
    private val timersSync = Observable.interval(0, 1, TimeUnit.SECONDS).share()
    /**
     * Backing list for the adapter, so adapter positions are indices here; a successful load
     * replaces it and completed one-time bonuses are removed from it.
     */
    private val bonusItems = ArrayList<BonusItem>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadBonusItems()
    }

    override fun onConsumeBonusButtonClicked(position: Int) {
        // Drops positions that are out of range for the current list, e.g. position 3 when only
        // three items remain.
        if (position < 0 || bonusItems.size <= position) return
        val bonusItem = bonusItems[position]
        // A daily bonus is consumed and kept in the list; each other type first opens its external
        // screen and is then consumed with removal.
        when (bonusItem.bonus.type) {
            BonusType.DAILY_BONUS -> {
                consumeBonus(bonusItem.bonus, bonusItem, false)
            }
            BonusType.RATE_APP -> {
                viewState.navigateToRateApp()
                consumeBonus(bonusItem.bonus, bonusItem, true)
            }
            BonusType.CONNECT_TO_INSTAGRAM -> {
                viewState.navigateToInstagram()
                consumeBonus(bonusItem.bonus, bonusItem, true)
            }
            BonusType.CONNECT_TO_TELEGRAM -> {
                viewState.navigateToTelegram()
                consumeBonus(bonusItem.bonus, bonusItem, true)
            }
        }
        // The next availability is set to now in seconds plus the period without waiting for the
        // consume call, e.g. now 1000 and period 86400 give 87400, and a rebind then shows an
        // 86400 s timer.
        if (bonusItem.bonus is PeriodicBonusEntity) {
            val now = Calendar.getInstance()
            val timestamp = (now.timeInMillis / 1000).toInt()
            bonusItem.bonus.availableTime = timestamp + bonusItem.bonus.period
            viewState.notifyItemsChanged()
        }
    }

    /**
     * Only one-time bonuses pass removeAfterComplete = true. The item is removed by identity, and
     * the change is reported at its position when the call completes, as earlier removals may have
     * moved it since the click. A failed call removes nothing.
     */
    private fun consumeBonus(bonus: BaseBonusEntity, bonusItem: BonusItem, removeAfterComplete: Boolean) {
        // The empty onError keeps RxJava from sending the error to its global handler, and the
        // subscription goes into disposables to end with the presenter.
        interact.consumeBonus(bonus)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                if (removeAfterComplete) {
                    val index = bonusItems.indexOf(bonusItem)
                    if (index >= 0) {
                        bonusItems.removeAt(index)
                        viewState.notifyItemsRemoved(index, 1)
                    }
                }
            }
            .subscribeBy(onError = {})
            .addTo(disposables)
    }

    private fun loadBonusItems() {
        // The loading bar is hidden again in both the success and the error branches.
        viewState.setLoadingBarVisibility(true)
        // Mapping runs on the main thread after observeOn; on success the whole list is replaced
        // and a full change is reported, while on error the current items stay.
        interact.getBonusItems()
            .observeOn(AndroidSchedulers.mainThread())
            .map(this@BonusesPresenter::mapBonusesToItems)
            .subscribeBy(
                onError = {
                    viewState.setLoadingBarVisibility(false)
                },
                onSuccess = {
                    val dailyBonusItem = it.find { it.bonus.type == BonusType.DAILY_BONUS }
                    if (dailyBonusItem != null) {
                        // The perform-tasks banner shows only when the daily bonus is periodic,
                        // already available and at least one task remains, e.g. availableTime 500,
                        // now 600 and count 2 show 2; if the daily bonus isn't periodic the banner
                        // is left as it was.
                        if (dailyBonusItem.bonus is PeriodicBonusEntity) {
                            val now = Calendar.getInstance()
                            val timestamp = (now.timeInMillis / 1000).toInt()
                            val tasksCount = interact.getTasksToGetBonusCount()
                            if (timestamp >= dailyBonusItem.bonus.availableTime && tasksCount > 0) {
                                viewState.setPerformTasksCount(tasksCount)
                                viewState.setPerformTasksVisibility(true)
                            } else {
                                viewState.setPerformTasksVisibility(false)
                            }
                        }
                        if (dailyBonusItem == null) {
                            viewState.setPerformTasksVisibility(false)
                        }
                    } else {
                        // No daily bonus in the result, so the banner is hidden.
                        viewState.setPerformTasksVisibility(false)
                    }
                    viewState.setLoadingBarVisibility(false)
                    bonusItems.clear()
                    bonusItems.addAll(it)
                    viewState.notifyItemsChanged()
                }
            )
            .addTo(disposables)
    }

    /**
     * Maps one to one and keeps order; the when is an expression, so each BonusType needs a branch
     * here.
     */
    private fun mapBonusesToItems(bonuses: List<BaseBonusEntity>): List<BonusItem> {
        return bonuses.map {
            when (it.type) {
                BonusType.DAILY_BONUS -> BonusItem(it, R.string.bonus_title_daily_bonus, R.string.bonus_button_get, R.drawable.menu_item_daily_bonus_icon)
                BonusType.RATE_APP -> BonusItem(it, R.string.bonus_title_rate_app, R.string.bonus_button_rate, R.drawable.menu_item_rate_app_bonus_icon)
                BonusType.CONNECT_TO_INSTAGRAM -> BonusItem(
                    it,
                    R.string.bonus_title_follow_instagram,
                    R.string.bonus_button_follow,
                    R.drawable.menu_item_ig_bonus_icon
                )
                BonusType.CONNECT_TO_TELEGRAM -> BonusItem(
                    it,
                    R.string.bonus_title_connect_telegram,
                    R.string.bonus_button_connect,
                    R.drawable.menu_item_telegram_bonus_icon
                )
            }
        }
    }

    override fun getItemsCount(): Int {
        return bonusItems.size
    }

    /**
     * Does no bounds check, so the position must be valid for bonusItems.
     */
    override fun onBindBonusView(view: BonusesAdapterContract.BonusView, position: Int) {
        val bonusItem = bonusItems[position]
        view.setTitle(bonusItem.titleResId)
        view.setReward(bonusItem.bonus.reward)
        view.setIcon(bonusItem.iconResId)
        view.setButtonText(bonusItem.buttonResId)
        if (bonusItem.bonus is PeriodicBonusEntity) {
            val now = Calendar.getInstance()
            val timestamp = (now.timeInMillis / 1000).toInt()
            // A periodic bonus that isn't available yet shows a countdown of its remaining
            // seconds, e.g. availableTime 1060 at now 1000 gives 60, ticked by the shared
            // timersSync.
            if (timestamp < bonusItem.bonus.availableTime) {
                view.setTimerVisibility(true)
                val availableInSeconds = bonusItem.bonus.availableTime - timestamp
                view.syncTimer(availableInSeconds, timersSync)
            } else {
                view.setTimerVisibility(false)
            }
        } else {
            // Only non-periodic items are enabled here; this method leaves the enabled state of
            // periodic items untouched.
            view.setBonusItemEnabled(true)
        }
    }
}
