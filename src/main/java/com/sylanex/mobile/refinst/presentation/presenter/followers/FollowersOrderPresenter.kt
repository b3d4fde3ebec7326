/*
 * Prices a follower order as the user types and submits it through FollowersOrderInteract. Each
 * input change recomputes the price from the user's coin rate and picks one warning. Confirm is
 * enabled only for an order of at least five followers that the user can afford. A successful
 * submission resets the form and asks the view to refresh its history.
 */
package com.sylanex.mobile.refinst.presentation.presenter.followers

import com.arellomobile.mvp.InjectViewState
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.interact.followers.FollowersOrderInteract
import com.sylanex.mobile.refinst.presentation.presenter.BaseMvpPresenter
import com.sylanex.mobile.refinst.presentation.view.followers.FollowersOrderView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

@InjectViewState
class FollowersOrderPresenter(
    private val interact: FollowersOrderInteract
) : BaseMvpPresenter<FollowersOrderView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setPrice(0)
    }

    fun onFollowersCountInputChanged(input: String) {
        val followers = parseInput(input)
        val price = calculatePrice(followers)
        viewState.setPrice(price)

        val hasEnoughCoins = interact.getUserEntity().followCoins >= price
        if (!hasEnoughCoins) {
            viewState.showWarning(R.string.get_followers_not_enough_coins)
        }

        // Warnings overwrite each other. With rate 3 and 20 coins, input 3 costs 9 and shows the
        // minimum-order warning, input 10 costs 30 and keeps the not-enough-coins warning, and
        // input 6 costs 18 and clears the warning. Empty input costs 0 and shows no warning.
        val followersEnough = followers >= 5
        if (!followersEnough) {
            viewState.showWarning(if (price > 0) R.string.get_followers_min_order else null)
        } else if (hasEnoughCoins) {
            viewState.showWarning(null)
        }

        viewState.setConfirmButtonEnabled(followersEnough && hasEnoughCoins)
    }

    fun onSubmitButtonClicked(input: String) {
        val followers = parseInput(input)
        // The price is recomputed from the rate at submit time rather than taken from the last
        // value shown.
        interact.submitOrder(followers, calculatePrice(followers))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The form is locked before the request starts, so a second tap cannot submit the
                // same order twice.
                viewState.hideKeyboard()
                viewState.showLoading(true)
                viewState.setConfirmButtonEnabled(false)
            }
            .doOnEvent { _ ->
                viewState.showLoading(false)
                // Runs on both completion and error, so loading always ends and confirm becomes
                // usable again; the error itself is otherwise ignored.
                viewState.setConfirmButtonEnabled(true)
            }
            .subscribeBy(
                onError = {},
                onComplete = {
                    viewState.showSuccessAlert()
                    viewState.clearInputField()
                    viewState.setPrice(0)
                    viewState.updateHistory()
                }
            )
            .addTo(disposables)
    }

    /**
     * For example, 10 followers at a rate of 3 costs 30 coins. A product past Int.MAX_VALUE stays
     * at Int.MAX_VALUE instead of overflowing to a negative price.
     */
    private fun calculatePrice(followers: Int) =
        (followers.toLong() * interact.getUserEntity().followCoinRate).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

    /**
     * Blank, non-numeric or out-of-range text parses to 0, which prices at 0.
     */
    private fun parseInput(s: String): Int {
        return s.toIntOrNull() ?: 0
    }
}
