package com.sylanex.mobile.refinst.data.instagram.entity

/**
 * The signed-in Instagram account. Every field has a default, so InstagramUserEntity() is the
 * signed-out user.
 */
data class InstagramUserEntity(
        var userId: String = "",
        var userName: String = "",
        var fullName: String = "",
        var profilePictureUrl: String = "",
        var profilePictureDisplayUrl: String = "",
        var isPrivate: Boolean = false,
        var followerCount: Int = 0,
        var followingCount: Int = 0,
        var postsCount: Int = 0
)
