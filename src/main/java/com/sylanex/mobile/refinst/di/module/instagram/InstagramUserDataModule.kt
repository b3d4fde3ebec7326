/*
 * Keeps Instagram user data in the private SharedPreferences file instagram_user, wrapped by a
 * singleton InstagramUserDataStore and then by a singleton InstagramUserManager. CheckPointModule
 * and InstagramServiceModule both consume that InstagramUserManager, so they work on the same
 * instance and see the same user state.
 */
package com.sylanex.mobile.refinst.di.module.instagram

import android.content.Context
import android.content.SharedPreferences
import com.sylanex.mobile.refinst.data.instagram.InstagramUserDataStore
import com.sylanex.mobile.refinst.data.instagram.InstagramUserManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class InstagramUserDataModule {
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("instagram_user", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideInstagramUserDataStore(sharedPreferences: SharedPreferences): InstagramUserDataStore =
            InstagramUserDataStore(sharedPreferences)

    @Provides
    @Singleton
    fun provideInstagramUserManager(instagramUserDataStore: InstagramUserDataStore): InstagramUserManager =
            InstagramUserManager(instagramUserDataStore)
}
