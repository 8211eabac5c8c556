/*
 * Names the four actions that can be applied to a measurement.
 */
package com.evberel.enums

enum class MeasurementActions {
    DELETE,
    UPLOAD,
    ARCHIVE,
    DOWNLOAD
}
