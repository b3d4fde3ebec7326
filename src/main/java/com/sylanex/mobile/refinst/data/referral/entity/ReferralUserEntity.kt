package com.sylanex.mobile.refinst.data.referral.entity

/**
 * The referral account as stored by ReferralUserDataStore. The like and follow limits count the
 * tasks left in the current hourly window, which ends at time…LimitReset (epoch ms).
 */
class ReferralUserEntity {
    var accessToken: String? = null
    var isNewUser: Boolean = true
    var enterCountRate: Int = 0
    var enterCountShare: Int = 0
    var likeCoins: Int = 0
    var followCoins: Int = 0
    var likeCoinRate: Int = 0
    var followCoinRate: Int = 0
    var referralsCount: Int = 0
    var referralCode: String? = null
    var referrerCode: String? = null
    var limitLikes: Int = 0
    var limitFollows: Int = 0
    var timeLikesLimitReset: Long = 0
    var timeFollowsLimitReset: Long = 0
    var tasksToGetBonus: Int = 0
    var googleSignInToken: String? = null

    val isLikesLimitExpired: Boolean
        get() = System.currentTimeMillis() >= timeLikesLimitReset

    val isFollowsLimitExpired: Boolean
        get() = System.currentTimeMillis() >= timeFollowsLimitReset

    /**
     * An expired window never blocks: the next completed task opens a new one.
     */
    val isLikesLimitReached: Boolean
        get() = !isLikesLimitExpired && limitLikes <= 0

    val isFollowsLimitReached: Boolean
        get() = !isFollowsLimitExpired && limitFollows <= 0
}
