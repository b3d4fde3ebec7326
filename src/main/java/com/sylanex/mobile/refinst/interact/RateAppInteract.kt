/*
 * Writes enterCountRate into the manager's current referral user entity and hands that entity back
 * to update.
 */
package com.sylanex.mobile.refinst.interact

import com.sylanex.mobile.refinst.data.referral.ReferralUserManager

class RateAppInteract(private val referralUserManager: ReferralUserManager) {

    fun setEnterCount(count: Int) {
        referralUserManager.update(referralUserManager.userEntity.apply { enterCountRate = count })
    }
}
