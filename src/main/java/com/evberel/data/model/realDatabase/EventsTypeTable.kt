/*
 * Stores an event type's name and optional TestTypeTable link as a Realm object, keyed by a random
 * UUID string.
 */
package com.evberel.data.model.realDatabase

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class EventsTypeTable(
    var testTypeTable: TestTypeTable?= null,
    var eventTypeName:String ?= null
) : RealmObject() {

    /**
     * Each new instance gets a fresh random UUID as its primary key unless it is reassigned.
     */
    @PrimaryKey
    var uuid: String = UUID.randomUUID().toString()
}
