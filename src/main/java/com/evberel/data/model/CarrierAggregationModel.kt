/*
 * Holds one carrier-aggregation cell's radio readings as a Gson-mapped, Serializable record.
 */
package com.evberel.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CarrierAggregationModel(

    @Expose
    @SerializedName("technology")
    var technology: String = "N/A",

    @Expose
    @SerializedName("bandwidth")
    var bandwidth: String = "N/A",

    @Expose
    @SerializedName("arfcn")
    var arfcn: String = "N/A",

    @Expose
    @SerializedName("band")
    var band: String = "N/A",


    @Expose
    @SerializedName("cellLevel")
    var cellLevel: Int = 0,


    @Expose
    @SerializedName("cellId")
    var cellId: Int? = null,


    @Expose
    @SerializedName("rsrp")
    var rsrp: Int? = null,

    @Expose
    @SerializedName("rsrq")
    var rsrq: Int? = null,

    @Expose
    @SerializedName("pci")
    var pci: Int? = null,
) : Serializable
