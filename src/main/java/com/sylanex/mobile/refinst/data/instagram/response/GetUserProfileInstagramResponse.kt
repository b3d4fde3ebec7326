/*
 * Holds the profile fields that GetUserProfileInstagramDeserializer fills in. isFollowed mirrors
 * followed_by_viewer and isFollower mirrors follows_viewer, and every field starts as empty, zero
 * or false.
 */
package com.sylanex.mobile.refinst.data.instagram.response

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = GetUserProfileInstagramDeserializer::class)
class GetUserProfileInstagramResponse : BaseInstagramResponse() {
    var id: String = ""
    var userName: String = ""
    var fullName: String = ""
    var biography: String = ""
    /**
     * avatarUrl holds the hd picture, and avatarThumbnailUrl holds the standard one.
     */
    var avatarUrl: String = ""
    var avatarThumbnailUrl: String = ""
    var postsCount: Int = 0
    var followedByCount: Int = 0
    var followsCount: Int = 0
    var isPrivate: Boolean = false
    var isFollowed: Boolean = false
    var isFollower: Boolean = false
}
