package com.evberel.presentation.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.evberel.R
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.NotificationType

/**
 * The progress notice of a screen's tests. Every show or update replaces the one notice this
 * helper posts, on channel StaticGlobalSave.NOTIFICATION_CHANNEL_ID (created here on first use).
 */
class NotificationHelper(private val context: Context?) {
    private val notificationManager =
        context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    private val notificationId = System.identityHashCode(this)
    private var icon = R.drawable.ic_gauge

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager?.getNotificationChannel(StaticGlobalSave.NOTIFICATION_CHANNEL_ID) == null
        ) {
            // Low importance keeps the frequent progress updates silent.
            notificationManager?.createNotificationChannel(
                NotificationChannel(
                    StaticGlobalSave.NOTIFICATION_CHANNEL_ID,
                    context?.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
    }

    fun showNotificationMessage(title: String, message: String, type: NotificationType) {
        icon = if (type == NotificationType.LOCATION) R.drawable.ic_map_marker else R.drawable.ic_gauge
        notify(builder(title, message))
    }

    /** progress runs from 0 to 100. */
    fun updateProgressNotification(title: String, message: String, progress: Int) {
        notify(builder(title, message)?.setProgress(100, progress, false))
    }

    /** A ping has no known end, so its bar runs without a value. */
    fun updatePingNotification(title: String, message: String) {
        notify(builder(title, message)?.setProgress(0, 0, true))
    }

    private fun builder(title: String, message: String): NotificationCompat.Builder? =
        context?.let {
            NotificationCompat.Builder(it, StaticGlobalSave.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
        }

    private fun notify(builder: NotificationCompat.Builder?) {
        builder?.let { notificationManager?.notify(notificationId, it.build()) }
    }
}
