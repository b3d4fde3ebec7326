/*
 * Declares the bonus-list roles: an adapter presenter binds each row's BonusView by position and
 * reports the row count, and a BonusPresenter handles a row's consume button.
 */
package com.sylanex.mobile.refinst.presentation.adapter

import io.reactivex.Observable

interface BonusesAdapterContract {

    interface AdapterPresenter {
        fun onBindBonusView(view: BonusView, position: Int)
        fun getItemsCount(): Int
    }

    interface BonusView {
        fun setTitle(textId: Int)
        fun setReward(amount: Int)
        fun setIcon(iconResId: Int?)
        fun setButtonText(textId: Int)
        fun syncTimer(time: Int, sync: Observable<Long>)
        fun setTimerVisibility(isVisible: Boolean)
        fun setBonusItemEnabled(isEnabled: Boolean)
    }

    interface BonusPresenter {
        fun onConsumeBonusButtonClicked(position: Int)
    }
}
