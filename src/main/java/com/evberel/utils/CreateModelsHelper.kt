/*
 * Builds the row objects that store each network test result against a measurement, plus the
 * LogModel records used for cell and location logs. The first group of builders takes a live
 * MeasurementsTable and the raw output of a test (IPerfResult, PingStats, CallTestResult,
 * HttpTestModel or plain numbers), copies the measurement's uuid as the foreign key and stamps the
 * current time. The second group is overloaded on a measurement id string and a
 * TestsJsonResultData; it rebuilds the same rows from JSON results and turns their date strings
 * into Date or epoch-millisecond values through the formatters in StaticGlobalSave. Missing inputs
 * mostly become null columns through safe calls instead of failing, and the few defaults are noted
 * at each builder. No function keeps state between calls: each creates a fresh row or model, and
 * the StaticGlobalSave formatters are the only shared objects.
 */
package com.evberel.utils

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.evberel.data.model.LogModel
import com.evberel.data.model.TelephonyManagerModel
import com.evberel.data.model.network.measurement.TestsJsonResultData
import com.evberel.data.model.realDatabase.LogsTable
import com.evberel.data.model.realDatabase.MeasurementsTable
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
import com.evberel.data.model.testsResultsModels.CallTestResult
import com.evberel.data.model.testsResultsModels.HttpTestModel
import com.evberel.data.staticData.StaticGlobalSave
import com.my365.androidnetworktools.Iperf.IPerfResult
import com.my365.androidnetworktools.ping.PingStats
import java.util.Date

/**
 * FTP row from live numbers. The date is the current time as epoch milliseconds, not a Date.
 * isSucceeded is fixed to true, so every row built here is recorded as succeeded whatever the
 * values are, even a download speed of 0.
 */
fun createFtpTestModel(
    measurement: MeasurementsTable,
    pink: Float,
    downloadSpeed: Long,
    uploadSpeed: Long,
    publicIp: String?,
    signalTechnology: String?,
    host: String?
): FtpTestTable {
    return FtpTestTable(
        measurementId = measurement.uuid,
        ping = pink,
        downloadSpeed = downloadSpeed,
        uploadSpeed = uploadSpeed,
        date = Date().time,
        publicIp = publicIp,
        signalTechnology = signalTechnology,
        isSucceeded = true,
        host = host
    )
}

/**
 * With a null iPerfResult this still returns a row with the measurement id, host and current Date,
 * and every metric column is null. jsonString keeps the tool's raw JSON next to the parsed jitter,
 * download, upload and latency.
 */
fun createGameTestModel(
    measurement: MeasurementsTable,
    host: String?,
    iPerfResult: IPerfResult?
): GameTestTable {
    return GameTestTable(
        measurementId = measurement.uuid,
        host = host,
        jitter = iPerfResult?.jitter,
        download = iPerfResult?.download,
        upload = iPerfResult?.upload,
        date = Date(),
        jsonString = iPerfResult?.jsonString,
        latency = iPerfResult?.latency
    )
}

/**
 * Records a move from oldPci to newPci, stamped with the Date of this call rather than a time
 * carried in the arguments. Either PCI may be null and is stored as given.
 */
fun createHandoverModel(
    measurement: MeasurementsTable,
    oldPci: Int?,
    newPci: Int?
): HandoverTable {
    return HandoverTable(
        measurementId = measurement.uuid,
        sourcePci = oldPci,
        targetPci = newPci,
        dateTime = Date()
    )
}

/**
 * Unlike the other live builders, measurement is nullable here, so measurementId may be null. With
 * a null httpTestModel every column is null except time, which falls back to 0 because it is the
 * only field given a default.
 */
fun createHttpTestModel(
    measurement: MeasurementsTable?,
    httpTestModel: HttpTestModel?
): HttpTestTable {
    return HttpTestTable(
        measurementId = measurement?.uuid,
        url = httpTestModel?.url,
        totalSize = httpTestModel?.totalSize,
        time = httpTestModel?.time ?: 0,
        date = httpTestModel?.date,
        server = httpTestModel?.server
    )
}

/**
 * Same columns taken from the same IPerfResult fields as createGameTestModel, only into a
 * ContinuousLatencyTestTable, so both rows built from one iPerfResult hold identical metrics.
 */
fun createLatencyTestModel(
    measurement: MeasurementsTable,
    host: String?,
    iPerfResult: IPerfResult?
): ContinuousLatencyTestTable {
    return ContinuousLatencyTestTable(
        measurementId = measurement.uuid,
        host = host,
        jitter = iPerfResult?.jitter,
        download = iPerfResult?.download,
        upload = iPerfResult?.upload,
        date = Date(),
        jsonString = iPerfResult?.jsonString,
        latency = iPerfResult?.latency
    )
}

/**
 * min, max and avg are the millisecond timings from PingStats, and packetLoss is its lost-packet
 * count. iterations is taken from the caller, not from pingStats.
 */
fun createPingTestModel(
    measurement: MeasurementsTable,
    host: String?,
    iterations: Int?,
    pingStats: PingStats?
): PingTestTable {
    // Only the address is serialized into inetAddress. Timing and loss go to their own columns.
    // Gson turns a null pingStats address into the text "null".
    return PingTestTable(
        measurementId = measurement.uuid,
        hostAddress = host,
        inetAddress = Gson().toJson(pingStats?.address),
        date = Date(),
        min = pingStats?.minTimeTakenMillis,
        max = pingStats?.maxTimeTakenMillis,
        avg = pingStats?.averageTimeTakenMillis,
        iterations = iterations,
        packetLoss = pingStats?.packetsLost
    )
}

fun createSmsTestModel(measurement: MeasurementsTable): SmsTestTable {
    return SmsTestTable()
}

/**
 * The date is epoch milliseconds from Date().time, matching the FTP row but not the Date-typed
 * dates of the game, latency, iPerf and ping rows. isSucceeded is not passed, so the
 * SpeedTestTable default applies.
 */
fun createSpeedTestModel(
    measurement: MeasurementsTable,
    pink: Float,
    downloadSpeed: Long,
    uploadSpeed: Long,
    publicIp: String?,
    serverUrl: String?,
    signalTechnology: String?
): SpeedTestTable {
    return SpeedTestTable(
        measurementId = measurement.uuid,
        ping = pink,
        downloadSpeed = downloadSpeed,
        uploadSpeed = uploadSpeed,
        date = Date().time,
        publicIp = publicIp,
        serverUrl = serverUrl,
        signalTechnology = signalTechnology
    )
}

/**
 * Each call-stage Date in CallTestResult is stored as epoch milliseconds via time, and a null
 * stage Date stays null. isIncoming is false unless the caller passes true.
 */
fun createVoiceTestModel(
    measurement: MeasurementsTable,
    callTestResult: CallTestResult?,
    isIncoming: Boolean = false
): VoiceTestTable {
    return VoiceTestTable(
        measurementId = measurement.uuid,
        phoneNumber = callTestResult?.number,
        disconnectedReason = callTestResult?.disconnectedReason,
        callInitiated = callTestResult?.callInitiated?.time,
        callConnecting = callTestResult?.callConnecting?.time,
        callConnected = callTestResult?.callConnected?.time,
        callActive = callTestResult?.callActive?.time,
        callDisconnecting = callTestResult?.callDisconnecting?.time,
        callDisconnected = callTestResult?.callDisconnected?.time,
        duration = callTestResult?.duration,
        isSucceed = callTestResult?.failOrSuccess,
        isAnswered = callTestResult?.answered,
        isIncoming = isIncoming
    )
}

/**
 * Keeps only host, jitter, download, upload and the current Date. Unlike the game and latency
 * rows, it stores neither jsonString nor latency from the same IPerfResult.
 */
fun createiPerfTestModel(
    measurement: MeasurementsTable,
    host: String?,
    iPerfResult: IPerfResult?
): IPerfTestTable {
    return IPerfTestTable(
        measurementId = measurement.uuid,
        host = host,
        jitter = iPerfResult?.jitter,
        download = iPerfResult?.download,
        upload = iPerfResult?.upload,
        date = Date()
    )
}

/**
 * Builds a log sample for the current time at newLatLng. Location is always filled, but the cell
 * fields are copied only when telephonyManagerModel is non-null. Without radio data, operator,
 * signal levels, PCI and the rest keep LogModel's defaults. isMarker is not set here.
 */
fun getCreateLogObject(
    telephonyManagerModel: TelephonyManagerModel?,
    newLatLng: LatLng
): LogModel {
    val logModel = LogModel()
    logModel.dateTime = Date()
    logModel.latitude = newLatLng.latitude
    logModel.longitude = newLatLng.longitude
    if (telephonyManagerModel != null) {
        logModel.operator = telephonyManagerModel.operator
        logModel.cellState = telephonyManagerModel.cellState
        // cellName is stringified, so if it is a nullable value that is null, Kotlin's toString
        // gives the text "null" rather than a null field.
        logModel.cellName = telephonyManagerModel.cellName.toString()
        logModel.cellId = telephonyManagerModel.cellId
        logModel.rsnr = telephonyManagerModel.rsnr
        logModel.rsrp = telephonyManagerModel.rsrp
        logModel.rsrq = telephonyManagerModel.rsrq
        logModel.pci = telephonyManagerModel.pci
        logModel.frequency = telephonyManagerModel.frequency
        logModel.mcc = telephonyManagerModel.mcc
        logModel.mnc = telephonyManagerModel.mnc
        logModel.mobileRx = telephonyManagerModel.mobileRx
        logModel.mobileTx = telephonyManagerModel.mobileTx
        logModel.lacTac = telephonyManagerModel.lacTac
        logModel.networkType = telephonyManagerModel.networkType
    }
    return logModel
}

//**************************** forFutureUseCheckBeforeDeleting*******************************************
//region forFutureUseCheckBeforeDeleting
fun createFtpTestModel(
    measurement: MeasurementsTable
): FtpTestTable {
    return FtpTestTable()
}

/**
 * The id arrives as a string, and the date is the current Date, not the result's own date, so rows
 * rebuilt from JSON carry the time of rebuilding. jsonString is not set.
 */
fun createGameTestModel(
    measurementId: String?,
    testsJsonResultData: TestsJsonResultData?
): GameTestTable {

    return GameTestTable(
        measurementId = measurementId,
        host = testsJsonResultData?.host,
        jitter = testsJsonResultData?.jitter,
        download = testsJsonResultData?.download,
        upload = testsJsonResultData?.upload,
        date = Date(),
        latency = testsJsonResultData?.latency
    )
}

/**
 * A missing date string leaves dateTime null because parse runs only inside let. The formatter is
 * also reached with a safe call, so a null formatter gives a null dateTime too.
 */
fun createHandoverModel(
    measurementId: String?,
    testsJsonResultData: TestsJsonResultData?
): HandoverTable {
    // Unlike the game, latency and iPerf overloads, the date here comes from the result's date
    // field, where createHandoverJson posts it.
    return HandoverTable(
        measurementId = measurementId,
        sourcePci = testsJsonResultData?.sourcePci,
        targetPci = testsJsonResultData?.targetPci,
        dateTime = testsJsonResultData?.date?.let { StaticGlobalSave.SM_DF_JSON_RESULT_ONLINE?.parse(it) }
    )
}

/**
 * Same mapping as the JSON game overload, written into a ContinuousLatencyTestTable and also
 * stamped with the current Date.
 */
fun createLatencyTestModel(
    measurementId: String?,
    testsJsonResultData: TestsJsonResultData?
): ContinuousLatencyTestTable {
    return ContinuousLatencyTestTable(
        measurementId = measurementId,
        host = testsJsonResultData?.host,
        jitter = testsJsonResultData?.jitter,
        download = testsJsonResultData?.download,
        upload = testsJsonResultData?.upload,
        date = Date(),
        latency = testsJsonResultData?.latency
    )
}

fun createSmsTestModel(
    measurementId: String?,
    testsJsonResultData: TestsJsonResultData?
): SmsTestTable {
    return SmsTestTable()
}

/**
 * Missing numbers default instead of becoming null. With a null testsJsonResultData the row has
 * ping 0f, both speeds 0L, date null and isSucceeded true, so an absent result is stored as a
 * successful zero-speed test.
 */
fun createSpeedTestModel(
    measurementId: String?,
    testsJsonResultData: TestsJsonResultData?
): SpeedTestTable {
    // Parsed with SM_DF_POST_FORMAT, the same formatter as the voice timestamps, while the HTTP,
    // ping and handover overloads use SM_DF_JSON_RESULT_ONLINE. The text must match this
    // formatter's pattern. The Date is stored below as epoch milliseconds via time.
    val dateTime: Date? =
        testsJsonResultData?.date?.let { StaticGlobalSave.SM_DF_POST_FORMAT.parse(it) }

    return SpeedTestTable(
        measurementId = measurementId,
        ping = testsJsonResultData?.ping ?: 0f,
        downloadSpeed = testsJsonResultData?.downloadSpeed ?: 0L,
        uploadSpeed = testsJsonResultData?.uploadSpeed ?: 0L,
        date = dateTime?.time,
        publicIp = testsJsonResultData?.publicIp,
        serverUrl = testsJsonResultData?.server,
        signalTechnology = testsJsonResultData?.signalTechnology,
        isSucceeded = testsJsonResultData?.succeed ?: true
    )
}

fun createFtpTestModel(
    measurementId: String?,
    testsJsonResultData: TestsJsonResultData?
): FtpTestTable {
    //todo create models
    return FtpTestTable()
}

/**
 * As in the live iPerf builder, only host, jitter, download and upload are copied. The date is the
 * current Date rather than anything read from the result.
 */
fun createiPerfTestModel(
    measurementId: String?,
    testsJsonResultData: TestsJsonResultData?
): IPerfTestTable {
    return IPerfTestTable(
        measurementId = measurementId,
        host = testsJsonResultData?.host,
        jitter = testsJsonResultData?.jitter,
        download = testsJsonResultData?.download,
        upload = testsJsonResultData?.upload,
        date = Date()
    )
}

//********************* Convert Date Tiem To long ( Milliseconds)  ************

fun createVoiceTestModel(
    measurementId: String?,
    testsJsonResultData: TestsJsonResultData?
): VoiceTestTable {

    // Each call-stage string is parsed with SM_DF_POST_FORMAT and stored as epoch milliseconds,
    // and a null string skips parsing and stores null. The check on
    // testsJsonResultData?.callInitiated also proves testsJsonResultData is non-null, which lets
    // the branch read it without a safe call. isIncoming is not passed, so the VoiceTestTable
    // default applies.
    return VoiceTestTable(
        measurementId = measurementId,
        phoneNumber = testsJsonResultData?.phoneNumber,
        disconnectedReason = testsJsonResultData?.disconnectedReason,
        callInitiated = if (testsJsonResultData?.callInitiated != null) {
            StaticGlobalSave.SM_DF_POST_FORMAT.parse(testsJsonResultData.callInitiated)?.time
        } else null,
        callConnecting = if (testsJsonResultData?.callConnecting != null) {
            StaticGlobalSave.SM_DF_POST_FORMAT.parse(testsJsonResultData.callConnecting)?.time
        } else null,
        callConnected = if (testsJsonResultData?.callConnected != null) {
            StaticGlobalSave.SM_DF_POST_FORMAT.parse(testsJsonResultData.callConnected)?.time
        } else null,
        callActive = if (testsJsonResultData?.callActive != null) {
            StaticGlobalSave.SM_DF_POST_FORMAT.parse(testsJsonResultData.callActive)?.time
        } else null,
        callDisconnecting = if (testsJsonResultData?.callDisconnecting != null) {
            StaticGlobalSave.SM_DF_POST_FORMAT.parse(testsJsonResultData.callDisconnecting)?.time
        } else null,
        callDisconnected = if (testsJsonResultData?.callDisconnected != null) {
            StaticGlobalSave.SM_DF_POST_FORMAT.parse(testsJsonResultData.callDisconnected)?.time
        } else null,
        duration = testsJsonResultData?.duration,
        isSucceed = testsJsonResultData?.succeed,
        isAnswered = testsJsonResultData?.answered
    )
}

/**
 * time defaults to 0L, like the live builder's 0. date is parsed with SM_DF_JSON_RESULT_ONLINE
 * only when a date string is present and is otherwise null.
 */
fun createHttpTestModel(
    measurementId: String?,
    testsJsonResultData: TestsJsonResultData?
): HttpTestTable {
    return HttpTestTable(
        measurementId = measurementId,
        url = testsJsonResultData?.url,
        totalSize = testsJsonResultData?.totalSize,
        time = testsJsonResultData?.time ?: 0L,
        date = testsJsonResultData?.date?.let { StaticGlobalSave.SM_DF_JSON_RESULT_ONLINE.parse(it) },
        server = testsJsonResultData?.server
    )
}

/**
 * Unlike the live ping builder, the date here comes from the result's date string, and min, max,
 * avg, packetLoss and iterations are all read from the JSON.
 */
fun createPingTestModel(
    measurementId: String?,
    testsJsonResultData: TestsJsonResultData?
): PingTestTable {
    // hostAddress and inetAddress both come from hostAddress. inetAddress holds its Gson JSON
    // form, so a string value is stored with surrounding quotes.
    return PingTestTable(
        measurementId = measurementId,
        hostAddress = testsJsonResultData?.hostAddress,
        inetAddress = Gson().toJson(testsJsonResultData?.hostAddress),
        date = testsJsonResultData?.date?.let { StaticGlobalSave.SM_DF_JSON_RESULT_ONLINE.parse(it) },
        min = testsJsonResultData?.min,
        max = testsJsonResultData?.max,
        avg = testsJsonResultData?.avg,
        iterations = testsJsonResultData?.iterations,
        packetLoss = testsJsonResultData?.packetLoss
    )
}
//endregion

fun LogsTable?.getCreateLogObject(): LogModel {
    // Converts a stored log row back into a LogModel. A null receiver returns a fresh LogModel
    // with nothing set, not even dateTime.
    val logsTable = this
    val logModel = LogModel()
    if (logsTable != null) {
        // dateTime is set to the time of this conversion, and no date is read from logsTable.
        logModel.dateTime = Date()
        logModel.latitude = logsTable.latitude
        logModel.longitude = logsTable.longitude
        // Names differ between the two types: carrier maps to operator, and lac maps to lacTac
        // further down. cellState is not copied from the row.
        logModel.operator = logsTable.carrier
        logModel.cellName = logsTable.cellName.toString()
        logModel.cellId = logsTable.cellId
        // Replace the "not available" sentinel value with -99
        logModel.rsnr = if (logsTable.rsnr == 2.14748368E8) {
            -99.0
        } else {
            logsTable.rsnr
        }
        logModel.rsrp = logsTable.rsrp
        logModel.rsrq = logsTable.rsrq
        logModel.pci = logsTable.pci
        logModel.frequency = logsTable.frequency
        logModel.mcc = logsTable.mcc
        logModel.mnc = logsTable.mnc
        logModel.mobileRx = logsTable.mobileRx
        logModel.mobileTx = logsTable.mobileTx
        logModel.lacTac = logsTable.lac
        logModel.networkType = logsTable.networkType
        // isMarker is copied here, but the telephony-based getCreateLogObject never sets it.
        logModel.isMarker = logsTable.isMarker
    }
    return logModel
}
