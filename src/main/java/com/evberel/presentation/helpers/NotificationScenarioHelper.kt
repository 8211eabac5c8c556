/*
 * Builds and posts an ongoing notification with two actions: one opens ScenarioMapActivity and one
 * sends a start intent to LocationUpdatesService. createNotification must run first. It fetches
 * the NotificationManager and, on Android O and later, registers the channel the built
 * notifications point to; until it runs, posting is silently skipped. Every post reuses one
 * notification id, so each call replaces the notification already shown.
 */
package com.evberel.presentation.helpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.evberel.R
import com.evberel.presentation.ui.scenario.scenarioWithMap.ScenarioMapActivity
import com.evberel.services.Location.LocationUpdatesService

class NotificationScenarioHelper(
    private val service: Service
) {
    private var isServiceStarted = false
    private var notificationManager: NotificationManager? = null
    private lateinit var notification: Notification

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getNotificationChannel(): NotificationChannel {
        // The id must match the one set on the builder in getNotification, or notifications on O
        // and later target an unregistered channel.
        return NotificationChannel(
            "NOTIFICATION_IMNOS_CHANNEL_1",
            service.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
    }

    fun createNotification() {
        notificationManager = service.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager?.createNotificationChannel(getNotificationChannel())
        }
    }

    fun getNotification(
        title: String,
        message: String
    ): Notification {
        val removeLocationUpdatesIntent = Intent(
            service,
            LocationUpdatesService::class.java
        ).also {
            // The extra marks this start of LocationUpdatesService as coming from the notification
            // action.
            it.putExtra(LocationUpdatesService.EXTRA_STARTED_FROM_NOTIFICATION, true)
        }

        val activityPendingIntent = PendingIntent.getActivity(
            service, 0,
            Intent(service, ScenarioMapActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )

        // Request code 0 is also used by the activity intent, but the two do not clash because one
        // is a service PendingIntent and the other an activity PendingIntent. FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing matching PendingIntent.
        val removeLocationUpdatesPendingIntent = PendingIntent.getService(
            service, 0, removeLocationUpdatesIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(service).apply {
            addAction(
                R.drawable.ic_gauge,
                service.getString(R.string.open),
                activityPendingIntent
            )

            addAction(
                R.drawable.ic_close,
                service.getString(R.string.remove_location_updates),
                removeLocationUpdatesPendingIntent
            )

            setContentTitle(title)
            setContentText(message)
            setOngoing(true)
            // This priority applies below Android O; from O onward the channel's default
            // importance decides.
            setPriority(Notification.PRIORITY_LOW)
            setSmallIcon(R.drawable.ic_map_marker)
            setTicker(message)
            setWhen(System.currentTimeMillis())
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setChannelId("NOTIFICATION_IMNOS_CHANNEL_1")

        return builder.build()
    }

    fun onStopService() {
        isServiceStarted = false
    }

    fun showNotificationMessage(title: String, message: String) {
        notification = getNotification(title, message)
        notificationManager?.notify(123456, notification)
    }

    fun updateLocationNotification(title: String, message: String) {
        notification = getNotification(title, message)
        notificationManager?.notify(123456, notification)
    }

}
