/*
 * Room DAO over user_posts. insert overwrites a row whose id already exists instead of failing.
 * getAll has no ORDER BY, so rows come back in whatever order SQLite yields.
 */
package com.sylanex.mobile.refinst.data.database.posts

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import io.reactivex.Single

@Dao
interface UserPostsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(posts: List<UserPostEntity>)

    @Query("DELETE FROM user_posts")
    fun clear()

    @Query("SELECT * FROM user_posts")
    fun getAll(): Single<List<UserPostEntity>>
}
