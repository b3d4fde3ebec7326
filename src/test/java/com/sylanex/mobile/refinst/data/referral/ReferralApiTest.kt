/*
 * Checks how ReferralApi turns failed server calls into typed exceptions, using a proxied
 * ReferralApiMethods whose every call fails, and checks ReferralUserEntity's hourly limit flags.
 */
package com.sylanex.mobile.refinst.data.referral

import com.sylanex.mobile.refinst.data.referral.api.ReferralApi
import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants.ErrorCode
import com.sylanex.mobile.refinst.data.referral.api.ReferralApiMethods
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity
import com.sylanex.mobile.refinst.exception.referral.AccessDeniedException
import com.sylanex.mobile.refinst.exception.referral.NoSuchReferralCodeException
import com.sylanex.mobile.refinst.exception.referral.NoTasksAvailableException
import com.sylanex.mobile.refinst.exception.referral.NotEnoughMoneyException
import com.sylanex.mobile.refinst.exception.referral.ReferralApiException
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Proxy

class ReferralApiTest {

    /** A ReferralApi whose every server call fails with the given error. */
    private fun apiFailingWith(error: Throwable) = ReferralApi(Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(ReferralApiMethods::class.java)) { _, _, _ -> Single.error<Any>(error) }
            as ReferralApiMethods)

    /**
     * Every error uses status 400, so only the code field in the JSON body decides the mapped
     * exception.
     */
    private fun httpError(body: String) = HttpException(Response.error<Any>(400,
            ResponseBody.create(MediaType.parse("application/json"), body)))

    /**
     * getFollowTask carries the proxied error through the API's mapping; test() subscribes at once
     * and single() requires exactly one error.
     */
    private fun errorOf(api: ReferralApi): Throwable = api.getFollowTask().test().errors().single()

    @Test
    fun serverCodesBecomeTypedExceptions() {
        // Codes 1, 2, 6 and 7 each map to their own exception type, and extra fields beside code
        // do not stop the mapping.
        assertTrue(errorOf(apiFailingWith(httpError("""{"code": 1}"""))) is AccessDeniedException)
        assertTrue(errorOf(apiFailingWith(httpError("""{"code": 2}"""))) is NoSuchReferralCodeException)
        assertTrue(errorOf(apiFailingWith(httpError("""{"code": 6, "extra": true}"""))) is NotEnoughMoneyException)
        assertTrue(errorOf(apiFailingWith(httpError("""{"code": 7}"""))) is NoTasksAvailableException)
        // codes without an own exception carry themselves; unknown codes map to UNKNOWN_ERROR
        assertEquals(ErrorCode.USER_IS_REFERRAL_ALREADY,
                (errorOf(apiFailingWith(httpError("""{"code": 11}"""))) as ReferralApiException).errorCode)
        assertEquals(ErrorCode.UNKNOWN_ERROR,
                (errorOf(apiFailingWith(httpError("""{"code": 42}"""))) as ReferralApiException).errorCode)
    }

    @Test
    fun otherFailuresPassUnchanged() {
        val ioError = IOException("offline")
        assertSame(ioError, errorOf(apiFailingWith(ioError)))
        // Only HTTP errors with a parseable JSON code are mapped: an IOException comes out as the
        // same object, and a non-JSON body stays an HttpException.
        assertTrue(errorOf(apiFailingWith(httpError("not json"))) is HttpException)
    }

    @Test
    fun hourlyLimitsCountOnlyInsideTheirWindow() {
        val user = ReferralUserEntity()
        user.limitLikes = 0
        // The reset is a minute ahead, so the window is open and zero remaining likes counts as
        // reached.
        user.timeLikesLimitReset = System.currentTimeMillis() + 60_000
        assertFalse(user.isLikesLimitExpired)
        assertTrue(user.isLikesLimitReached)

        // Any remaining likes inside the open window means not reached.
        user.limitLikes = 3
        assertFalse(user.isLikesLimitReached)

        user.limitFollows = 0
        // A reset time in the past counts as expired, and then zero remaining follows is not
        // reached.
        user.timeFollowsLimitReset = System.currentTimeMillis() - 1
        assertTrue(user.isFollowsLimitExpired)
        assertFalse(user.isFollowsLimitReached)
    }
}
