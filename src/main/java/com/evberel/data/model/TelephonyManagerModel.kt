/*
 * Holds one snapshot of phone and cellular readings: identity, operator, serving cell identifiers,
 * signal values, data state, traffic and carrier aggregation entries. It is an open, Serializable
 * class whose properties are all mutable and all have defaults, so it can be built with no
 * arguments and filled in field by field. Every property carries an explicit JSON key, and cellId
 * also accepts "ci" when read.
 */
package com.evberel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some defaults are not null: pciLabel "PCI", timingAdvanced and frequency -1, roaming false,
 * arfcn "N/A", and carrierAggregation gets a fresh empty list on each construction.
 */
open class TelephonyManagerModel(
    @Expose
    @SerializedName("imei")
    var imei: String? = null,

    @Expose
    @SerializedName("manufacturer")
    var manufacturer: String? = null,

    @Expose
    @SerializedName("phoneModel")
    var phoneModel: String? = null,

    @Expose
    @SerializedName("operator")
    var `operator`: String? = null,

    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,

    @Expose
    @SerializedName("phoneType")
    var phoneType: String? = null,

    @Expose
    @SerializedName("networkType")
    var networkType: String? = null,

    @Expose
    @SerializedName(value="cellId", alternate = ["ci"])
    var cellId: String? = null,

    @Expose
    @SerializedName("pciLabel")
    var pciLabel: String = "PCI",

    @Expose
    @SerializedName("pci")
    var pci: Int? = null,

    @Expose
    @SerializedName("rsrp")
    var rsrp: Double? = null,

    @Expose
    @SerializedName("rsrq")
    var rsrq: Double? = null,

    @Expose
    @SerializedName("rsnr")
    var rsnr: Double? = null,

    @Expose
    @SerializedName("rssi")
    var rssi: Double? = null,

    @Expose
    @SerializedName("cqi")
    var cqi: Int? = null,

    @Expose
    @SerializedName("mcc")
    var mcc: String? = null,

    @Expose
    @SerializedName("mnc")
    var mnc: String? = null,

    @Expose
    @SerializedName("lacTac")
    var lacTac: Int? = null,

    @Expose
    @SerializedName("timingAdvanced")
    var timingAdvanced: Int? = -1,

    @Expose
    @SerializedName("frequency")
    var frequency: Int? = -1,

    @Expose
    @SerializedName("cellName")
    var cellName: String? = null,

    @Expose
    @SerializedName("cellState")
    var cellState: Int? = null,

    @Expose
    @SerializedName("dataState")
    var dataState: String? = null,

    @Expose
    @SerializedName("dataActivity")
    var dataActivity: String? = null,

    @Expose
    @SerializedName("roaming")
    var roaming: Boolean = false,

    @Expose
    @SerializedName("mobileTx")
    var mobileTx: String? = null,

    @Expose
    @SerializedName("mobileRx")
    var mobileRx: String? = null,

    @Expose
    @SerializedName("carrierAggregation")
    var carrierAggregation: List<CarrierAggregationModel> = arrayListOf(),

    @Expose
    @SerializedName("band_width")
    var bandWidth: String? = null,

    @Expose
    @SerializedName("band")
    var band: String? = null,

    @Expose
    @SerializedName("arfcn")
    var arfcn: String = "N/A"

) : Serializable {
    // Computed on every read with no backing field, so it is not stored in JSON or Java
    // serialization. It never returns null despite its type; a missing part prints as "null", e.g.
    // mcc "310" and mnc null give "310-null".
    val mncMcc: String?
        get() = "$mcc-$mnc"
}
