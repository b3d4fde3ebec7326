/*
 * One like task: taskId, post to like, Currency reward and pictures.
 */
package com.sylanex.mobile.refinst.data.referral.entity

data class LikeTaskEntity(
        val taskId: Int,
        val postId: String,
        val shortCode: String,
        val reward: Currency,
        val thumbnailUrl: String,
        val displayUrl: String
)
