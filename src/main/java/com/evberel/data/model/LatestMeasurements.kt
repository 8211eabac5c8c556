/*
 * Pairs an optional measurements table with an optional map image URL, both null by default.
 */
package com.evberel.data.model

import com.evberel.data.model.realDatabase.MeasurementsTable

data class LatestMeasurements(

    //measurements
    var measurementsTable: MeasurementsTable? = null,
    var mapImageUrl: String? = null
)
