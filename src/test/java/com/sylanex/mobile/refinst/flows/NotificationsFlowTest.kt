/*
 * Feeds push messages straight to the app's messaging service and reads what the
 * NotificationManager shadow records. Code "1" posts the daily bonus notification, and a
 * notification-only message posts its own title and text. The settings rows change the result:
 * with sound off the channel has low importance, and with notifications off nothing is posted. The
 * steps must run in order, since each check depends on the settings left by the one before.
 */
package com.sylanex.mobile.refinst.flows

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.data.notifications.NotificationService
import com.sylanex.mobile.refinst.ui.fragment.MenuFragment
import com.sylanex.mobile.refinst.ui.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NotificationsFlowTest : FlowTest() {

    @Test
    fun messagesShowPerSettingsAndCodeOneIsTheDailyBonus() {
        addUser("alice")
        val activity = launchSignedIn("alice")
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // setupService creates the service and runs its onCreate, so onMessageReceived can be
        // called on it directly.
        val service = Robolectric.setupService(NotificationService::class.java)
        /** The one notification shown: its title, text, and its channel's importance (which decides the sound). */
        fun shown() = shadowOf(manager).allNotifications.single().let {
            // single fails unless exactly one notification is shown; the later message replaces
            // the earlier one or the check fails.
            Triple(it.extras.getString(Notification.EXTRA_TITLE), it.extras.getString(Notification.EXTRA_TEXT),
                    manager.getNotificationChannel(it.channelId).importance)
        }

        // A data-only message with code "1" shows the daily bonus strings at default importance.
        service.onMessageReceived(RemoteMessage(mapOf("code" to "1"), null))
        assertEquals(Triple(activity.getString(R.string.notification_daily_bonus_title),
                activity.getString(R.string.notification_daily_bonus_message), NotificationManager.IMPORTANCE_DEFAULT), shown())

        activity.waitFor(MenuFragment::class.java).click(R.id.button_menu_app_settings)
        val settings = activity.waitFor(SettingsFragment::class.java)
        // Settings row 1 turns sound off, so the next notification's channel has low importance.
        settings.clickRow(R.id.recycle_view_settings_list, 1) // sound off
        // A notification-only message, whose data map is empty as Firebase delivers it.
        service.onMessageReceived(RemoteMessage(emptyMap(), RemoteMessage.Notification("Hi", "New tasks")))
        // The title and text come from the message's notification payload.
        assertEquals(Triple("Hi", "New tasks", NotificationManager.IMPORTANCE_LOW), shown())

        settings.clickRow(R.id.recycle_view_settings_list, 0) // notifications off
        // Clears the earlier notifications, so an empty list proves the last message posted
        // nothing.
        manager.cancelAll()
        service.onMessageReceived(RemoteMessage(mapOf("code" to "1"), null))
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
