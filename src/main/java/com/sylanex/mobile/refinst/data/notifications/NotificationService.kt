/*
 * Receives Firebase Cloud Messaging messages and turns them into one system notification that
 * opens MainActivity. Injection in onCreate supplies the NotificationsInteract, whose settings
 * decide whether anything is shown and whether sound is used. onMessageReceived takes the title
 * and body from the notification payload, then from data fields, then from string resources for
 * the daily bonus code. It passes them to sendNotification, which builds the notification, creates
 * the matching channel on Android O and later, and posts it.
 */
package com.sylanex.mobile.refinst.data.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.di.ApplicationLoader
import com.sylanex.mobile.refinst.di.module.NotificationsModule
import com.sylanex.mobile.refinst.interact.NotificationsInteract
import com.sylanex.mobile.refinst.ui.activity.MainActivity
import com.sylanex.mobile.refinst.ui.utils.getColorCompat
import javax.inject.Inject

class NotificationService : FirebaseMessagingService() {
  companion object {
    private const val DAILY_BONUS_AVAILABLE_NOTIFICATION = 1
  }

  @Inject
  lateinit var interact: NotificationsInteract

  override fun onCreate() {
    super.onCreate()

    // Must run before onMessageReceived, which reads the lateinit interact field.
    ApplicationLoader.applicationComponent.notifications(NotificationsModule()).inject(this)
  }

  override fun onMessageReceived(message: RemoteMessage?) {
    if (!interact.isNotificationEnabled()) {
      return
    }

    var body = ""
    var title = ""

    message?.notification?.let { notification ->
      body = notification.body ?: ""
      title = notification.title ?: ""
    }

    // Data fields, where present, override the notification fields.
    message?.data?.let { data ->
      body = data["body"] ?: body
      title = data["title"] ?: title
    }

    //daily bonus available notification
    message?.data?.let {
      // A code of "1" replaces any payload text with the daily bonus strings; a non-numeric code
      // is ignored.
      it["code"]?.let { code ->
        if (code.toIntOrNull() == DAILY_BONUS_AVAILABLE_NOTIFICATION) {
          body = getString(R.string.notification_daily_bonus_message)
          title = getString(R.string.notification_daily_bonus_title)
        }
      }
    }

    // Nothing is shown unless both title and body end up non-blank.
    if (body.isBlank() || title.isBlank()) {
      return
    }

    sendNotification(body, title)
  }

  private fun sendNotification(body: String, title: String) {
    val intent = Intent(this, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    // Request code 0 with FLAG_ONE_SHOT means this pending intent can be sent only once.
    val pendingIntent = PendingIntent.getActivity(
      this,
      0,
      intent,
      PendingIntent.FLAG_ONE_SHOT
    )

    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    // The sound setting selects one of two channel ids, so the two importance levels below stay on
    // separate channels.
    val channelId = if (interact.isNotificationsSoundEnabled()) {
      getString(R.string.notification_channel_id_default)
    } else {
      getString(R.string.notification_channel_id_low)
    }

    val notificationBuilder = NotificationCompat.Builder(this, channelId)
      .setSmallIcon(R.drawable.notification_like_icon)
      .setColor(getColorCompat(R.color.colorAccent))
      .setContentTitle(title)
      .setContentText(body)
      .setAutoCancel(true)
      .setContentIntent(pendingIntent)

    if (interact.isNotificationsSoundEnabled()) {
      notificationBuilder.setSound(defaultSoundUri)
    }

    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      val importance = if (interact.isNotificationsSoundEnabled()) {
        NotificationManager.IMPORTANCE_DEFAULT
      } else {
        NotificationManager.IMPORTANCE_LOW
      }

      val channelName = getString(R.string.default_notification_channel_readable)
      val channel =
        NotificationChannel(channelId, channelName, importance)
      notificationManager.createNotificationChannel(channel)
    }

    // The id is always 0, so each new notification replaces the one still showing.
    notificationManager.notify(0, notificationBuilder.build())
  }
}
