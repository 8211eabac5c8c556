/*
 * Foreground service that feeds fused location updates into app broadcasts and an ongoing
 * notification. onCreate prepares the client, callback and request, creates a low-importance
 * channel on Android O and later, and calls startForeground. A bound client gets the instance
 * through LocalBinder and calls requestLocationUpdates, which also starts the service so it
 * outlives the binding. Each result goes through onNewLocation, which broadcasts it, stores it and
 * refreshes the notification. Updates end through removeLocationUpdates, called directly or from
 * the notification's remove action via onStartCommand.
 */
package com.evberel.services.Location

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.evberel.R
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.presentation.ui.scenario.scenarioWithMap.ScenarioMapActivity

import timber.log.Timber

class LocationUpdatesService : Service() {
    /**
     * Set when a configuration change arrives and cleared on each bind or rebind; onUnbind reads
     * it only to decide whether to log.
     */
    private var mChangingConfiguration = false


    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback?  = null
    private var mLocationRequest: LocationRequest? = null
    private var mNotificationManager: NotificationManager? = null
    private var mServiceHandler: Handler? = null

    private val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2

    /**
     * One binder lives as long as the service and is returned from every onBind.
     */
    private val mBinder : LocalBinder = LocalBinder()


    /**
     * The intervals come from BaseLocationService.WAIT_PERIOD, fixed when that class was loaded.
     * With recPerSecond = 10, the request asks for updates every 10000 ms and accepts them every
     * 5000 ms. This must run before requestLocationUpdates, which passes mLocationRequest as is.
     */
    private fun createLocationRequest() {
        mLocationRequest = LocationRequest()

        mLocationRequest?.run {
            interval = BaseLocationService.WAIT_PERIOD.toLong()
            fastestInterval = BaseLocationService.WAIT_PERIOD.toLong() / 2
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private fun getNotification(title: String, text: String): Notification {
        val intent = Intent(this, LocationUpdatesService::class.java)
        // This extra makes onStartCommand stop updates when the remove action is tapped.
        intent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true)

        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent,
        // updated in place rather than duplicated.
        val servicePendingIntent: PendingIntent = PendingIntent.getService(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        val activityPendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, ScenarioMapActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )


        val builder = NotificationCompat.Builder(this)
            .addAction(R.drawable.ic_gauge, getString(R.string.open), activityPendingIntent)
            .addAction(R.drawable.ic_close, getString(R.string.remove_location_updates), servicePendingIntent)
            .setContentText(text)
            .setContentTitle(title)
            .setOngoing(true)
            .setPriority( Notification.PRIORITY_LOW)
            .setSmallIcon(R.drawable.ic_map_marker)
            .setTicker(text)
            .setSound(null)
            .setWhen(System.currentTimeMillis())


        // Channels exist only from Android O; older versions have no channel and rank the
        // notification by the priority set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID)
        }


        return builder.build()
    }

    /**
     * Sent like BaseLocationService's broadcast, limited to this app by setPackage, so the
     * LocationReceivers registered with registerReceiver get it. A null location stores (0, 0) and
     * shows "Unknown location".
     */
    private fun onNewLocation(location: Location?) {
        val i = Intent("com.evberelLOCATION_CHANGED")
        i.putExtra("ExtraLocationField", location)
        sendBroadcast(i.setPackage(packageName))
        StaticGlobalSave.LAST_REMEMBER_LAT_LNG = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)


        Timber.e("Your location : ${getLocationText(location)}")
        // Reusing NOTIFICATION_ID replaces the foreground notification instead of adding a second
        // one.
        mNotificationManager?.notify(
            NOTIFICATION_ID,
            getNotification("Your location", getLocationText(location))
        )
    }

    /**
     * Example: latitude 48.5 and longitude 2.25 give "(48.5, 2.25)".
     */
    fun getLocationText(location: Location?): String {
        return if (location == null) "Unknown location" else "(" + location.latitude + ", " + location.longitude + ")"
    }

    override fun onBind(intent: Intent?): IBinder? {
        Timber.e("in onBind()")

        mChangingConfiguration = false
        return mBinder
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mChangingConfiguration = true
    }

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        mLocationCallback = object : LocationCallback() {
            // lastLocation is the newest fix in the batch, and a null result is passed on as a
            // null location.
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                onNewLocation(locationResult?.lastLocation)
            }
        }

        createLocationRequest()

        // The thread is named after PACKAGE_NAME; mServiceHandler holds its looper, which is quit
        // only in onDestroy.
        val handlerThread = HandlerThread(
            PACKAGE_NAME
        )
        handlerThread.start()

        mServiceHandler = Handler(handlerThread.looper)

        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not reset the user's settings for
            // it, so this can run on every onCreate.
            val mChannel = NotificationChannel(
                CHANNEL_ID,
                "IMNOS MT",
                NotificationManager.IMPORTANCE_LOW
            )

            mChannel.setSound(null, null)

            mNotificationManager?.createNotificationChannel(mChannel)
        }

        mNotificationManager?.notify(
            NOTIFICATION_ID,
            getNotification("Your location test", "Testttt")
        )

        // This uses the same notification ID, so it takes the place of the notification posted
        // just above until onNewLocation posts the first location.
        startForeground(NOTIFICATION_ID,
            getNotification("Test","Message Test"))



    }

    override fun onDestroy() {
        // Quits the HandlerThread's looper so that its thread ends with the service.
        mServiceHandler?.looper?.quit()
        super.onDestroy()
    }

    override fun onRebind(intent: Intent?) {
        mChangingConfiguration = false
        super.onRebind(intent)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Timber.e("Service started")
        val startedFromNotification = intent.getBooleanExtra(
            EXTRA_STARTED_FROM_NOTIFICATION,
            false)

        if (startedFromNotification) {
            Timber.e("onStartCommand -> startedFromNotification stopSelf")
            // removeLocationUpdates also calls stopSelf, so the service ends once the remove
            // action is handled.
            removeLocationUpdates()
        }
        // If the process is killed, the system does not recreate the service on its own; it runs
        // again only when started.
        return Service.START_NOT_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Timber.e("onUnbind service")

        if (!mChangingConfiguration) {
            Timber.e("Starting foreground service")
        }
        // Returning true makes the system call onRebind, not onBind, when a client binds again.
        return true
    }

    fun removeLocationUpdates() {
        Timber.e("Removing location updates")
        // stopSelf sits inside the try, so if removing updates throws SecurityException, the
        // service keeps running.
        try {
            mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
            stopSelf()
        } catch (unlikely: SecurityException) {
            Timber.e("Lost location permission. Could not remove updates. $unlikely")
        }
    }

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates() {
        // Starting the service as well as binding it keeps it alive after clients unbind, until
        // stopSelf is called.
        startService(Intent(applicationContext, LocationUpdatesService::class.java))

        // Looper.myLooper() returns the caller's looper, so callbacks run on the thread that made
        // this call, and that thread needs a looper. The request must already have been built in
        // onCreate.
        mFusedLocationClient?.requestLocationUpdates(mLocationRequest,
            mLocationCallback, Looper.myLooper()
        )
    }

    fun serviceIsRunningInForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // On recent Android versions this list holds only the caller's own services, which is
        // enough for this class-name check. The method returns true as soon as one matching entry
        // is in the foreground.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (LocationUpdatesService::class.java.name == service.service.className) {
                Timber.e(Gson().toJson(service))
                if (service.foreground) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * This is an inner class, so the getter returns the enclosing running service to clients in
     * the same process.
     */
    inner class LocalBinder : Binder() {
        val service: LocationUpdatesService
            get() = this@LocationUpdatesService
    }

    companion object {
        val PACKAGE_NAME: String = "com.evberel.services.Location"
        private val CHANNEL_ID = "NOTIFICATION_IMNOS_CHANNEL_1"

        /**
         * The full key is "com.evberel.services.Location.started_from_notification".
         */
        val EXTRA_STARTED_FROM_NOTIFICATION = "$PACKAGE_NAME.started_from_notification"

        private val NOTIFICATION_ID = 123456
    }
}
