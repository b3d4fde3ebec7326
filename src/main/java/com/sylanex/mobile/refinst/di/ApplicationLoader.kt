/*
 * Application subclass that builds the Dagger ApplicationComponent once in onCreate and exposes it
 * through a static lateinit field.
 */
package com.sylanex.mobile.refinst.di

import android.app.Application
import com.google.firebase.FirebaseApp
import com.sylanex.mobile.refinst.di.component.ApplicationComponent
import com.sylanex.mobile.refinst.di.component.DaggerApplicationComponent
import com.sylanex.mobile.refinst.di.module.ApplicationModule

class ApplicationLoader : Application() {

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var applicationComponent: ApplicationComponent
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .build()
    }
}
