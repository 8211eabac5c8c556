/*
 * Holds app-wide helpers for a network measurement app: building call intents, formatting radio
 * values and distances, deriving a device id, encoding images, writing text files under Downloads,
 * gzip compression, picking log-row colours and checking the default dialer. Most methods are
 * stateless. getColorByKey reads the current spinner type and colour list held in MarkersHelper,
 * and isHandOverEvent reads StaticGlobalSave.PREV_PCI. The two public vars at the end are mutable
 * process-wide state kept on this object.
 */
package com.evberel.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.telecom.TelecomManager
import android.util.Base64
import android.util.Log
import com.evberel.R
import com.evberel.data.model.LogModel
import com.evberel.data.model.network.measurement.MeasurementData
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.OoklaServersTable
import com.evberel.data.model.signalPciColorModel.MarkersKeyColor
import com.evberel.data.staticData.SpeedTestStaticData
import com.evberel.data.staticData.StaticGlobalSave
import com.evberel.enums.SpinnerRfData
import com.evberel.presentation.ui.scenario.scenarioWithMap.helpers.MarkersHelper
import fr.bmartel.speedtest.utils.SpeedTestUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID
import java.util.zip.GZIPOutputStream
import timber.log.Timber

/**
 * Both names refer to the same singleton, so calls through either alias behave identically.
 */
typealias ImnosMtUtils = ImnosUtils

object ImnosUtils {
    /**
     * Extra keys that carry a SIM slot choice; doForceMakeCallsWithFirstSimIfYouHaveDual puts the
     * value 0 under every one of them.
     */
    private val simSlotName = arrayOf(
        "extra_asus_dial_use_dualsim",
        "com.android.phone.extra.slot",
        "slot",
        "simslot",
        "sim_slot",
        "subscription",
        "Subscription",
        "phone",
        "com.android.phone.DialingMode",
        "simSlot",
        "slot_id",
        "simId",
        "simnum",
        "phone_type",
        "slotId",
        "slotIdx"
    )
    /**
     * Suffixes appended by formatDistanceBetween.
     */
    private var DISTANCE_KM_POSTFIX = " km"
    private var DISTANCE_M_POSTFIX = " m"
    fun doForceMakeCallsWithFirstSimIfYouHaveDual(): Intent {
        return try {
            // Builds a call intent with the force-slot flags and then slot 0 under each listed
            // key; a caller still has to set the number before starting it.
            val intent = Intent(Intent.ACTION_CALL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("com.android.phone.force.slot", true)
                .putExtra("Cdma_Supp", true)
            //Add all slots here, according to device you will get SIM1 or SIM 2
            for (s in simSlotName) intent.putExtra(s, 0); //0 or 1 according to sim
            intent
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("doForceMakeCallsWithFirstSimIfYouHaveDual : $e")
            // If building the intent throws, the fallback is a bare ACTION_CALL intent with none
            // of the slot extras.
            val intent = Intent(Intent.ACTION_CALL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent
        }
    }
    fun getRfValueCheckMaxInt(value: String?): String? {
        // Either of the two spellings of the max-int sentinel becomes "-"; any other string,
        // including null, is returned unchanged.
        return if ((value != null && (value.equals(Int.MAX_VALUE.toString()))) ||
            (value != null && value.equals("2.14748368E8"))) {
            "-"
        } else if (value != null && (value.equals(null))) {
            "-99"
        } else {
            value
        }
    }
    fun getRfValueCheckMaxInt(value: Int?): String {
        return try {
            // Only Int.MAX_VALUE becomes "-99"; a null value is not equal to it, so it comes back
            // as the text "null".
            if (value != Int.MAX_VALUE) {
                value.toString()
            } else {
                "-99"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "-1"
        }
    }
    /**
     * RSSNR comes in units of 0.1 dB, so 135 shows as "13.5". Int.MAX_VALUE (not reported) maps to
     * "-99" as in the Int form above, and null comes back as the text "null".
     */
    fun getRssnrValueCheckMaxInt(value: Int?): String {
        return if (value != Int.MAX_VALUE) {
            value?.div(10.0).toString()
        } else {
            "-99"
        }
    }
    fun getRfValueCheckMaxInt(value: Float?): String {
        // Float.MAX_VALUE becomes "-" here, unlike the Int form, which returns "-99"; null gives
        // "null".
        return if (value != Float.MAX_VALUE) {
            value.toString()
        } else {
            "-"
        }
    }
    /**
     * Reverse-geocodes the last saved location and takes its first address line; "UNKNOWN" when no
     * location is saved or the lookup yields nothing.
     */
    fun getMeasurementTitle(context: Context?) = SpeedTestStaticData.LAT_LNG?.let {
        com.evberel.utils.LocationUtils.getGeoCoderInfo(context,
            it.latitude,
            it.longitude
        )
    }?.getAddressLine(0) ?: "UNKNOWN"

    @JvmStatic
    fun createCustomServerUrl(server: String?): String {
        return if (server == null) {
            ""
        } else {
            server.split("/").dropLastWhile { it.isEmpty() }.
            toTypedArray().let {
                    // Input with fewer than three segments is returned whole.
                    if (it.size > 2) it[2] else server
                }
        }
    }

    fun createCustomServerUrl(server: OoklaServersTable?): String {
        return if (server == null || server.url == null) {
            ""
        } else {
            // Same host extraction as the String overload, but it indexes [2] directly with no
            // size check.
            server.url!!.split("/").dropLastWhile { it.isEmpty() }.
            toTypedArray()[2]
        }
    }

    fun getPercentOff(correct: Int, total: Int): Int {
        // Computed in float, then truncated: 3 of 4 gives 75, 2 of 3 gives 66. With total 0, a
        // positive count gives Int.MAX_VALUE and 0/0 gives 0.
        return (correct * 100.0F / (total)).toInt()
    }
    fun getUniqueId(androidId: String?): String {
        // Adds the last digit of the length of each of seven Build strings, so the sum is in
        // 0..63.
        val m_szDevIDShort = Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 +
                Build.FINGERPRINT.length % 10 +
                Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10

        try {
            // Reads Build.SERIAL reflectively; its hash becomes the low 64 bits of the UUID, with
            // the length sum as the high bits.
            val serial = Build::class.java.getField("SERIAL")[null].toString()
            Timber.e(
                "android_id" + UUID(
                    m_szDevIDShort.hashCode().toLong(),
                    serial.hashCode().toLong()
                ).toString()
            )
            return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
        } catch (e: Exception) {
            // When the reflective read throws, the fingerprint hash takes the serial's place,
            // giving a different UUID on the same device.
            Timber.e(
                "android_id" + UUID(
                    m_szDevIDShort.hashCode().toLong(),
                    Build.FINGERPRINT?.hashCode()?.toLong() ?: 0L
                ).toString()
            )
            return UUID(
                m_szDevIDShort.hashCode().toLong(),
                Build.FINGERPRINT?.hashCode()?.toLong() ?: 0L
            ).toString()
        }
    }


    fun encodeImage(bm: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        // Quality 100 JPEG; Base64.DEFAULT inserts line breaks into the returned text.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    fun getImageBitmap(measurementsTable: MeasurementsTable): Bitmap? {
        // BitmapFactory returns null when the decoded bytes are not an image, so callers must
        // handle a null bitmap.
        val decodedString = Base64.decode(measurementsTable.floor_plan_image_base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }

    fun exportMeasurementToTxtFile(sFileName: String, sBody: String): Boolean {
        try {
            val root = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ImnosMobileMeasurements"
            )
            // mkdirs creates the public Downloads subfolder on first use; its result is not
            // checked, so a failure surfaces as an IOException from FileWriter.
            if (!root.exists()) {
                root.mkdirs()
            }
            val gpxfile = File(root, sFileName)
            // FileWriter truncates an existing file of the same name, and use closes it after the
            // write.
            val writer = FileWriter(gpxfile)
            writer.use {
                writer.append(sBody)
                writer.flush()
            }
            Log.i("exportMeasurementToTxt", "Saved")
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is caught and reported as false; other exceptions propagate.
            return false
        }
    }



    fun doGetCustomFtpSizeFileFtpUpload( size : Int) : String {
        try {
            val root = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ImnosMobileMeasurements"
            )
            if (!root.exists())
                root.mkdirs()

            // Each call writes a new file with a generated name in the same folder used by
            // exportMeasurementToTxtFile.
            val uploadFtpFile = File(root, "${SpeedTestUtils.generateFileName()}.txt")
            val writer = FileWriter(uploadFtpFile)
            writer.use {
                // Each pass writes 39 characters (three 12-digit lines plus newlines) and runs
                // size/39 + 1 times, so size 78 gives three passes and 117 characters; a negative
                // size leaves the file empty.
                for (a in 0..size step 39) {
                    writer.write("010101010101")
                    writer.write("\n")
                    writer.write("010101010101")
                    writer.write("\n")
                    writer.write("010101010101")
                    writer.write("\n")
                }
                writer.flush()
            }
            Log.i("exportMeasurementToTxt", "${uploadFtpFile.path}")
            // Returns the absolute path so the caller can upload the file.
            return uploadFtpFile.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            return "test"
        }
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker when the model name already starts with it, compared
        // case-insensitively.
        return if (model.lowercase(Locale.getDefault())
                .startsWith(manufacturer.lowercase(Locale.getDefault()))
        ) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    fun capitalize(str: String?): String {
        if (str == null ||
            str.isEmpty()
        ) {
            return ""
        }
        val first = str.first()
        // Only the first character is upper-cased, the rest stays as it is
        return if (Character.isUpperCase(first)) {
            str
        } else {
            Character.toUpperCase(first).toString() + str.substring(1)
        }
    }

    fun getGzipCompress(string: String): ByteArray? {
        val baos = ByteArrayOutputStream(string.length)
        try {
            // The GZIP stream is closed before toByteArray so its trailer is flushed into the
            // buffer; otherwise the result would be cut short.
            val gzos = GZIPOutputStream(baos)
            gzos.write(string.toByteArray(Charsets.UTF_8))
            gzos.close()
            val compressed = baos.toByteArray()
            baos.close()
            return compressed
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only when an IOException was caught.
        return null
    }

    /**
     * Returns the background color of the LogModel Item in the List
     *
     * @return : Int of color
     */
    @SuppressLint("ResourceAsColor")
    fun getColorByKey(logModel: LogModel): Int {
        // A missing network type is treated as "LTE", and missing RSRP or RSNR values fall back to
        // -110.0 before the threshold lookups.
        val networkType = logModel.networkType ?: "LTE"
        return when (MarkersHelper.currentSpinnerType) {
            SpinnerRfData.TECHNOLOGY ->
                ThresholdUtils.getColorByNetworkType(networkType)
            SpinnerRfData.RSRP ->
                ThresholdUtils.getColorBySignalStrength(
                    ThresholdUtils.getSignalStrength(logModel.rsrp?.toDouble() ?: -110.0, networkType)
                )
            SpinnerRfData.RSNR ->
                ThresholdUtils.getColorBySignalQuality(
                    ThresholdUtils.getSignalQualityString(logModel.rsnr?.toDouble() ?: -110.0, networkType)
                )
            // PCI, MCC-MNC and LAC all look up keys in the same signalPciMarkersKeyColor list.
            SpinnerRfData.PCI ->
                getColorFromList(MarkersHelper.signalPciMarkersKeyColor, logModel.pci.toString())
            SpinnerRfData.MCCMNC -> {
                getColorFromList(MarkersHelper.signalPciMarkersKeyColor, logModel.mncMcc)
            }
            SpinnerRfData.LAC ->
                getColorFromList(MarkersHelper.signalPciMarkersKeyColor, logModel.lacTac.toString())
            else ->
                R.color.colorAccentAppDark
        }
    }

    /**
     * Scans the whole list, so when several entries share a key the last one wins; no match
     * returns R.color.transparent.
     */
    private fun getColorFromList(colorsList: List<MarkersKeyColor?>, logModelVar: String?): Int {
        var colorValue: Int = R.color.transparent
        colorsList.forEach {
            if (it?.key == logModelVar) {
                colorValue = it?.color ?: R.color.transparent
            }
        }
        return colorValue
    }

    @JvmStatic
    fun formatDistanceBetween(
        distanceMeters: Double
    ): String {
        // NumberFormat uses the default locale, so the decimal and grouping separators follow the
        // device settings.
        val numberFormat = NumberFormat.getNumberInstance()
        // Below 1000 the value is printed in metres with the format's default fraction digits.
        if (distanceMeters >= 1000) {
            numberFormat.maximumFractionDigits = 1
            val distanceKms = distanceMeters / 1000.0
            // The length test selects precision by the raw double text: 1500 m gives "1.5" (length
            // 3), shown as "1.5 km"; 12345.6 m gives "12.3456" (length 7), truncated to "12 km".
            return if (distanceKms.toString().length < 6) {
                numberFormat.format(distanceKms) + DISTANCE_KM_POSTFIX
            } else {
                numberFormat.format(distanceKms.toInt()) + DISTANCE_KM_POSTFIX
            }
        }
        return numberFormat.format(distanceMeters) + DISTANCE_M_POSTFIX
    }

    @JvmStatic
    fun formatDistanceBetween(distanceMeters: Long): String = formatDistanceBetween(distanceMeters.toDouble())

    fun isHandOverEvent(pci: Int?): Boolean {
        // Only reads PREV_PCI and never stores pci, so the caller must update PREV_PCI after each
        // check; a null pci differs from any non-null previous value.
        val isNotSamePci = pci != StaticGlobalSave.PREV_PCI
        if (isNotSamePci) {
            Timber.e("isHandOverEvent_true $pci prev ${StaticGlobalSave.PREV_PCI} -> true")
        }
        return isNotSamePci
    }

    fun isIMNOSMtDefaultDialer(context: Context?): Boolean {
        // The context must be non-null, since the non-null cast throws when the service lookup
        // yields null.
        val dialer = context?.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        return dialer.defaultDialerPackage == context?.packageName
    }

    @SuppressLint("ServiceCast")
    fun offerReplacingDefaultDialer(context: Context?) {
        val dialer = context?.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        // Starts the system prompt to change the default dialer only when this package is not
        // already the default.
        if (dialer.defaultDialerPackage != context?.packageName) {
            context?.startActivity(Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                context.packageName
            ))
        }
    }


    /**
     * Shared mutable flag on the singleton; nothing in this object reads or clears it.
     */
    var NEED_MEASUREMENT_LIST_REFRESH = false
    var MEASUREMENT_DATA : MeasurementData?=null
}
