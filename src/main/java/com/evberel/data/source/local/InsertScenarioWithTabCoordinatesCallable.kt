/*
 * Saves a new Scenario carrying its tests and tab coordinates to the impl's Realm in one
 * transaction. No uri, indoor flag or tab names are set. The test-type flags are computed from the
 * supplied tests by the impl's helpers before the write.
 */
package com.evberel.data.source.local

import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import com.evberel.data.model.tabfile.TabCoordinates
import io.realm.RealmList
import java.util.concurrent.Callable

internal class InsertScenarioWithTabCoordinatesCallable(
    private val impl: LocalSourceImpl,
    private val name: String,
    private val iteration: Int,
    private val idle: Int,
    private val tests: List<ScriptTest>,
    private val fileCoordinates: List<TabCoordinates>
) : Callable<Unit> {
    override fun call() {
        // Every field is set before insertOrUpdate inside the transaction, so the scenario is
        // committed whole or not at all.
        impl.realm.executeTransaction { realm ->
            val scenario = Scenario(name, iteration, idle)
            scenario.scriptTests = RealmList<ScriptTest>().apply { addAll(tests) }
            scenario.dataTest = impl.isDataTestIncludedInThisSequence(tests)
            scenario.voiceTest = impl.isVoiceTestIncludedInThisSequence(tests)
            scenario.smsTest = impl.isSmsTestIncludedInThisSequence(tests)
            scenario.fileCoordinates = RealmList<TabCoordinates>().apply { addAll(fileCoordinates) }

            realm.insertOrUpdate(scenario)
        }
    }
}
