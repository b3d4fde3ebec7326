/*
 * Thin wrapper over BonusesManager that moves fetching the bonus list and consuming a bonus onto
 * the io scheduler. The tasks-to-bonus count is read synchronously on the caller's thread.
 */
package com.sylanex.mobile.refinst.interact

import com.sylanex.mobile.refinst.data.bonus.BaseBonusEntity
import com.sylanex.mobile.refinst.data.bonus.BonusesManager

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class BonusesInteract(private val bonusesManager: BonusesManager) {

    fun getBonusItems(): Single<List<BaseBonusEntity>> = bonusesManager.getBonusItems()
        .subscribeOn(Schedulers.io())

    fun consumeBonus(bonus: BaseBonusEntity): Completable = bonusesManager.consumeBonus(bonus)
        .subscribeOn(Schedulers.io())

    fun getTasksToGetBonusCount(): Int = bonusesManager.getTasksToGetBonusCount()
}
