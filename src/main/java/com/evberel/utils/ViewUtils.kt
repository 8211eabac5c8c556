package com.evberel.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.evberel.R
import com.evberel.data.staticData.StaticGlobalSave
import java.math.BigDecimal
import java.util.Locale

object ViewUtils {
    /** Speeds and sizes scale in steps of 1024, as the speed screens convert them (getSpeedInBytes). */
    private const val STEP = 1024f
    private val RATE_UNITS = arrayOf("bps", "Kbps", "Mbps", "Gbps")

    @JvmStatic
    fun freeMemory() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** The colour a theme attribute resolves to in the context's theme; 0 if it does not resolve. */
    @JvmStatic
    fun getAttributeColor(context: Context?, @AttrRes attr: Int): Int {
        val value = TypedValue()
        return if (context?.theme?.resolveAttribute(attr, value, true) == true) value.data else 0
    }

    /** The drawable tinted with color, drawn at its own size. */
    @JvmStatic
    fun getBitmapFromVectorDrawable(context: Context, @DrawableRes drawableId: Int, color: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!.mutate()
        drawable.setTint(color)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * The tinted drawable; when tooltipVisible and a label is given, the label is drawn in a white
     * box above it and the drawable sits centred below.
     */
    @JvmStatic
    fun getBitmapFromVectorDrawableTest(
        context: Context, @DrawableRes drawableId: Int, color: Int, label: String?, tooltipVisible: Boolean
    ): Bitmap {
        val icon = getBitmapFromVectorDrawable(context, drawableId, color)
        if (!tooltipVisible || label.isNullOrEmpty()) return icon
        val density = context.resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12 * density; this.color = Color.BLACK }
        val padding = 4 * density
        val box = RectF(0f, 0f, paint.measureText(label) + 2 * padding, paint.fontSpacing + 2 * padding)
        val bitmap = Bitmap.createBitmap(
            maxOf(box.width().toInt(), icon.width), box.height().toInt() + icon.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        box.offset((bitmap.width - box.width()) / 2, 0f)
        canvas.drawRoundRect(box, padding, padding, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = Color.WHITE })
        canvas.drawText(label, box.left + padding, box.top + padding - paint.ascent(), paint)
        canvas.drawBitmap(icon, (bitmap.width - icon.width) / 2f, box.height(), null)
        return bitmap
    }

    /** A rate in bits per second, scaled to the largest fitting unit, e.g. "12.34 Mbps". */
    @JvmStatic
    fun getFileSizeString(value: Number?): String {
        var scaled = value?.toFloat() ?: 0f
        var unit = 0
        while (scaled >= STEP && unit < RATE_UNITS.lastIndex) {
            scaled /= STEP
            unit++
        }
        return StaticGlobalSave.decimalFormat.format(scaled) + " " + RATE_UNITS[unit]
    }

    @JvmStatic
    fun getFileSizeStringFtp(value: BigDecimal?): String = getFileSizeString(value)

    /** Bits per second in Mbps. */
    @JvmStatic
    fun getFileSizeDouble(value: Number?): Float = (value?.toFloat() ?: 0f) / STEP / STEP

    fun getSpeed(value: Number?): String = StaticGlobalSave.decimalFormat.format(getFileSizeDouble(value)) + " Mbps"

    /** Milliseconds as seconds, e.g. 1530 → "1.53 s". */
    fun getTimeInSec(millis: Int): String = StaticGlobalSave.decimalFormat.format(millis / 1000f) + " s"

    /** Seconds as "HH:mm:ss"; hours run past 24. */
    @JvmStatic
    fun getFulHourDurationForResultsListString(seconds: Number?): String {
        val total = seconds?.toLong() ?: 0L
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    }

    /** "#rrggbb" or "#aarrggbb" as a colour int. */
    fun hexToRgb(hex: String): Int = Color.parseColor(hex)

    /** The icon for a TelephonyManagerUtils.getDataActivity name. */
    fun getDataActivityImages(activity: String?): Int = when (activity) {
        "In" -> R.drawable.ic_file_dowload_outline_size
        "Out" -> R.drawable.ic_arrow_up_bold_circle_outline
        "In/Out" -> R.drawable.ic_server_network
        else -> R.drawable.ic_cloud
    }

    /** The icon for a TelephonyManagerUtils.getDataState name. */
    fun getNetWorkStateIcon(state: String?): Int = when (state) {
        "Connected" -> R.drawable.ic_cloud_check
        "Connecting", "Handover" -> R.drawable.ic_signal_connecting
        else -> R.drawable.ic_signal_off
    }

    /** Logcat cuts a line at about 4000 characters, so a long JSON text is logged in pieces. */
    fun printInLogBigJson(json: String) {
        json.chunked(4000).forEach { Log.d("BigJson", it) }
    }
}
