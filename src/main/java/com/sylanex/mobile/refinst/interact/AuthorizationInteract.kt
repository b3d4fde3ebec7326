/*
 * Connects Instagram login to the referral account. authorize chains both logins and the
 * push-token registration on the io scheduler. The authorized check needs both an Instagram
 * session and a referral access token. It also exposes the referral user stream and whether a
 * Google sign-in token is stored.
 */
package com.sylanex.mobile.refinst.interact

import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class AuthorizationInteract(
    private val instagramService: InstagramService,
    private val referralsService: ReferralsService
) {
    fun dropGoogleSignInToken() {
        // The save is subscribed with no error handler, so a failure goes to RxJava's global error
        // handler and does not reach the caller.
        referralsService.saveGoogleSignInToken(null).subscribe()
    }

    fun getReferralUserObservable(): Observable<ReferralUserEntity> = referralsService.userEntityObservable

    fun hasGoogleSignInToken(): Boolean = !referralsService.userEntity.googleSignInToken.isNullOrBlank()

    /**
     * Instagram login first, then the referral account of that Instagram user, then the push token.
     * A failed token registration completes anyway.
     */
    fun authorize(username: String, password: String): Completable =
        instagramService.authorize(username, password)
            .flatMap { referralsService.authorize(it.userId) }
            .flatMapCompletable { referralsService.registerNotificationsToken() }
            .subscribeOn(Schedulers.io())

    fun isAuthorized(): Boolean = instagramService.isAuthorized() && referralsService.userEntity.accessToken != null
}
