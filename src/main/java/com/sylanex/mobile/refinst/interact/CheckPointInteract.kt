package com.sylanex.mobile.refinst.interact

import com.sylanex.mobile.refinst.data.instagram.InstagramUserManager
import com.sylanex.mobile.refinst.data.instagram.api.instagramBaseUrl
import com.sylanex.mobile.refinst.data.network.cookies.Cookie
import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore
import com.sylanex.mobile.refinst.data.referral.ReferralsService
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity
import com.sylanex.mobile.refinst.rx.RxCookieManager

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CheckPointInteract(
    private val referralsService: ReferralsService,
    private val cookiesStore: CookiesStore,
    private val userManager: InstagramUserManager
) {
    private val instagramUrl = instagramBaseUrl()

    fun getOldCookies(): Map<String, Cookie> = cookiesStore.getAll().associateBy { it.key }

    /**
     * Waits for the session cookie in the web view. The cookies are then stored, the user id is
     * taken from ds_user_id and the referral account is authorized.
     */
    fun observeCheckPointPassed(): Single<ReferralUserEntity> =
        RxCookieManager.observeCookie(instagramUrl, "sessionid")
            .observeOn(Schedulers.io())
            .flatMap { header ->
                val cookies = parseCookies(header)
                cookiesStore.save(*cookies.toTypedArray())
                val userId = cookies.find { it.key == "ds_user_id" }?.value ?: ""
                userManager.update(userManager.getUserEntity().apply { this.userId = userId })
                referralsService.authorize(userId)
            }

    /**
     * "a=1; b=2" gives the cookies a and b.
     */
    private fun parseCookies(header: String): List<Cookie> = header.split(";")
        .map { it.trim().split("=", limit = 2) }
        .filter { it.size == 2 }
        .map { Cookie(it[0], it[1]) }
}
