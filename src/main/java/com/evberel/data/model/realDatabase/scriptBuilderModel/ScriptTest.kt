/*
 * Stores a script test in Realm with its type, name, nested data and local tab-file paths; a
 * scenario keeps these in its script test list.
 */
package com.evberel.data.model.realDatabase.scriptBuilderModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * This class represents a database object for a Script Test model
 */

open class ScriptTest(
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("data")
    var data: ScriptTestData? = null,

    var tabFilePath: String? = null,
    var tabImagePath: String? = null
) : RealmObject(),
    Serializable {

    /**
     * The key is random on construction, so each test becomes a separate Realm row unless an
     * existing key is copied in.
     */
    @PrimaryKey
    var uuid: String? = UUID.randomUUID().toString()


}
