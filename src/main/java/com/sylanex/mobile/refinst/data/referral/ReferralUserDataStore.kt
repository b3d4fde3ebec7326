/*
 * Stores one referral user record in a SharedPreferences instance, with one key per entity field.
 * load builds a fresh ReferralUserEntity from the stored values and fills in defaults for absent
 * keys. save writes every field in one editor batch. clear wipes the whole preferences file. The
 * companion keys are the only link between save and load, so both must keep using the same
 * constant for each field.
 */
package com.sylanex.mobile.refinst.data.referral

import android.content.SharedPreferences

import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants
import com.sylanex.mobile.refinst.data.referral.entity.ReferralUserEntity

class ReferralUserDataStore(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Returns a new entity on every call, never a cached one. Missing keys get defaults: isNewUser
     * becomes true, counters and coins become 0, strings become null, and the hourly limits and
     * bonus task count come from ReferralApiConstants. On a first run, or right after clear, this
     * gives a new user with the default limits.
     */
    fun load(): ReferralUserEntity {
        return ReferralUserEntity().also {
            it.accessToken = sharedPreferences.getString(KEY_ACCESS_TOKEN, null)
            it.isNewUser = sharedPreferences.getBoolean(KEY_IS_NEW_USER, true)
            it.enterCountRate = sharedPreferences.getInt(KEY_ENTER_COUNT_RATE, 0)
            it.enterCountShare = sharedPreferences.getInt(KEY_ENTER_COUNT_SHARE, 0)
            it.likeCoins = sharedPreferences.getInt(KEY_LIKE_COINS, 0)
            it.followCoins = sharedPreferences.getInt(KEY_FOLLOW_COINS, 0)
            it.likeCoinRate = sharedPreferences.getInt(KEY_LIKE_COIN_RATE, 0)
            it.followCoinRate = sharedPreferences.getInt(KEY_FOLLOW_COIN_RATE, 0)
            it.referralsCount = sharedPreferences.getInt(KEY_REFERRALS_COUNT, 0)
            it.referralCode = sharedPreferences.getString(KEY_REFERRAL_CODE, null)
            it.referrerCode = sharedPreferences.getString(KEY_REFERRING_CODE, null)
            it.limitLikes = sharedPreferences.getInt(KEY_LIMIT_LIKES, ReferralApiConstants.LIMIT_LIKES_PER_HOUR)
            it.limitFollows = sharedPreferences.getInt(KEY_LIMIT_FOLLOWS, ReferralApiConstants.LIMIT_FOLLOWS_PER_HOUR)
            // A reset time of 0 means none was ever stored.
            it.timeLikesLimitReset = sharedPreferences.getLong(KEY_TIME_LIKES_LIMIT_RESET, 0)
            it.timeFollowsLimitReset = sharedPreferences.getLong(KEY_TIME_FOLLOWS_LIMIT_RESET, 0)
            it.tasksToGetBonus = sharedPreferences.getInt(KEY_TASKS_TO_GET_BONUS, ReferralApiConstants.TAKS_TO_GET_BONUS)
            it.googleSignInToken = sharedPreferences.getString(KEY_GOOGLE_SIGN_IN_TOKEN, null)
        }
    }

    /**
     * Writes all seventeen fields together, so a partly edited entity overwrites every stored
     * value. Passing null to putString removes that key, so the next load reads it back as null.
     * apply updates memory at once and writes to disk in the background, so a load called right
     * after this sees the new values.
     */
    fun save(referralUser: ReferralUserEntity) : Unit {
        sharedPreferences.edit()
            .putString(KEY_ACCESS_TOKEN, referralUser.accessToken)
            .putBoolean(KEY_IS_NEW_USER, referralUser.isNewUser)
            .putInt(KEY_ENTER_COUNT_RATE, referralUser.enterCountRate)
            .putInt(KEY_ENTER_COUNT_SHARE, referralUser.enterCountShare)
            .putInt(KEY_LIKE_COINS, referralUser.likeCoins)
            .putInt(KEY_FOLLOW_COINS, referralUser.followCoins)
            .putInt(KEY_LIKE_COIN_RATE, referralUser.likeCoinRate)
            .putInt(KEY_FOLLOW_COIN_RATE, referralUser.followCoinRate)
            .putInt(KEY_REFERRALS_COUNT, referralUser.referralsCount)
            .putString(KEY_REFERRAL_CODE, referralUser.referralCode)
            .putString(KEY_REFERRING_CODE, referralUser.referrerCode)
            .putInt(KEY_LIMIT_LIKES, referralUser.limitLikes)
            .putInt(KEY_LIMIT_FOLLOWS, referralUser.limitFollows)
            .putLong(KEY_TIME_LIKES_LIMIT_RESET, referralUser.timeLikesLimitReset)
            .putLong(KEY_TIME_FOLLOWS_LIMIT_RESET, referralUser.timeFollowsLimitReset)
            .putInt(KEY_TASKS_TO_GET_BONUS, referralUser.tasksToGetBonus)
            .putString(KEY_GOOGLE_SIGN_IN_TOKEN, referralUser.googleSignInToken)
            .apply()

    }

    /**
     * Removes every key in this SharedPreferences file, not just the ones listed below, so any
     * other data sharing the same file is lost too.
     */
    fun clear() : Unit {
        sharedPreferences.edit()
            .clear()
            .apply()
    }

    /**
     * These strings are the keys on disk. Changing one makes load miss values saved under the old
     * key, and it falls back to the defaults.
     */
    companion object {
        const val KEY_ACCESS_TOKEN = "accessToken"
        const val KEY_IS_NEW_USER = "isNewUser"
        const val KEY_ENTER_COUNT_RATE = "enterCountRate"
        const val KEY_ENTER_COUNT_SHARE = "enterCountShare"
        const val KEY_LIKE_COINS = "likeCoins"
        const val KEY_FOLLOW_COINS = "followCoins"
        const val KEY_LIKE_COIN_RATE = "likeCoinRate"
        const val KEY_FOLLOW_COIN_RATE = "followCoinRate"
        const val KEY_REFERRALS_COUNT = "referralsCount"
        const val KEY_REFERRAL_CODE = "referralCode"
        const val KEY_REFERRING_CODE = "referrerCode"
        const val KEY_LIMIT_LIKES = "limitLikes"
        const val KEY_LIMIT_FOLLOWS = "limitFollows"
        const val KEY_TIME_LIKES_LIMIT_RESET = "timeLikesLimitReset"
        const val KEY_TIME_FOLLOWS_LIMIT_RESET = "timeFollowsLimitReset"
        const val KEY_TASKS_TO_GET_BONUS = "tasksToGetBonus"
        const val KEY_GOOGLE_SIGN_IN_TOKEN = "googleSignInToken"
    }


}
