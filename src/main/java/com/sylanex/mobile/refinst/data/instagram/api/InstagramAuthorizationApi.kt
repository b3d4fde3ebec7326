/*
 * Logs a user in with two sequential requests, first the base page and then the form-encoded
 * credentials, and maps any failure to one of two exceptions. A rejected login whose error body
 * names a checkpoint path becomes InstagramCheckPointException carrying an absolute URL. Every
 * other failure becomes ReferralApiAuthorizationException.
 */
package com.sylanex.mobile.refinst.data.instagram.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.sylanex.mobile.refinst.data.instagram.response.InstagramAuthorizationResponse
import com.sylanex.mobile.refinst.data.instagram.response.InstagramCheckpointErrorResponse
import com.sylanex.mobile.refinst.exception.InstagramCheckPointException
import com.sylanex.mobile.refinst.exception.referral.ReferralApiAuthorizationException
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException

class InstagramAuthorizationApi(
    private val api: IInstagramApiMethods
) {
    /**
     * Ignoring unknown properties lets the error body parse even though only the checkpoint field
     * is used.
     */
    private val jsonMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    /**
     * Computed once, at construction, and used to make checkpoint paths absolute.
     */
    private val baseUrl = instagramBaseUrl()

    fun authorize(userName: String, password: String): Single<InstagramAuthorizationResponse> {
        // The base page's body is discarded; if this request fails, the credentials are never sent
        // and the error goes straight to onErrorResumeNext.
        return api.loadBaseUrl()
                .flatMap {
                    api.authorize(userName, password)
                }
                .onErrorResumeNext {
                    // Only HTTP 400 or 429 with a body yielding a non-blank checkpoint gives
                    // InstagramCheckPointException; a 401, a network error, or a 400 without a
                    // checkpoint all give ReferralApiAuthorizationException, and the original
                    // cause is dropped.
                    Single.error(
                            (it as? HttpException)?.takeIf { error -> error.code() == 400 || error.code() == 429 }
                                    ?.response()?.errorBody()?.let { errorResponse -> getCheckPoint(errorResponse)?.let { responseMessage -> InstagramCheckPointException(responseMessage) } }
                                    ?: ReferralApiAuthorizationException())
                }
    }

    // Builds an absolute checkpoint URL from the error body, or null if none is present
    private fun getCheckPoint(response: ResponseBody): String? {
        // The error body is read once through string(); any parse or read exception yields null.
        return try {
            jsonMapper.readValue(response.string(),
                    InstagramCheckpointErrorResponse::class.java)
                    .checkPointUrlPath?.takeIf { it.isNotBlank() }
                    ?.let { checkPoint ->
                        if (!checkPoint.contains(baseUrl))
                            // A path not containing baseUrl loses its first character before being
                            // appended, e.g. "/x/y/" becomes baseUrl + "x/y/"; a value already
                            // containing baseUrl is returned unchanged.
                            baseUrl + checkPoint.removeRange(0, 1)
                        else checkPoint
                    }
        } catch (exception: Exception) {
            null
        }
    }

}
