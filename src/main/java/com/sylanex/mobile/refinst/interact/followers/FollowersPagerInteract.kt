/*
 * Only passes through the referral user stream from ReferralsService, without changing the
 * scheduler.
 */
package com.sylanex.mobile.refinst.interact.followers

import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity

import io.reactivex.Observable

class FollowersPagerInteract(private val referralsService: ReferralsService) {

    fun getReferralUserObservable(): Observable<ReferralUserEntity> = referralsService.userEntityObservable
}
