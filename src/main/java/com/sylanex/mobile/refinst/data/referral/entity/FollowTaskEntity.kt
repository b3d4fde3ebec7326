/*
 * One follow task: taskId, account to follow, Currency reward and pictures.
 */
package com.sylanex.mobile.refinst.data.referral.entity

data class FollowTaskEntity(
        val taskId: Int,
        val instagramUserId: String,
        val instagramUserName: String,
        val reward: Currency,
        val thumbnailUrl: String,
        val displayUrl: String
)
