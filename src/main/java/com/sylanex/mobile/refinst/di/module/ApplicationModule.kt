/*
 * Exposes the Context passed to its constructor as the graph's single Context binding.
 */
package com.sylanex.mobile.refinst.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule(private val context: Context) {
    @Provides
    @Singleton
    fun provideContext(): Context = context
}
