/*
 * Wraps each remote referral call from ReferralApiMethods so that server failures reach callers as
 * typed exceptions instead of raw HTTP errors. Every public method hands its Single to
 * onErrorMapException. That method reads a failed response's error body, parses it with jsonMapper
 * into ErrorResponse, and looks up its code in ReferralApiConstants.ErrorCode. Calls whose reply
 * the caller does not need become Completable through ignoreElement after the mapping, so they
 * still fail with the mapped exception but emit no value.
 */
package com.sylanex.mobile.refinst.data.referral.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.sylanex.mobile.refinst.data.bonus.BaseBonusEntity
import com.sylanex.mobile.refinst.data.referral.entity.FollowTaskEntity
import com.sylanex.mobile.refinst.data.referral.entity.LikeTaskEntity
import com.sylanex.mobile.refinst.data.referral.request.ConsumeBonusRequest
import com.sylanex.mobile.refinst.data.referral.request.ConsumeVideoAdRewardRequest
import com.sylanex.mobile.refinst.data.referral.request.FinishTaskRequest
import com.sylanex.mobile.refinst.data.referral.request.OrderFollowersRequest
import com.sylanex.mobile.refinst.data.referral.request.OrderLikesRequest
import com.sylanex.mobile.refinst.data.referral.request.ReferUserRequest
import com.sylanex.mobile.refinst.data.referral.request.ReferralAuthorizationRequest
import com.sylanex.mobile.refinst.data.referral.request.RegisterNotificationsTokenRequest
import com.sylanex.mobile.refinst.data.referral.request.RemoveOrderRequest
import com.sylanex.mobile.refinst.data.referral.request.VerifyPurchaseRequest
import com.sylanex.mobile.refinst.data.referral.response.ErrorResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException

class ReferralApi(private val apiMethods: ReferralApiMethods) {

    /**
     * Unknown properties are ignored so an error body with fields beyond those of ErrorResponse
     * still parses; otherwise parsing would fail and the raw HttpException would surface.
     */
    private val jsonMapper = ObjectMapper().apply {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    fun authorize(instagramUserId: String, googleSignInToken: String) = onErrorMapException(
        apiMethods.authorize(
            ReferralAuthorizationRequest(
                instagramUserId,
                googleSignInToken
            )
        )
    )

    fun sessionHandshake() = onErrorMapException(apiMethods.sessionHandshake())
        .ignoreElement()

    fun getReferralUserData() = onErrorMapException(apiMethods.getReferralUserData())

    fun getUserBalance() = onErrorMapException(apiMethods.getBalanceUserData())

    fun referUser(codeToRefer: String) = onErrorMapException(
        apiMethods.referUser(ReferUserRequest(codeToRefer))
    ).ignoreElement()

    fun orderFollowers(orderRequest: OrderFollowersRequest) =
        onErrorMapException(
            apiMethods.orderFollowers(
                orderRequest
            )
        ).ignoreElement()

    fun orderLikes(orderRequest: OrderLikesRequest) =
        onErrorMapException(
            apiMethods.orderLikes(
                orderRequest
            )
        ).ignoreElement()

    fun getFollowTask() = onErrorMapException(apiMethods.getFollowTask())

    fun getLikeTask() = onErrorMapException(apiMethods.getLikeTask())

    /**
     * Both overloads build the same FinishTaskRequest from the task's id and the caller's state;
     * only the entity type decides whether the follow or the like endpoint is called.
     */
    fun finishTask(followTaskEntity: FollowTaskEntity, state: Int) = onErrorMapException(
        apiMethods.finishFollowTask(
            FinishTaskRequest(
                followTaskEntity.taskId,
                state
            )
        )
    ).ignoreElement()

    fun finishTask(likeTaskEntity: LikeTaskEntity, state: Int) = onErrorMapException(
        apiMethods.finishLikeTask(
            FinishTaskRequest(
                likeTaskEntity.taskId,
                state
            )
        )
    ).ignoreElement()

    fun getBonuses() = onErrorMapException(apiMethods.getBonuses())

    fun consumeBonus(bonus: BaseBonusEntity) = onErrorMapException(
        apiMethods.consumeBonus(ConsumeBonusRequest(bonus.id))
    ).ignoreElement()

    fun consumeVideoAdReward(rewardId: String) = onErrorMapException(
        apiMethods.consumeVideoAdReward(ConsumeVideoAdRewardRequest(rewardId))
    ).ignoreElement()

    fun getLikesTasksHistory() = onErrorMapException(apiMethods.getLikesTasksHistory())

    fun getFollowersTasksHistory() = onErrorMapException(apiMethods.getFollowersTasksHistory())

    fun getShopPurchases() = onErrorMapException(apiMethods.getShopPurchases())

    /**
     * Kept as a Single, unlike the other write calls, so the caller receives the server's
     * verification reply.
     */
    fun verifyPurchase(productId: String, token: String) = onErrorMapException(
        apiMethods.verifyPurchase(VerifyPurchaseRequest(productId, token))
    )

    fun removeLikesOrderFromHistory(orderId: Int) = onErrorMapException(
        apiMethods.removeLikesOrderFromHistory(
            RemoveOrderRequest(orderId)
        )
    ).ignoreElement()

    fun removeFollowsOrderFromHistory(orderId: Int) = onErrorMapException(
        apiMethods.removeFollowsOrderFromHistory(
            RemoveOrderRequest(orderId)
        )
    ).ignoreElement()

    /**
     * Cancelling sends the same RemoveOrderRequest type as removing from history; only the
     * ReferralApiMethods endpoint differs.
     */
    fun cancelLikesOrder(orderId: Int): Completable = onErrorMapException(
        apiMethods.cancelLikesOrder(
            RemoveOrderRequest(orderId)
        )
    ).ignoreElement()

    fun cancelFollowsOrder(orderId: Int): Completable = onErrorMapException(
        apiMethods.cancelFollowsOrder(
            RemoveOrderRequest(orderId)
        )
    ).ignoreElement()

    fun registerNotificationsToken(token: String) = onErrorMapException(
        apiMethods.registerNotificationsToken(
            RegisterNotificationsTokenRequest(token)
        )
    ).ignoreElement()

    // Replaces HTTP errors carrying a known server error code with the matching typed exception
    private fun <T> onErrorMapException(single: Single<T>): Single<T> = single.onErrorResumeNext {
        // err starts as the original failure and is replaced only when a code is parsed, so
        // non-HTTP failures and HTTP errors without a usable body pass through unchanged.
        var err: Throwable = it
        var errCode: ReferralApiConstants.ErrorCode? = null

        if (it is HttpException) {
            // Either step may yield null, in which case no code is looked up.
            val body = it.response()?.errorBody()
            if (body != null) {
                // Gives null for a body that is not JSON of the ErrorResponse shape, and the
                // original error is then kept, as it is when responseCode is null.
                val errorResponse = parseErrorBody(body)
                val errorCode = errorResponse?.responseCode

                if (errorCode != null) {
                    errCode = ReferralApiConstants.ErrorCode.getErrorForCode(errorCode)
                }
            }
        }

        if (errCode != null) {
            // Once a code is parsed, the HttpException is replaced: 6 gives NOT_ENOUGH_MONEY and
            // so NotEnoughMoneyException, while 42, which no constant carries, gives UNKNOWN_ERROR
            // and a plain ReferralApiException.
            val errExc = errCode.toException()
            if (errExc != null) {
                err = errExc
            }
        }

        // Re-emits either the typed exception or the untouched original as an error, so the stream
        // still fails and never resumes with a value.
        Single.error<T>(err)
    }

    /**
     * string() reads the whole body and closes it, so the error body cannot be read again
     * afterwards; any failure while reading or parsing is swallowed and reported as null.
     */
    private fun parseErrorBody(response: ResponseBody): ErrorResponse? {
        return try {
            jsonMapper.readValue(response.string(), ErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
