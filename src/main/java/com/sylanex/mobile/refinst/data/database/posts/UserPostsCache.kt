package com.sylanex.mobile.refinst.data.database.posts

import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The posts of the signed-in account, in the order they were loaded.
 */
class UserPostsCache(private val dao: UserPostsDao) {

    fun getPosts(): Single<List<InstagramUserPost>> = dao.getAll()
            .map { entities ->
                entities.map {
                    InstagramUserPost().apply {
                        id = it.id
                        shortCode = it.shortCode
                        displayUrl = it.displayUrl
                        thumbnailUrl = it.thumbnailUrl
                        likesCount = it.likesCount
                        ownerId = it.ownerId
                        ownerUserName = it.ownerUserName
                    }
                }
            }

    /**
     * With replace set, the posts cached so far are dropped first; the first page does that.
     */
    fun save(posts: List<InstagramUserPost>, replace: Boolean): Completable = Completable.fromAction {
        if (replace) {
            dao.clear()
        }
        dao.insert(posts.map { UserPostEntity(it.id, it.shortCode, it.displayUrl, it.thumbnailUrl, it.likesCount, it.ownerId, it.ownerUserName) })
    }

    fun clear(): Completable = Completable.fromAction { dao.clear() }
}
