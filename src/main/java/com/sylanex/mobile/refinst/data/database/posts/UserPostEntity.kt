package com.sylanex.mobile.refinst.data.database.posts

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * One cached post of the signed-in account.
 */
@Entity(tableName = "user_posts")
class UserPostEntity(
        @PrimaryKey
        @ColumnInfo(name = "id")
        var id: String,
        @ColumnInfo(name = "short_code")
        var shortCode: String,
        @ColumnInfo(name = "display_url")
        var displayUrl: String,
        @ColumnInfo(name = "thumbnail_url")
        var thumbnailUrl: String,
        @ColumnInfo(name = "likes_count")
        var likesCount: Int,
        @ColumnInfo(name = "owner_id")
        var ownerId: String,
        @ColumnInfo(name = "owner_user_name")
        var ownerUserName: String
)
