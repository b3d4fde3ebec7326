/*
 * Keeps the signed-in Instagram user in SharedPreferences, with one key per field of
 * InstagramUserEntity. save writes all nine fields in a single editor batch, and getEntity reads
 * them back into a new entity. The key constants are the only link between the two, so renaming
 * one leaves the stored value unread until the next save writes it under the new key.
 */
package com.sylanex.mobile.refinst.data.instagram

import android.content.SharedPreferences

import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserEntity

class InstagramUserDataStore(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Builds a fresh entity on each call; absent keys give the defaults of InstagramUserEntity.
     */
    fun getEntity(): InstagramUserEntity {
        // Each read falls back to the entity's own default, so an empty store yields the
        // signed-out user; the ?: "" keeps a field non-null if getString returns null.
        return InstagramUserEntity().also {
            it.userId = sharedPreferences.getString(KEY_USER_ID, it.userId) ?: ""
            it.userName = sharedPreferences.getString(KEY_USER_NAME, it.userName) ?: ""
            it.fullName = sharedPreferences.getString(KEY_FULL_NAME, it.fullName) ?: ""
            it.profilePictureUrl = sharedPreferences.getString(KEY_PROFILE_PICTURE_URL, it.profilePictureUrl) ?: ""
            it.profilePictureDisplayUrl = sharedPreferences.getString(KEY_PROFILE_PICTURE_DISPLAY_URL, it.profilePictureDisplayUrl) ?: ""
            it.isPrivate = sharedPreferences.getBoolean(KEY_IS_PRIVATE, it.isPrivate)
            it.followerCount = sharedPreferences.getInt(KEY_FOLLOWER_COUNT, it.followerCount)
            it.followingCount = sharedPreferences.getInt(KEY_FOLLOWING_COUNT, it.followingCount)
            it.postsCount = sharedPreferences.getInt(KEY_POSTS_COUNT, it.postsCount)
        }
    }

    fun save(entity: InstagramUserEntity) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a getEntity right after sees the new values.
        sharedPreferences.edit()
            .putString(KEY_USER_ID, entity.userId)
            .putString(KEY_USER_NAME, entity.userName)
            .putString(KEY_FULL_NAME, entity.fullName)
            .putString(KEY_PROFILE_PICTURE_URL, entity.profilePictureUrl)
            .putString(KEY_PROFILE_PICTURE_DISPLAY_URL, entity.profilePictureDisplayUrl)
            .putBoolean(KEY_IS_PRIVATE, entity.isPrivate)
            .putInt(KEY_FOLLOWER_COUNT, entity.followerCount)
            .putInt(KEY_FOLLOWING_COUNT, entity.followingCount)
            .putInt(KEY_POSTS_COUNT, entity.postsCount)
            .apply()
    }

    companion object {
        const val KEY_USER_ID = "userId"
        const val KEY_USER_NAME = "userName"
        const val KEY_FULL_NAME = "fullName"
        const val KEY_PROFILE_PICTURE_URL = "profilePictureUrl"
        const val KEY_PROFILE_PICTURE_DISPLAY_URL = "profilePictureDisplayUrl"
        const val KEY_IS_PRIVATE = "isPrivate"
        const val KEY_FOLLOWER_COUNT = "followerCount"
        const val KEY_FOLLOWING_COUNT = "followingCount"
        const val KEY_POSTS_COUNT = "postsCount"
    }
}
