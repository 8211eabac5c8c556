package com.evberel.data.model.network.Iperf

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Position, email, test type and date sent as query parameters when asking for the nearest iPerf
 * server. Callers build it with the names lat, lng, email, user_name (the test type) and
 * test_date.
 */
class IperfServerRequest(lat: Double, lng: Double, email: String, user_name: String, test_date: String?) : Serializable {
    @SerializedName("latitude")
    @Expose
    var latitude: Double = lat
    @SerializedName("longitude")
    @Expose
    var longitude: Double = lng
    @SerializedName("email")
    @Expose
    var email: String = email
    @SerializedName("testType")
    @Expose
    var testType: String = user_name
    @SerializedName("date")
    @Expose
    var dateTime: String? = test_date
}
