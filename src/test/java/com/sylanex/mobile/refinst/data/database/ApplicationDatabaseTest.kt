/*
 * Runs the statistics manager and the posts cache against an in-memory Room database and reads the
 * results back with blocking Rx calls.
 */
package com.sylanex.mobile.refinst.data.database

import android.arch.persistence.room.Room
import com.sylanex.mobile.refinst.data.database.posts.UserPostsCache
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsManager
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsRecordEntity
import com.sylanex.mobile.refinst.data.instagram.entity.InstagramUserPost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ApplicationDatabaseTest {

    /**
     * allowMainThreadQueries lets the blocking calls run on the test thread. Each test instance
     * builds its own database, and close() closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ApplicationDatabase::class.java)
            .allowMainThreadQueries()
            .build()

    @After
    fun close() = database.close()

    @Test
    fun statisticsKeepOneRecordPerDay() {
        val manager = StatisticsManager(database.statisticsDao())
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        // A record for yesterday is inserted directly through the DAO, so the test can show that
        // saving today's record leaves other days alone.
        database.statisticsDao().insert(StatisticsRecordEntity(yesterday, 7, 3))

        manager.saveTodayRecord(10, 5).blockingAwait()
        // The second save on the same day replaces the first, so today keeps only 12 and 6, next
        // to yesterday's 7 and 3.
        manager.saveTodayRecord(12, 6).blockingAwait()

        val records = manager.records().blockingGet()
        assertEquals(listOf(7 to 3, 12 to 6), records.map { it.followersCount to it.followingCount })
        val today = Calendar.getInstance().apply { time = records[1].date }
        // Hour, minute and second add up to 0 only at midnight, so today's record is stored with
        // its time cut back to the start of the day.
        assertEquals(0, today.get(Calendar.HOUR_OF_DAY) + today.get(Calendar.MINUTE) + today.get(Calendar.SECOND))
    }

    @Test
    fun firstPageReplacesCachedPosts() {
        val cache = UserPostsCache(database.userPostsDao())
        val post = { postId: String -> InstagramUserPost().apply { id = postId; likesCount = 4 } }

        cache.save(listOf(post("1"), post("2")), true).blockingAwait()
        cache.save(listOf(post("3")), false).blockingAwait()
        assertEquals(listOf("1", "2", "3"), cache.getPosts().blockingGet().map { it.id })

        // true drops the cached pages: after 1, 2 and 3 were cached, only 4 remains.
        cache.save(listOf(post("4")), true).blockingAwait()
        assertEquals(listOf("4" to 4), cache.getPosts().blockingGet().map { it.id to it.likesCount })
    }
}
