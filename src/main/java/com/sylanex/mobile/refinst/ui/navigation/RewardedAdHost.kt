/*
 * Shows likes or followers rewarded ads, reports whether each is loaded, and opens a reward dialog
 * of each kind with an amount.
 */
package com.sylanex.mobile.refinst.ui.navigation

interface RewardedAdHost {
    fun showLikesRewardedAd()
    fun showFollowersRewardedAd()
    fun isLikesRewardedAdLoaded(): Boolean
    fun isFollowersRewardedAdLoaded(): Boolean
    fun navigateToLikesRewardedAdDialog(reward: Int)
    fun navigateToFollowersRewardedAdDialog(reward: Int)
}
