/*
 * OkHttp interceptor that copies the current access token from ReferralUserManager into an
 * access-token header on each outgoing request.
 */
package com.sylanex.mobile.refinst.data.referral.request

import com.sylanex.mobile.refinst.data.referral.ReferralUserManager

import okhttp3.Interceptor
import okhttp3.Response

/**
 * attach access-token to all requests
 *
 * @param manager - ReferralUserManager
 */
class ReferralAccessInterceptor (private val manager: ReferralUserManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // The token is read again on every call, so a token stored after login applies to the next
        // request; while it is null the request goes out without the header.
        manager.userEntity.accessToken?.let {
            request.addHeader("access-token", it)
        }

        return chain.proceed(request.build())
    }
}
