/*
 * Assembles the single InstagramService from the API proxy, InstagramUserManager, CookiesStore,
 * StatisticsManager and UserPostsCache, all five of which are singletons bound in the other
 * modules shown here. Every interact that takes InstagramService, such as those for main, menu,
 * tasks, orders and authorization, receives this same instance.
 */
package com.sylanex.mobile.refinst.di.module.instagram

import com.sylanex.mobile.refinst.data.database.posts.UserPostsCache
import com.sylanex.mobile.refinst.data.database.statistics.StatisticsManager
import com.sylanex.mobile.refinst.data.instagram.InstagramService
import com.sylanex.mobile.refinst.data.instagram.InstagramUserManager
import com.sylanex.mobile.refinst.data.instagram.api.IInstagramApiMethods
import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class InstagramServiceModule {
    @Provides
    @Singleton
    fun provideInstagramService(
            apiMethods: IInstagramApiMethods,
            userManager: InstagramUserManager,
            cookiesStore: CookiesStore,
            statisticsManager: StatisticsManager,
            userPostsCache: UserPostsCache
    ): InstagramService = InstagramService(apiMethods, userManager, cookiesStore, statisticsManager, userPostsCache)
}
