/*
 * Exposes enterCountShare as a property; setting it mutates the manager's current user entity and
 * passes it to update.
 */
package com.sylanex.mobile.refinst.interact

import com.sylanex.mobile.refinst.data.referral.ReferralUserManager

class ShareAppInteract(private val referralUserManager: ReferralUserManager) {

    var shareEnterCount: Int
        get() = referralUserManager.userEntity.enterCountShare
        set(value) {
            referralUserManager.update(referralUserManager.userEntity.apply { enterCountShare = value })
        }
}
