package com.sylanex.mobile.refinst.data.instagram.entity

import java.io.Serializable

/**
 * One post, filled field by field by the deserializers. Serializable, so it can travel in a
 * fragment's arguments to the order window.
 */
class InstagramUserPost : Serializable {
    var id: String = ""
    var displayUrl: String = ""
    var shortCode: String = ""
    var thumbnailUrl: String = ""
    var likesCount: Int = 0
    var ownerId: String = ""
    var ownerUserName: String = ""
    var isLiked: Boolean = false
}
