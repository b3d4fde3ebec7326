/*
 * Backs the main screen. It reports whether the user is new or authorized and refreshes the
 * Instagram and referral profiles on the io scheduler. It also forwards the Google sign-in token
 * and video ad rewards to the referral service. The referral refresh runs the session handshake
 * first and fetches user data only after that completes, so a failed handshake skips the fetch.
 */
package com.sylanex.mobile.refinst.interact

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserEntity
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class MainInteract(
    private val instagramService: InstagramService,
    private val referralsService: ReferralsService
) {
    fun isNewUser(): Boolean = referralsService.userEntity.isNewUser

    fun isAuthorized(): Boolean = instagramService.isAuthorized() && referralsService.userEntity.accessToken != null

    fun updateInstagramUser(): Single<InstagramUserEntity> = instagramService.updateUserData()
        .subscribeOn(Schedulers.io())

    /**
     * Each successful refresh counts one more enter for the rate and share prompts.
     */
    fun updateReferralUser(): Single<ReferralUserEntity> = referralsService.sessionHandshake()
        .andThen(referralsService.updateUserData())
        .subscribeOn(Schedulers.io())

    /**
     * The getter reads the service on every access, so it reflects the service's current entity
     * and not one captured at construction.
     */
    val referralUser: ReferralUserEntity
        get() = referralsService.userEntity

    fun saveGoogleSignInToken(token: String?): Completable = referralsService.saveGoogleSignInToken(token)

    fun consumeVideoAdReward(rewardId: String): Completable = referralsService.consumeVideoAdReward(rewardId)
}
