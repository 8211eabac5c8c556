package com.evberel.data.model.realDatabase.scriptBuilderModel

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * This class represents a database object for the parameters of one Script Test. Each test type
 * fills only its own fields; the others stay null.
 */

open class ScriptTestData(
    var server: String? = null,
    var idleTime: Int? = null,
    var phone: String? = null,
    var duration: Int? = null,
    var smsMessage: String? = null,
    var pingIterations: Int? = null,
    var pingDelay: Int? = null,
    var pingSize: Int? = null,
    var durationiPerf: String? = null,
    var port: String? = null,
    var protocol: String? = null,
    var ipType: String? = null,
    var interval: String? = null,
    var streams: String? = null,
    var rate: String? = null,
    var AdvanceOptions: String? = null,
    var intervalMin: String? = null,
    var intervalMax: String? = null,
    var uploadMin: String? = null,
    var uploadMax: String? = null,
    var downloadMin: String? = null,
    var downloadMax: String? = null,
    var host: String? = null,
    var userName: String? = null,
    var password: String? = null,
    var timeout: String? = null,
    var remoteDir: String? = null
) : RealmObject(),
    Serializable {

    @PrimaryKey
    var uuid: String? = UUID.randomUUID().toString()
}
