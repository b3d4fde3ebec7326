/*
 * Holds the referral server's base URL, its endpoint paths and the access-token header name. It
 * also holds three task limits read from app configuration, and the enum that turns numeric server
 * error codes into exceptions. ReferralApi maps failed responses through ErrorCode.getErrorForCode
 * and toException.
 */
package com.sylanex.mobile.refinst.data.referral.api

import com.sylanex.mobile.refinst.data.config.AppConfigurationManager
import com.sylanex.mobile.refinst.exception.referral.AccessDeniedException
import com.sylanex.mobile.refinst.exception.referral.BadRequestException
import com.sylanex.mobile.refinst.exception.referral.NoSuchReferralCodeException
import com.sylanex.mobile.refinst.exception.referral.NoTasksAvailableException
import com.sylanex.mobile.refinst.exception.referral.NotEnoughMoneyException
import com.sylanex.mobile.refinst.exception.referral.ReferralApiException
import com.sylanex.mobile.refinst.exception.referral.ServerInternalException

object ReferralApiConstants {
    const val BASE_URL = "https://referral-api.example/"

    const val PATH_AUTH = "auth/"

    /**
     * Paths with a leading slash resolve from the host root rather than from the base URL's path;
     * as BASE_URL has no path of its own, both forms reach the same place.
     */
    const val PATH_HISTORY_ORDERS_FOLLOWS = "/accounts/history_orders/follows/"
    const val PATH_HISTORY_ORDERS_FOLLOWS_REMOVE = "/accounts/history_orders/follows/delete/"
    const val PATH_HISTORY_ORDERS_LIKES = "/accounts/history_orders/likes/"
    const val PATH_HISTORY_ORDERS_LIKES_REMOVE = "/accounts/history_orders/likes/delete/"

    const val PATH_TASKS_FOLLOW = "tasks/follows/"
    const val PATH_TASKS_FOLLOW_COMPLETE = "tasks/follows/complete/"
    const val PATH_TASKS_LIKE = "tasks/likes/"
    const val PATH_TASKS_LIKE_COMPLETE = "tasks/likes/complete/"

    const val PATH_ACCOUNTS_BALANCE = "accounts/balance/"
    const val PATH_ACCOUNTS_REFERRAL = "accounts/referral/"
    const val PATH_REFER = "referral/"

    const val PATH_BONUSES = "new_bonuses/"
    const val PATH_BONUSES_GET = "new_bonuses/get_bonus/"

    const val PATH_CONSUME_VIDEO_AD_REWARD = "bonuses/ad_bonus/"

    const val PATH_ORDER_FOLLOWS = "orders/follows/"
    const val PATH_ORDER_FOLLOWS_CANCEL = "/orders/follows/delete/"
    const val PATH_ORDER_LIKES = "orders/likes/"
    const val PATH_ORDER_LIKES_CANCEL = "/orders/likes/delete/"

    const val PATH_SHOP_PURCHASES = "/shop/"
    const val PATH_SHOP_VERIFY_PURCHASE = "/shop/purchase/"

    const val PATH_REGISTER_NOTIFICATION_TOKEN = "notifications/reg_GCM_token/"

    const val PATH_SESSION_HANDSHAKE = "handshake/"

    const val HEADER_KEY_ACCESS_TOKEN = "access-token"

    /**
     * Read once, when the object is first initialised by access to one of these non-const values
     * (const values are inlined and do not trigger it); later configuration changes are not seen,
     * and each Long is narrowed to Int.
     */
    val TAKS_TO_GET_BONUS =
        AppConfigurationManager.getConfig().getLong("KEY_TASKS_NEEDED_TO_GET_BONUS").toInt()

    val LIMIT_FOLLOWS_PER_HOUR =
        AppConfigurationManager.getConfig().getLong("KEY_FOLLOW_TASKS_PER_HOUR_LIMIT").toInt()

    val LIMIT_LIKES_PER_HOUR =
        AppConfigurationManager.getConfig().getLong("KEY_LIKE_TASKS_PER_HOUR_LIMIT").toInt()

    /**
     * code is the number read from ErrorResponse.responseCode; the codes are unique, so each
     * number matches at most one constant, and none uses 12.
     */
    enum class ErrorCode(val code: Int) {
        UNKNOWN_ERROR(-1),
        BAD_ACCESS_TOKEN(1) {
            override fun toException() = AccessDeniedException(this)
        },
        NO_SUCH_REFERRAL_CODE(2) {
            override fun toException() = NoSuchReferralCodeException()
        },
        CANT_REFER_CODE(3) {
            override fun toException() = ServerInternalException(this)
        },
        BAD_REQUEST_ARGS(4) {
            override fun toException() = BadRequestException(this)
        },
        BAD_ORDER_PRICE(5) {
            override fun toException() = BadRequestException(this)
        },
        NOT_ENOUGH_MONEY(6) {
            override fun toException() = NotEnoughMoneyException()
        },
        NO_TASKS_AVAILABLE(7) {
            override fun toException() = NoTasksAvailableException()
        },
        CANT_FINISH_TASK(8),
        CANT_GET_BONUS(9),
        DATA_VALIDATION_ERROR(10) {
            override fun toException() = BadRequestException(this)
        },
        USER_IS_REFERRAL_ALREADY(11),
        NOT_PERFORMED(13) {
            override fun toException() = BadRequestException(this)
        };

        // Constants without an override (UNKNOWN_ERROR, CANT_FINISH_TASK, CANT_GET_BONUS,
        // USER_IS_REFERRAL_ALREADY) fall back to this generic exception carrying the constant;
        // BadRequestException is shared by 4, 5, 10 and 13, each passing itself in.
        open fun toException(): ReferralApiException = ReferralApiException(this)

        companion object {
            // Linear search over all constants; an unmatched number such as 12 yields
            // UNKNOWN_ERROR, so the result is never null.
            fun getErrorForCode(codeToIdentify: Int) = values().find { it.code == codeToIdentify } ?: UNKNOWN_ERROR
        }
    }

    /**
     * As no ErrorCode carries 0, a 0 reaching getErrorForCode maps to UNKNOWN_ERROR.
     */
    enum class ResponseCode(val code: Int) {
        OK(0);
    }
}
