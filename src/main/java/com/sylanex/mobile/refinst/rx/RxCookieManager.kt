package com.sylanex.mobile.refinst.rx

import android.webkit.CookieManager
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

object RxCookieManager {

    val instance: CookieManager
        get() = CookieManager.getInstance()

    /**
     * Reads the cookies of url once a second and emits them, as getCookie gives them
     * ("a=b; c=d"), as soon as they hold a cookie called name with a value.
     */
    fun observeCookie(url: String, name: String): Single<String> =
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .map { instance.getCookie(url) ?: "" }
                    .filter { cookies -> cookies.split(";").map { it.trim() }.any { it.startsWith("$name=") && it.length > name.length + 1 } }
                    .firstOrError()
}
