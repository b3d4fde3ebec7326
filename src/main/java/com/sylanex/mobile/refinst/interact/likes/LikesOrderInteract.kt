/*
 * Provides the current referral user and submitOrder. submitOrder copies a post's id, short code
 * and two image URLs, plus the like count and price, into a LikeOrderEntity and sends it on the io
 * scheduler.
 */
package com.sylanex.mobile.refinst.interact.likes

import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.referral.entity.LikeOrderEntity
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class LikesOrderInteract(private val referralsService: ReferralsService) {

    fun getUserEntity(): ReferralUserEntity = referralsService.userEntity

    fun submitOrder(post: InstagramUserPost, likes: Int, price: Int): Completable = referralsService.orderLikes(
        LikeOrderEntity(post.id, post.shortCode, post.thumbnailUrl, post.displayUrl, likes, price)
    ).subscribeOn(Schedulers.io())
}
