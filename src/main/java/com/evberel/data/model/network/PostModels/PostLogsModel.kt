/*
 * Holds one logged measurement record that Gson maps to and from JSON: time, position, carrier,
 * license and session identifiers, radio signal readings, serving and neighbour cell details, and
 * transfer sizes. Each property carries @field: annotations, so Gson's reflection reads them from
 * the backing fields rather than the Kotlin accessors. When reading JSON, Gson accepts either the
 * primary name or any alternate in SerializedName. When writing, it always emits the primary name,
 * so {"date": x, "ci": y} comes back out as {"dateTime": x, "cellId": y}. Every field is marked
 * Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads and writes all of
 * them.
 */
package com.evberel.data.model.network.PostModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can call before filling in fields. As a result, a key missing from the JSON keeps its
 * default: an absent "lac", "timing_advanced" or "frequency" reads as -1, and an absent text key
 * reads as null. The camel-case neighbourCells string and the snake_case neighbour_cells value are
 * separate keys. The second is typed Any?, so Gson builds it as a List, a map, a String, a Double
 * or a Boolean, depending on the JSON shape.
 */
open class PostLogsModel(
    @field:SerializedName(value = "id", alternate = ["measurement"]) @field:Expose var id: String? = null,
    @field:SerializedName(value = "measurementsId", alternate = ["device_measurement_id"]) @field:Expose var measurementsId: String? = null,
    @field:SerializedName("eventsTypeName") @field:Expose var eventsTypeName: String? = null,
    @field:SerializedName("testsId") @field:Expose var testsId: String? = null,
    @field:SerializedName(value = "dateTime", alternate = ["date"]) @field:Expose var dateTime: String? = null,
    @field:SerializedName("latitude") @field:Expose var latitude: Double? = null,
    @field:SerializedName("longitude") @field:Expose var longitude: Double? = null,
    @field:SerializedName(value = "locationAccuracy",
        alternate = ["location_accuracy"]
    ) @field:Expose var locationAccuracy: String? = null,
    @field:SerializedName("carrier") @field:Expose var carrier: String? = null,
    @field:SerializedName(value = "licenseKey", alternate = ["license_key"]) @field:Expose var licenseKey: String? = null,
    @field:SerializedName("logSessionId") @field:Expose var logSessionId: String? =null,

    @field:SerializedName(value = "networkType", alternate = ["network_type"]) @field:Expose var networkType: String? = null,
    @field:SerializedName(value = "evdoSignalStrength", alternate = ["evdo_signal_strength"]) @field:Expose var evdoSignalStrength: String? = null,
    @field:SerializedName(value = "evdoBer", alternate = ["evdo_ber"]) @field:Expose var evdoBer: String? = null,
    @field:SerializedName(value = "cdmaSignal", alternate = ["cdma_signal"]) @field:Expose var cdmaSignal: String? = null,
    @field:SerializedName(value = "cdmaEcio", alternate = ["cdma_ecio"]) @field:Expose var cdmaEcio: String? = null,
    @field:SerializedName("mcc") @field:Expose var mcc: String? = null,
    @field:SerializedName("mnc") @field:Expose var mnc: String? = null,
    @field:SerializedName("lac") @field:Expose var lac: Int? = -1,
    @field:SerializedName(value = "cellId", alternate = ["ci"]) @field:Expose var cellId: String? = null,
    @field:SerializedName(value = "cellName", alternate = ["cell_name"]) @field:Expose var cellName: String? = null,
    @field:SerializedName(value = "cellState", alternate = ["cell_state"]) @field:Expose var cellState: String? = null,
    @field:SerializedName(value = "dataState", alternate = ["data_state"]) @field:Expose var dataState: String? = null,
    @field:SerializedName(value = "dataActivity", alternate = ["data_activity"]) @field:Expose var dataActivity: String? = null,
    @field:SerializedName("mobileRx") @field:Expose var mobileRx: String? = null,
    @field:SerializedName("mobileTx") @field:Expose var mobileTx: String? = null,
    @field:SerializedName("pci") @field:Expose var pci: String? = null,
    @field:SerializedName("rsrp") @field:Expose var rsrp: Double? = null,
    @field:SerializedName("rsrq") @field:Expose var rsrq: Double? = null,
    @field:SerializedName("rsnr") @field:Expose var rsnr: Double? = null,
    @field:SerializedName(value = "timingAdvanced",
        alternate = ["timing_advanced"]
    ) @field:Expose var timingAdvanced: Int? = -1,
    @field:SerializedName("frequency") @field:Expose var frequency: Int? = -1,
    @field:SerializedName("neighbourCells") @field:Expose var neighbourCells: String? = null,
    @field:SerializedName("neighbour_cells") @field:Expose var neighbourCellsArray: Any? = null,
    @field:SerializedName("ecgi") @field:Expose var ecgi: String? = null,
    @field:SerializedName("band") @field:Expose var band: String? = null,
    @field:SerializedName("band_width") @field:Expose var bandWidth: String? = null,
    @field:SerializedName("plmn") @field:Expose var plmn: String? = null,
    @field:SerializedName("upload_size") @field:Expose var upload_size: String? = null,
    @field:SerializedName("download_size") @field:Expose var download_size: String? = null

) : Serializable
