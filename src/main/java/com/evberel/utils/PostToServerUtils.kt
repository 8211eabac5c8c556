/*
 * Turns stored Realm measurement, log and test records into upload payloads: per-test JSON strings
 * built from a HashMap and serialized by Gson, lists of PostGameModel for latency and game tests,
 * and a PostMeasurementModel that nests test and log models. createPostObject is the main path. It
 * walks the test rows and then the log rows, copying fields, parsing each test's stored result
 * into a JsonObject and deriving ecgi, plmn and transfer sizes. It then adds the device details
 * and floor plan config. The object keeps no state of its own, and the size helpers read their
 * limits from StaticGlobalSave on every call.
 */
package com.evberel.utils

import android.os.Build
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evberel.data.model.network.PostModels.PostGameModel
import com.evberel.data.model.network.PostModels.PostLogsModel
import com.evberel.data.model.network.PostModels.PostMeasurementModel
import com.evberel.data.model.network.PostModels.PostTestsModel
import com.evberel.data.model.realDatabase.LogsTable
import com.evberel.data.model.realDatabase.MeasurementsTable
import com.evberel.data.model.realDatabase.TestsTable
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable
import com.evberel.data.model.realDatabase.testTypes.GameTestTable
import com.evberel.data.model.realDatabase.testTypes.HandoverTable
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable
import com.evberel.data.model.realDatabase.testTypes.IPerfTestTable
import com.evberel.data.model.realDatabase.testTypes.PingTestTable
import com.evberel.data.model.realDatabase.testTypes.SmsTestTable
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable
import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable
import com.evberel.data.model.tabfile.TabCoordinates
import com.evberel.data.staticData.SpeedTestStaticData
import com.evberel.data.staticData.StaticGlobalSave

import io.realm.RealmList

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.HashMap
import java.util.Locale

import timber.log.Timber

object PostToServerUtils {

    private fun getDeviceId() {
        ImnosMtUtils.getUniqueId("")
    }

    /**
     * Maps a network type to an upload size by scaling the configured limit by 1,000,000, so a
     * limit of 5 gives 5000000. Matching is case-sensitive ("wifi" is lower case, the rest upper
     * case), so "lte" or a null type falls through to SpeedTestStaticData.UPLOAD_FILE_SIZE. Limits
     * must stay at or below 2147 for the product to fit in an Int.
     */
    private fun getUploadSize(networkType: String?): Int {
        return when (networkType ?: "") {
            "wifi" -> (StaticGlobalSave.WIFI_Limit_UPLOAD * 1000000)
            "LTE" -> (StaticGlobalSave.LTE_Limit_UPLOAD * 1000000)
            "UMTS" -> (StaticGlobalSave.UMTS_Limit_UPLOAD * 1000000)
            "GSM" -> (StaticGlobalSave.GSM_Limit_UPLOAD * 1000000)
            "NR" -> (StaticGlobalSave.NR_Limit_UPLOAD * 1000000)
            else -> SpeedTestStaticData.UPLOAD_FILE_SIZE
        }
    }

    /**
     * Works the same way as getUploadSize but for downloads, with the same case-sensitive keys,
     * the same 1,000,000 scale and the same fallback for null or unknown types.
     */
    private fun getDownloadSize(networkType: String?): Int {
        return when (networkType ?: "") {
            "wifi" -> (StaticGlobalSave.WIFI_Limit_DOWNLOAD * 1000000)
            "LTE" -> (StaticGlobalSave.LTE_Limit_DOWNLOAD * 1000000)
            "UMTS" -> (StaticGlobalSave.UMTS_Limit_DOWNLOAD * 1000000)
            "GSM" -> (StaticGlobalSave.GSM_Limit_DOWNLOAD * 1000000)
            "NR" -> (StaticGlobalSave.NR_Limit_DOWNLOAD * 1000000)
            else -> SpeedTestStaticData.DOWNLOAD_FILE_SIZE
        }
    }

    /**
     * Joins the three parts as text with no separators. A null part becomes the text "null", so
     * mcc "310", mnc null and cellId "12" give "310null12".
     */
    private fun getEcgi(mcc: String?, mnc: String?, cellId: String?): String {
        return try {
            mcc + mnc + cellId
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns an empty list below API 26, because the date conversion relies on java.time. Each
     * row needs a non-null date and jsonString, because one null throws from !! and the whole list
     * is lost.
     */
    fun createLatencyTestPostModel(gameTestTable: List<ContinuousLatencyTestTable>): List<PostGameModel> {
        val list = mutableListOf<PostGameModel>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Dates are rendered as local time in the device's default zone, to the millisecond,
            // with no zone offset in the text.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
            // map is used only to loop: each row is added to list and the mapped results are
            // thrown away.
            gameTestTable.map {
                list.add(
                    PostGameModel().apply {
                        date =
                            LocalDateTime.ofInstant(it.date!!.toInstant(), ZoneId.systemDefault())
                                .format(formatter)
                        host = it.host
                        testId = it.uuid
                        measurementId = it.measurementId
                        download = it.download
                        upload = it.upload
                        jitter = it.jitter
                        latency = it.latency
                        // Reverse is chosen when the stored JSON text contains "Reverse" anywhere,
                        // including inside other values; every other row is reported as Normal.
                        testMode = when {
                            it.jsonString!!.contains("Reverse") -> "Reverse"
                            else -> "Normal"
                        }
                    }
                )
            }
        }
        return list
    }

    /**
     * A null table yields a map of nulls, which Gson leaves out by default, so the result is "{}".
     * The raw jsonString is attached only when download is present and non-empty.
     */
    fun createLatencyTestJson(gameTestTable: ContinuousLatencyTestTable?): String {
        val map = HashMap<String, Any?>()
        map["id"] = gameTestTable?.uuid
        map["host"] = gameTestTable?.host
        map["latency"] = gameTestTable?.latency
        map["download"] = gameTestTable?.download
        map["upload"] = gameTestTable?.upload
        if (gameTestTable?.download != null && gameTestTable.download!!.isNotEmpty()) {
            map["jsonString"] = gameTestTable.jsonString
        }

        return Gson().toJson(map)
    }

    /**
     * Builds the same PostGameModel shape as createLatencyTestPostModel, with the same API 26
     * gate, the same non-null date and jsonString requirement and the same Reverse/Normal rule,
     * but from GameTestTable rows.
     */
    fun createGameTestPostModel(gameTestTable: List<GameTestTable>): List<PostGameModel> {
        val list = mutableListOf<PostGameModel>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
            gameTestTable.map {
                list.add(
                    PostGameModel().apply {
                        date =
                            LocalDateTime.ofInstant(it.date!!.toInstant(), ZoneId.systemDefault())
                                .format(formatter)
                        host = it.host
                        testId = it.uuid
                        measurementId = it.measurementId
                        download = it.download
                        upload = it.upload
                        jitter = it.jitter
                        latency = it.latency
                        testMode = when {
                            it.jsonString!!.contains("Reverse") -> "Reverse"
                            else -> "Normal"
                        }
                    }
                )
            }
        }
        return list
    }

    /**
     * Matches createLatencyTestJson key for key, including the rule that jsonString is sent only
     * when download is non-empty.
     */
    fun createGameTestJson(gameTestTable: GameTestTable?): String {
        val map = HashMap<String, Any?>()
        map["id"] = gameTestTable?.uuid
        map["host"] = gameTestTable?.host
        map["latency"] = gameTestTable?.latency
        map["download"] = gameTestTable?.download
        map["upload"] = gameTestTable?.upload
        if (gameTestTable?.download != null && gameTestTable.download!!.isNotEmpty()) {
            map["jsonString"] = gameTestTable.jsonString
        }

        return Gson().toJson(map)
    }

    /**
     * Uses the same keys as the game test JSON but never includes jsonString.
     */
    fun createiPerfTestJson(iPerfTestTable: IPerfTestTable?): String {
        val map = HashMap<String, Any?>()
        map["id"] = iPerfTestTable?.uuid
        map["host"] = iPerfTestTable?.host
        map["latency"] = iPerfTestTable?.latency
        map["download"] = iPerfTestTable?.download
        map["upload"] = iPerfTestTable?.upload

        return Gson().toJson(map)
    }

    /**
     * callInitiated and callDisconnected are always present: a missing value is replaced by the
     * current time when this runs. The three middle phases appear only when they were recorded.
     */
    fun createCallTestJson(voiceTestTable: VoiceTestTable?): String {
        val map = HashMap<String, Any?>()
        map["id"] = voiceTestTable?.uuid
        map["callInitiated"] =
            StaticGlobalSave.getSmDfPostFormat().format(voiceTestTable?.callInitiated ?: Date())
        if (voiceTestTable?.callConnecting != null)
            map["callConnecting"] =
                StaticGlobalSave.getSmDfPostFormat().format(voiceTestTable.callConnecting)
        if (voiceTestTable?.callConnected != null)
            map["callConnected"] =
                StaticGlobalSave.getSmDfPostFormat().format(voiceTestTable.callConnected)
        if (voiceTestTable?.callActive != null)
            map["callActive"] =
                StaticGlobalSave.getSmDfPostFormat().format(voiceTestTable.callActive)
        if (voiceTestTable?.callDisconnecting != null)
            map["callDisconnecting"] =
                StaticGlobalSave.getSmDfPostFormat().format(voiceTestTable.callDisconnecting)
        map["callDisconnected"] =
            StaticGlobalSave.getSmDfPostFormat().format(voiceTestTable?.callDisconnected ?: Date())
        map["phoneNumber"] = voiceTestTable?.phoneNumber
        map["disconnectedReason"] = voiceTestTable?.disconnectedReason
        map["duration"] = voiceTestTable?.duration
        map["answered"] = voiceTestTable?.isAnswered
        map["succeed"] = voiceTestTable?.isSucceed

        return Gson().toJson(map)
    }

    /**
     * Timestamps are formatted only when set; otherwise the value stays null and Gson drops the
     * key.
     */
    fun createSmsTestJson(smsTestTable: SmsTestTable?): String {
        val map = HashMap<String, Any?>()
        map["id"] = smsTestTable?.uuid
        map["phoneNumber"] = smsTestTable?.phoneNumber
        map["message"] = smsTestTable?.message
        map["testStarted"] =
            smsTestTable?.testStarted?.let { StaticGlobalSave.getSmDfPostFormat().format(it) }
        map["testFinished"] =
            smsTestTable?.testFinished?.let { StaticGlobalSave.getSmDfPostFormat().format(it) }
        map["status"] = smsTestTable?.status
        map["isSucceeded"] = smsTestTable?.isSucceeded

        return Gson().toJson(map)
    }

    /**
     * dateTime is passed through unformatted, so Gson writes it with its own default handling
     * instead of the post format used elsewhere.
     */
    fun createHandoverJson(handover: HandoverTable?): String {
        val map = HashMap<String, Any?>()
        map["id"] = handover?.uuid
        map["Source_PCI"] = handover?.getSource_PCI()
        map["Target_PCI"] = handover?.getTarget_PCI()
        map["date"] = handover?.dateTime

        return Gson().toJson(map)
    }



    /**
     * Math.round on a Double returns a Long and rounds halves up, so a ping of 23.5 becomes 24 and
     * 23.4 becomes 23. A missing ping is sent as 0 rather than left out.
     */
    fun createSpeedTestJson(speedTestTable: SpeedTestTable?): String {
        val map = HashMap<String, Any?>()
        map["id"] = speedTestTable?.uuid
        map["server"] = speedTestTable?.serverUrl
        map["ping"] = Math.round(speedTestTable?.ping?.toDouble() ?: 0.0)
        map["downloadSpeed"] = speedTestTable?.downloadSpeed
        map["uploadSpeed"] = speedTestTable?.uploadSpeed
        map["date"] =
            speedTestTable?.date?.let { StaticGlobalSave.getSmDfPostFormat().format(it) }
        map["publicIp"] = speedTestTable?.publicIp
        map["signalTechnology"] = speedTestTable?.signalTechnology
        map["succeed"] = speedTestTable?.isSucceeded

        return Gson().toJson(map)
    }

    /**
     * date goes in unformatted, unlike the speed and FTP builders, so its wire format is Gson's
     * default for that field's type.
     */
    fun createPingTestJson(pingTestTable: PingTestTable?): String {
        val map = HashMap<String, Any?>()
        map["id"] = pingTestTable?.uuid
        map["hostAddress"] = pingTestTable?.hostAddress
        map["inetAddress"] = pingTestTable?.inetAddress
        map["date"] = pingTestTable?.date
        map["min"] = pingTestTable?.min
        map["max"] = pingTestTable?.max
        map["avg"] = pingTestTable?.avg
        map["iterations"] = pingTestTable?.iterations
        map["packetLoss"] = pingTestTable?.packetLoss
        map["pingResultsJson"] = pingTestTable?.pingResultsJson

        return Gson().toJson(map)
    }

    /**
     * Follows createSpeedTestJson, with the same rounded ping and the same formatted date, but
     * adds host and has no server key.
     */
    fun createFtpTestJson(ftpTest: FtpTestTable?): String {
        val map = HashMap<String, Any?>()
        map["id"] = ftpTest?.uuid
        map["ping"] = Math.round(ftpTest?.ping?.toDouble() ?: 0.0)
        map["downloadSpeed"] = ftpTest?.downloadSpeed
        map["uploadSpeed"] = ftpTest?.uploadSpeed
        map["date"] =
            ftpTest?.date?.let { StaticGlobalSave.getSmDfPostFormat().format(it) }
        map["publicIp"] = ftpTest?.publicIp
        map["signalTechnology"] = ftpTest?.signalTechnology
        map["succeed"] = ftpTest?.isSucceeded
        map["host"] = ftpTest?.host

        return Gson().toJson(map)
    }

    /**
     * All values are copied as stored, and date is not run through the post format.
     */
    fun createHttpTestJson(httpTestTable: HttpTestTable?): String {
        val map = HashMap<String, Any?>()
        map["id"] = httpTestTable?.uuid
        map["url"] = httpTestTable?.url
        map["totalSize"] = httpTestTable?.totalSize
        map["time"] = httpTestTable?.time
        map["date"] = httpTestTable?.date
        map["server"] = httpTestTable?.server

        return Gson().toJson(map)
    }

    /**
     * Parses base-16 text, so "1A" gives 26 and "-ff" gives -255. Empty, non-hex or
     * out-of-Int-range text throws NumberFormatException.
     */
    fun HexToDec(hex: String): Int {
        return Integer.parseInt(hex, 16)
    }

    /**
     * Gives lower-case hex with no prefix, so 26 becomes "1a". A negative Int prints in two's
     * complement, so -1 becomes "ffffffff", which HexToDec cannot parse back.
     */
    fun DecToHex(dec: Int): String {
        return String.format("%x", dec)
    }

    /**
     * Wraps the coordinate list under "bounds_list". A null list is turned into JsonNull, so the
     * result is always non-null even though the return type allows null.
     */
    fun createTabFileJson(fileCoordinates: RealmList<TabCoordinates>?): JsonObject? {
        val jsonTabCoordinates = Gson().toJsonTree(fileCoordinates)
        val jsonObject = JsonObject()
        jsonObject.add("bounds_list", jsonTabCoordinates)
        return jsonObject
    }



    /**
     * The test and log lists become PostTestsModel and PostLogsModel lists, then go into one
     * PostMeasurementModel. A null measurement still yields a model, with null id, title and
     * device id.
     */
    fun createPostObject(
        measurement: MeasurementsTable?,
        realmResultsLogs: List<LogsTable>,
        realmResultsTests: List<TestsTable>
    ): PostMeasurementModel {

        Timber.e("createPostObject : ${measurement?.uuid} - ${measurement?.title}")
        val testsList = mutableListOf<PostTestsModel>()
        val logsList = mutableListOf<PostLogsModel>()

        // The loop variable is named logs, but it walks the test rows here.
        for (logs in realmResultsTests) {
            val postTestsModel = PostTestsModel()
            postTestsModel.setId(logs?.uuid)
            postTestsModel.setTestTypeName(logs?.testTypeTable?.testType)
            postTestsModel.setMeasurementsId(logs?.measurementsTable?.uuid)
            // The stored result must parse to a JSON object. Malformed text or a top-level array
            // or primitive throws and aborts the whole payload, while a null result sends a null
            // jsonResult.
            postTestsModel.setJsonResult(
                if (logs?.jsonResult != null) JsonParser().parse(logs.jsonResult)?.asJsonObject else null
            )

            testsList.add(postTestsModel)
        }
        // Each log row is copied field by field. The ecgi, plmn and size fields are derived
        // instead of copied.
        for (logs in realmResultsLogs) {
            val postLogsModel = PostLogsModel()
            postLogsModel.measurementsId = logs?.measurementsTable?.uuid
            postLogsModel.eventsTypeName = logs?.eventsTypeTable?.eventTypeName
            postLogsModel.testsId = logs?.testsTable?.uuid
            postLogsModel.dateTime =
                StaticGlobalSave.getSmDfPostFormat()?.format(logs?.dateTime)
            Timber.e("createPostObject dateTime : ${StaticGlobalSave.getSmDfPostFormat()?.format(logs?.dateTime)}")
            postLogsModel.latitude = logs?.latitude
            postLogsModel.longitude = logs?.longitude
            postLogsModel.locationAccuracy = logs?.locationAccuracy
            postLogsModel.carrier = logs?.carrier
            postLogsModel.licenseKey = logs?.licenseKey
            postLogsModel.logSessionId = logs?.logSessionId

            postLogsModel.networkType = logs?.networkType
            postLogsModel.evdoSignalStrength = logs?.evdoSignalStrength
            postLogsModel.evdoBer = logs?.evdoBer
            postLogsModel.cdmaEcio = logs?.cdmaEcio

            postLogsModel.mcc = logs?.mcc
            postLogsModel.mnc = logs?.mnc
            postLogsModel.lac = logs?.lac
            postLogsModel.cellId = logs?.cellId
            postLogsModel.cellName = logs?.cellName
            postLogsModel.cellState = logs?.cellState
            postLogsModel.dataState = logs?.dataState
            postLogsModel.dataActivity = logs?.dataActivity

            postLogsModel.mobileRx = logs?.mobileRx
            postLogsModel.mobileTx = logs?.mobileTx

            postLogsModel.pci = logs?.pci?.toString()
            // The ECGI is mcc, mnc and cellId joined as plain text, with any null part written as
            // "null".
            postLogsModel.ecgi = getEcgi(logs?.mcc, logs?.mnc, logs?.cellId)
            Log.d("#####-ECGI", postLogsModel.ecgi + "")

            postLogsModel.rsrp = logs?.rsrp
            postLogsModel.rsrq = logs?.rsrq
            postLogsModel.rsnr = logs?.rsnr
            postLogsModel.band = logs?.band
            postLogsModel.bandWidth = logs?.bandWidth
            // plmn uses the same concatenation as ecgi but without cellId, so a null mnc also
            // shows up as "null" inside it.
            postLogsModel.plmn = logs?.mcc + logs?.mnc
            // Sizes are looked up from the log's network type using the limits configured when the
            // payload is built, not when the log was recorded.
            postLogsModel.download_size = getDownloadSize(postLogsModel.networkType).toString()
            postLogsModel.upload_size = getUploadSize(postLogsModel.networkType).toString()

            postLogsModel.timingAdvanced = logs?.timingAdvanced
            postLogsModel.frequency = logs?.frequency
            postLogsModel.neighbourCells = logs?.neighbourCells

            logsList.add(postLogsModel)
        }


        val postMeasurementModel = PostMeasurementModel()
        postMeasurementModel.setId(measurement?.uuid)
        postMeasurementModel.setTitle(measurement?.title)
        postMeasurementModel.setDatetime(
            StaticGlobalSave.getSmDfPostFormat()?.format(measurement?.date)
        )
        postMeasurementModel.setLogsTableList(logsList)
        postMeasurementModel.setPostTestsModels(testsList)

        // device_id comes from the measurement's userId, while the imei field is filled from
        // ImnosMtUtils.getUniqueId.
        postMeasurementModel.setDevice_id(measurement?.userId)
        postMeasurementModel.setDevice_model(getDeviceName())
        postMeasurementModel.setDevice_android_version(Build.VERSION.SDK.toInt())
        postMeasurementModel.setImei(ImnosMtUtils.getUniqueId(""))
        // The version code and name are fixed values written into every payload, not read from the
        // installed package.
        postMeasurementModel.setVersionCode(250)
        postMeasurementModel.setVersionName("5.2.228")
        // Any non-blank script name is sent as the literal "Remote Script" rather than the stored
        // name.
        if (!measurement?.scriptName.isNullOrBlank()) {
            postMeasurementModel.setScriptName("Remote Script")
        }

        postMeasurementModel.setFloor_plan_image_base64(measurement?.floor_plan_image_base64)
        postMeasurementModel.setFloor_plan_config(createTabFileJson(measurement?.fileCoordinates))
        postMeasurementModel.setGeocoded_file_name(measurement?.geocoded_file_name)

        // Runs one extra full Gson serialization per call just for logging, and this includes any
        // base64 floor plan image.
        ViewUtils.printInLogBigJson(Gson().toJson(postMeasurementModel))

        return postMeasurementModel
    }

    /**
     * Returns the model alone when it already starts with the manufacturer, compared in lower
     * case. Otherwise it prefixes the capitalized manufacturer, so manufacturer "abc" with model
     * "Z9" gives "Abc Z9".
     */
    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) capitalize(
            model
        ) else capitalize(
            manufacturer
        ) + " " + model
    }

    /**
     * Only the first character is changed. A null or empty input gives "", "abc" becomes "Abc",
     * and text that already starts upper case is returned as it is.
     */
    private fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first).toString() + s.substring(1)
        }
    }



    /**
     * Builds a one-property object, so ("title", "x") gives {"title":"x"}. A null value is stored
     * as JSON null.
     */
    fun createMeasurementUpdateFiled(field: String?, value: String?): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty(field, value)
        return jsonObject
    }

}
