/*
 * Run as a Realm transaction, this writes one TestTypeTable row per string in
 * StaticGlobalSave.TEST_TYPES, using insertOrUpdate so that rows with matching keys are
 * overwritten.
 */
package com.evberel.data.source.local

import com.evberel.data.model.realDatabase.TestTypeTable
import com.evberel.data.staticData.StaticGlobalSave
import io.realm.Realm

internal object InsertTestTypesTransaction : Realm.Transaction {

    override fun execute(realm: Realm) {
        for (testTypeString in StaticGlobalSave.TEST_TYPES) {
            val testType = TestTypeTable(testTypeString)
            realm.insertOrUpdate(testType)
        }
    }
}
