/*
 * Passes bonus reads and bonus consumption straight through to ReferralsService. It also reads
 * tasksToGetBonus from that service's userEntity.
 */
package com.sylanex.mobile.refinst.data.bonus

import com.sylanex.mobile.refinst.data.referral.ReferralsService
import io.reactivex.Completable
import io.reactivex.Single

class BonusesManager(private val referralsService: ReferralsService) {

    fun getBonusItems(): Single<List<BaseBonusEntity>> = referralsService.getBonuses()

    fun consumeBonus(bonus: BaseBonusEntity): Completable = referralsService.consumeBonus(bonus)

    fun getTasksToGetBonusCount(): Int = referralsService.userEntity.tasksToGetBonus
}
