/*
 * Stores a scenario as a Realm object, and Gson reads and writes it as JSON under the names in
 * each SerializedName. A scenario holds an ordered list of script tests, tab-file coordinates, and
 * flags for upload and sharing. When Gson is set to skip fields without Expose, the fields from
 * uri to the indoor flag stay local only. Every constructor parameter has a default, so Realm can
 * build an empty instance.
 */
package com.evberel.data.model.realDatabase.scriptBuilderModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evberel.data.model.tabfile.TabCoordinates
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * This class represents a database object for a Scenario model
 */

open class Scenario(
    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("iteration")
    var iteration: Int = 1,

    @Expose
    @SerializedName("idle")
    var idle: Int? = null,

    @Expose
    @SerializedName("dataTest")
    var dataTest: Boolean? = null,

    @Expose
    @SerializedName("voiceTest")
    var voiceTest: Boolean? = null,

    @Expose
    @SerializedName("smsTest")
    var smsTest: Boolean? = null,

    @Expose
    @SerializedName("scriptTests")
    var scriptTests: RealmList<ScriptTest>? = null,

    @Expose
    @SerializedName("serverId")
    var serverId: Int? = null,

    @Expose
    @SerializedName("isUploaded")
    var isUploaded: Boolean? = false,

    @Expose
    @SerializedName("isShared")
    var isShared: Boolean? = false,

    var uri: String? = null,
    var fileCoordinates: RealmList<TabCoordinates>? = null,
    var tabFileName: String? = null,
    var tabImageName: String? = null,
    var isIndoorTest: Boolean = false
) : RealmObject(),
    Serializable {

    /**
     * The key is set in the class body rather than the constructor, so each new instance gets its
     * own random key unless it is assigned afterwards.
     */
    @PrimaryKey
    var uuid: String = UUID.randomUUID().toString()
}
