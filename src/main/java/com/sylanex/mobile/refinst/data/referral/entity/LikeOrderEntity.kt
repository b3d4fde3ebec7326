/*
 * One likes order: the post, its pictures, quantity ordered and cost.
 */
package com.sylanex.mobile.refinst.data.referral.entity

data class LikeOrderEntity(
        val postId: String,
        val shortCode: String,
        val thumbnailUrl: String,
        val displayUrl: String,
        val quantity: Int,
        val cost: Int
)
