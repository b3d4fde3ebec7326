/*
 * Opens one Room ApplicationDatabase and derives from it the statistics and user-posts DAOs and
 * their managers. All five bindings are singletons, so StatisticsManager and UserPostsCache work
 * on the same database instance.
 */
package com.sylanex.mobile.refinst.di.module

import android.arch.persistence.room.Room
import android.content.Context
import com.sylanex.mobile.refinst.data.database.ApplicationDatabase
import com.sylanex.mobile.refinst.data.database.posts.UserPostsCache
import com.sylanex.mobile.refinst.data.database.posts.UserPostsDao
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsDao
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(context: Context): ApplicationDatabase =
            Room.databaseBuilder(context, ApplicationDatabase::class.java, "application_database").build()

    @Provides
    @Singleton
    fun provideStatisticsDao(database: ApplicationDatabase): StatisticsDao = database.statisticsDao()

    @Provides
    @Singleton
    fun provideStatisticsManager(dao: StatisticsDao): StatisticsManager = StatisticsManager(dao)

    @Provides
    @Singleton
    fun provideCacheDao(database: ApplicationDatabase): UserPostsDao = database.userPostsDao()

    @Provides
    @Singleton
    fun provideCacheManager(dao: UserPostsDao): UserPostsCache = UserPostsCache(dao)
}
