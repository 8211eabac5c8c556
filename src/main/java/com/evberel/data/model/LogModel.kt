/*
 * Carries one logged location sample with its signal readings, for Gson and Java serialization.
 * Gson reads and writes each annotated field under the JSON key named beside it. isMarker has no
 * @Expose, so a Gson built to honour only exposed fields skips it.
 */
package com.evberel.data.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class LogModel(
        @Expose
        @SerializedName("dateTime")
        var dateTime: Date? = null,
        @Expose
        @SerializedName("latitude")
        var latitude: Double = 0.0,
        @Expose
        @SerializedName("longitude")
        var longitude: Double = 0.0,
        @Expose
        @SerializedName("locationAccuracy")
        var locationAccuracy:String? = null,
        @Expose
        @SerializedName("licenseKey")
        var licenseKey: String? = null,
        @Expose
        @SerializedName("logSessionId")
        var logSessionId: String? = null,
        @Expose
        @SerializedName("evdoSignalStrength")
        var evdoSignalStrength: String? = null,
        @Expose
        @SerializedName("evdoBer")
        var evdoBer: String? = null,
        @Expose
        @SerializedName("cdmaSignal")
        var cdmaSignal: String? = null,
        @Expose
        @SerializedName("cdmaEcio")
        var cdmaEcio: String? = null,
        var isMarker:Boolean = false
) : TelephonyManagerModel(), Serializable {
    /**
     * Builds a new LatLng on each read from the current latitude and longitude, giving (0.0, 0.0)
     * while both keep their defaults. It has no backing field, so Gson, Java serialization, equals
     * and hashCode all leave it out.
     */
    val latLng: LatLng
        get() = LatLng(latitude, longitude)
}
