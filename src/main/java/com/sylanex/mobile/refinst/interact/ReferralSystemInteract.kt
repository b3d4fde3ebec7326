/*
 * Gives the referral screen the current referral user, its update stream, and referUserCode, which
 * submits a referral code to the service on the io scheduler. The entity property is re-read on
 * each access.
 */
package com.sylanex.mobile.refinst.interact

import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ReferralSystemInteract(private val referralsService: ReferralsService) {

    val userEntity: ReferralUserEntity
        get() = referralsService.userEntity

    fun getReferralUserEntity(): Observable<ReferralUserEntity> = referralsService.userEntityObservable

    fun referUserCode(code: String): Completable = referralsService.referUser(code)
        .subscribeOn(Schedulers.io())
}
