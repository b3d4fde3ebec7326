/*
 * Serves the followers order screen: it reads the referral user and places orders. submitOrder
 * packs the Instagram user's id, name and both picture URLs with the follower count and price into
 * a FollowOrderEntity, then sends it on the io scheduler.
 */
package com.sylanex.mobile.refinst.interact.followers

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.referral.entity.FollowOrderEntity
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class FollowersOrderInteract(
    private val instagramService: InstagramService,
    private val referralsService: ReferralsService
) {
    fun getUserEntity(): ReferralUserEntity = referralsService.userEntity

    /**
     * Orders followers for the signed-in Instagram user.
     */
    fun submitOrder(followers: Int, price: Int): Completable {
        // The user is read when submitOrder is called, before subscription, so the order uses the
        // entity that is current at that moment.
        val user = instagramService.userEntity
        return referralsService.orderFollowers(
            FollowOrderEntity(user.userId, user.userName, user.profilePictureUrl, user.profilePictureDisplayUrl, followers, price)
        ).subscribeOn(Schedulers.io())
    }
}
