package com.evberel.services

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.evberel.IMNOSApplication
import com.evberel.R
import com.evberel.data.model.scenario.ScreenShotRequest
import com.evberel.data.repository.network.ApiRepository
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.di.components.DaggerServiceComponent
import com.evberel.utils.ImnosMtUtils
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Started once the user allowed screen capture: takes one frame of the screen through the
 * MediaProjection, uploads it as a screenshot of measurement "serverId" and stops.
 */
class ScreenCaptureService : Service() {

    @Inject
    lateinit var apiRepository: ApiRepository

    private val compositeDisposable = CompositeDisposable()
    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var imageReader: ImageReader? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        DaggerServiceComponent.builder()
            .applicationComponent((application as IMNOSApplication).component)
            .build()
            .inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundNotification()
        val data: Intent? = intent?.getParcelableExtra(EXTRA_DATA)
        val resultCode = intent?.getIntExtra(EXTRA_RESULT_CODE, Activity.RESULT_CANCELED) ?: Activity.RESULT_CANCELED
        val projectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        mediaProjection = data?.let { projectionManager.getMediaProjection(resultCode, it) }
        if (mediaProjection == null) {
            stopCapture()
            return START_NOT_STICKY
        }
        capture(data!!.getIntExtra("serverId", 0))
        return START_NOT_STICKY
    }

    private fun capture(serverId: Int) {
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val handler = Handler(Looper.getMainLooper())
        // Android 14 wants a callback registered before the virtual display is created.
        mediaProjection?.registerCallback(object : MediaProjection.Callback() {}, handler)
        imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2).apply {
            setOnImageAvailableListener({ reader ->
                val image = reader.acquireLatestImage() ?: return@setOnImageAvailableListener
                reader.setOnImageAvailableListener(null, null)
                val plane = image.planes[0]
                // Rows may be padded: the bitmap is made as wide as a row and then cropped.
                val rowWidth = plane.rowStride / plane.pixelStride
                val padded = Bitmap.createBitmap(rowWidth, height, Bitmap.Config.ARGB_8888)
                padded.copyPixelsFromBuffer(plane.buffer)
                image.close()
                val bitmap = Bitmap.createBitmap(padded, 0, 0, width, height)
                upload(ImnosMtUtils.encodeImage(bitmap), serverId)
            }, handler)
        }
        virtualDisplay = mediaProjection?.createVirtualDisplay(
            "ScreenCapture", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader?.surface, null, handler
        )
    }

    private fun upload(img64: String?, serverId: Int) {
        releaseProjection()
        if (img64 == null) {
            stopCapture()
            return
        }
        compositeDisposable.add(
            apiRepository.uploadScreenshots(ScreenShotRequest(listOf(img64)), serverId)
                .doAfterTerminate { stopCapture() }
                .subscribe(
                    { Timber.i("screen capture uploaded") },
                    { Timber.e(it) }
                )
        )
    }

    private fun startForegroundNotification() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    StaticGlobalSave.NOTIFICATION_CHANNEL_ID,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        val notification = NotificationCompat.Builder(this, StaticGlobalSave.NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_gauge)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("Capturing the screen")
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    private fun releaseProjection() {
        virtualDisplay?.release()
        virtualDisplay = null
        imageReader?.close()
        imageReader = null
        mediaProjection?.stop()
        mediaProjection = null
    }

    private fun stopCapture() {
        releaseProjection()
        stopForeground(true)
        stopSelf()
    }

    override fun onDestroy() {
        releaseProjection()
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 4711
        private const val EXTRA_RESULT_CODE = "resultCode"
        private const val EXTRA_DATA = "data"

        /** [data] is the consent result of MediaProjectionManager.createScreenCaptureIntent(). */
        @JvmStatic
        fun getStartIntent(context: Context, resultCode: Int, data: Intent): Intent =
            Intent(context, ScreenCaptureService::class.java)
                .putExtra(EXTRA_RESULT_CODE, resultCode)
                .putExtra(EXTRA_DATA, data)
    }
}
