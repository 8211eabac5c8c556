/*
 * Stores one measurement as a Realm object keyed by a random UUID string, with per-test-type
 * counts, distance, duration, upload/archive/download flags and optional floor-plan data.
 */
package com.evberel.data.model.realDatabase

import com.evberel.data.model.tabfile.TabCoordinates
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

/**
 * Realm needs this class open and every constructor parameter defaulted so it can build instances
 * without arguments; altitude and floreLevel default to -1.
 */
open class MeasurementsTable(
    @PrimaryKey
    var uuid: String = UUID.randomUUID().toString(),
    var measurementType: Int = 0,
    var title: String = "IMNOS-MT",
    var deviceId: String = "",
    var userId: Int? = null,
    var distance: Double = 0.0,
    var duration: Int = 0,
    var speedTestCount: Int = 0,
    var callTestCount: Int = 0,
    var ftpTestCount: Int = 0,
    var smsTestCount: Int = 0,
    var pingTestCount: Int = 0,
    var httpTestCount: Int = 0,
    var iPerfTestCount: Int = 0,
    var gameTestCount: Int = 0,

    var hoCount: Int = 0,
    var altitude: Long = -1,
    var floreLevel: Int = -1,
    var isUploaded: Boolean = false,
    var isArchive: Boolean = false,
    var isDownloaded: Boolean = false,
    var serverId: Int? = null,
    var scriptName: String? = null,
    var fileCoordinates: RealmList<TabCoordinates>? = null,
    var floor_plan_image_base64: String? = null,
    var geocoded_file_name: String? = null,

    ) : RealmObject() {
    /**
     * Being outside the constructor, date always starts as each instance's creation time.
     */
    var date: Date = Date()
}
