/*
 * Shows the follower order history as a task list. On first attach it tracks the referral user's
 * coin rate and loads the history, and it reloads on retry and when a task is added. The loaded
 * response replaces the items list, which backs the adapter's count and binding. Removing an
 * unfinished order opens a cancel dialog showing the refund. A finished order is deleted directly.
 * Either path drops the row only after the call completes.
 */
package com.sylanex.mobile.refinst.presentation.presenter.followers

import android.arch.persistence.room.EmptyResultSetException

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity
import com.sylanex.mobile.refinst.data.referral.response.HistoryFollowersResponse
import com.sylanex.mobile.refinst.interact.TaskListInteract
import com.sylanex.mobile.refinst.presentation.adapter.TaskListAdapterContract
import com.sylanex.mobile.refinst.presentation.presenter.TaskListPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlin.math.floor

@InjectViewState
class FollowersTaskListPresenter(private val interact: TaskListInteract) : TaskListPresenter() {

    /**
     * Set only by the referral user subscription. coinsToReturn reads it, so a remove on an
     * unfinished task needs at least one emission first, or lateinit access throws.
     */
    private lateinit var user: ReferralUserEntity

    private val items = ArrayList<HistoryFollowersResponse>()

    override fun onFirstViewAttach() {
        interact.getReferralUserObservable().observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged { old, entity -> old.followCoinRate == entity.followCoinRate }
                .subscribeBy { user = it }
                .addTo(disposables)

        loadHistory()
    }

    override fun onRetryClicked() {
        loadHistory()
    }

    override fun onTaskAdded() {
        loadHistory()
    }

    private fun loadHistory() {
        interact.getFollowersTasksHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { viewState.showNoTasksError(false) }
                .subscribeBy(
                        onError = {
                            if (it is EmptyResultSetException)
                                viewState.showNoTasksError(true)
                            else
                                viewState.showRetrySnackbar()
                        },
                        onSuccess = { addItem(it) }
                )
                .addTo(disposables)
    }

    /**
     * Each load replaces the whole list with the one response, so the list holds at most one entry
     * afterwards.
     */
    private fun addItem(item: HistoryFollowersResponse) {
        items.clear()
        items.add(item)
        viewState.notifyDataSetChanged()
    }

    override fun getItemsCount(): Int = items.size

    override fun onBindItem(view: TaskListAdapterContract.TaskItemView, position: Int) {
        val item = items[position]
        view.setProgressDrawable(R.drawable.item_task_list_progress_bar_followers)
        view.setProgress(item.currentComplete, item.quantity)
        view.setImage(item.thumbnail)
    }

    override fun onRemoveClick(position: Int) {
        // Ignores positions outside the list, for example a stale index from a click after the row
        // was already removed.
        if (position < 0 || items.size <= position)
            return

        val item = items[position]
        // Unfinished tasks must be cancelled first; finished ones are just removed
        if (item.quantity > item.currentComplete)
            viewState.showCancelDialog(coinsToReturn(item), item.id, position)
        else
            interact.removeFollowsTaskFromHistory(item.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = { }, onComplete = { removeItem(position) })
                    .addTo(disposables)
    }

    override fun onCancelClicked(id: Int, position: Int) {
        interact.cancelFollowsTask(id).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { }, onComplete = { removeItem(position) })
                .addTo(disposables)
    }

    private fun removeItem(position: Int) {
        // Checked again because the list may have changed, for example by a reload, between the
        // click and completion.
        if (position < 0 || items.size <= position)
            return

        items.removeAt(position)
        viewState.notifyItemRemoved(position)
        // Removing the last row switches to the empty state.
        if (items.size == 0)
            viewState.showNoTasksError(true)
    }

    /**
     * Example: quantity 100, done 40, rate 3 gives 60 left and 180 coins. floor(144.0) returns
     * 144. With 7 left at rate 1, floor(5.6) returns 5.
     */
    private fun coinsToReturn(item: HistoryFollowersResponse): Int {
        val diff = item.quantity - item.currentComplete
        val coins = diff * user.followCoinRate

        // 80% of the coins for the unfinished part are returned
        return floor(coins * 0.8).toInt()
    }
}
