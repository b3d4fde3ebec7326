/*
 * Members injector for an existing NotificationService, filling its injected fields from this
 * graph, including NotificationsModule's bindings.
 */
package com.sylanex.mobile.refinst.di.component

import com.sylanex.mobile.refinst.data.notifications.NotificationService
import com.sylanex.mobile.refinst.di.module.NotificationsModule
import dagger.Subcomponent

@Subcomponent(modules = [NotificationsModule::class])
interface NotificationsComponent {
    fun inject(notificationService: NotificationService)
}
