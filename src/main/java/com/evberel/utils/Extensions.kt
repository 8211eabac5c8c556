/*
 * Small standalone extension helpers: URL and text checks, number and time conversions, Glide
 * image loading into ImageViews, reading a file's display name from a content URI, and a check for
 * granted location or phone-state permissions. None of them shares state with another.
 */
package com.evberel.utils

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Editable
import android.util.Patterns
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.evberel.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * matches() requires the whole string to fit Android's web-URL pattern, not just part of it.
 */
fun String.isValidHostUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/**
 * A Long has no fractional part, so formatting yields only its digits. For example, 42 becomes
 * "42" and then 42.0.
 */
fun Long.roundOffDecimal(): Double? {
    val df = DecimalFormat("#.#")
    df.roundingMode = RoundingMode.CEILING
    return df.format(this).toDouble()
}

fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable(this)

fun ImageView.loadCircleImage(
    url: String?,
    priority: Priority = Priority.IMMEDIATE
) {
    // Shows a quarter-size thumbnail first and fades in over 150 ms. The account icon shows while
    // loading and the app logo shows if loading fails, all cropped to a circle.
    Glide.with(context)
        .load(url)
        .thumbnail(0.25f)
        .transition(DrawableTransitionOptions.withCrossFade(150))
        .apply(
            RequestOptions
                .circleCropTransform()
                .placeholder(R.drawable.account)
                .error(R.mipmap.ic_logo)
                .priority(priority)
        )
        .into(this)
}

fun ImageView.loadImage(
    url: String?,
    priority: Priority = Priority.IMMEDIATE
) {
    Glide.with(context)
        .load(url)
        .priority(priority)
        .thumbnail(0.25f)
        .transition(DrawableTransitionOptions.withCrossFade(150))
        .apply(
            RequestOptions
                .noTransformation()
        )
        .into(this)
}

/**
 * Here url is a drawable resource id, not a web address. Otherwise it loads exactly like the
 * String overload, with no transformation.
 */
fun ImageView.loadImage(
    url: Int?,
    priority: Priority = Priority.IMMEDIATE
) {
    Glide.with(context)
        .load(url)
        .priority(priority)
        .thumbnail(0.25f)
        .transition(DrawableTransitionOptions.withCrossFade(150))
        .apply(
            RequestOptions
                .noTransformation()
        )
        .into(this)
}

fun String.isNrAvailable(): Boolean {
    // A plain case-sensitive substring test: true if either marker text occurs anywhere in the
    // string.
    return contains("nrState=CONNECTED") || contains("nsaState=5")
}

/**
 * Conversion truncates: 1,999,999 microseconds gives 1 second, and in milliToSeconds 1,500
 * milliseconds also gives 1.
 */
fun Long.micrToSeconds() = TimeUnit.MICROSECONDS.toSeconds(this)

fun Long.milliToSeconds() = TimeUnit.MILLISECONDS.toSeconds(this)

fun ContentResolver.getFileName(fileUri: Uri): String {
    var name = ""
    // Returns an empty string when the query yields no cursor, the display-name column is missing
    // or there are no rows. The finally block closes the cursor even if reading fails.
    val returnCursor = this.query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        try {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && returnCursor.moveToFirst()) {
                name = returnCursor.getString(nameIndex)
            }
        } finally {
            returnCursor.close()
        }
    }
    return name
}

fun Context?.checkPermissions(): Boolean {

    // True if any one of the three permissions is granted, so phone-state access alone passes. A
    // null context gives false.
    return (
            (this != null && ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (this != null && ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || (this != null && ContextCompat.checkSelfPermission(this, READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            )
}
