/*
 * One follower order: the account, its pictures, quantity ordered and cost.
 */
package com.sylanex.mobile.refinst.data.referral.entity

data class FollowOrderEntity(
        val instagramUserId: String,
        val instagramUserName: String,
        val thumbnailUrl: String,
        val displayUrl: String,
        val quantity: Int,
        val cost: Int
)
