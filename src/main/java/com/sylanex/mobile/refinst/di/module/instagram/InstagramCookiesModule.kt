/*
 * Backs the singleton CookiesStore with the SharedPreferences file named cookies, so the store and
 * the OkHttp interceptors that read it share one preferences-backed instance.
 */
package com.sylanex.mobile.refinst.di.module.instagram

import android.content.Context
import android.content.SharedPreferences
import com.sylanex.mobile.refinst.data.network.cookies.CookiesStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class InstagramCookiesModule {
    /**
     * Context.MODE_PRIVATE limits the file to this app's own process user.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("cookies", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideCookiesStore(sharedPreferences: SharedPreferences): CookiesStore = CookiesStore(sharedPreferences)
}
