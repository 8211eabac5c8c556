/*
 * Creates a Scenario with its tests, tab coordinates and uri, and saves it to the impl's Realm in
 * one transaction. Coordinates and uri are required here and always written, while the indoor flag
 * and tab names keep the Scenario's starting values.
 */
package com.evberel.data.source.local

import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import com.evberel.data.model.tabfile.TabCoordinates
import io.realm.RealmList
import java.util.concurrent.Callable

internal class InsertScenarioWithImagePathCallable(
    private val impl: LocalSourceImpl,
    private val name: String,
    private val iteration: Int,
    private val idle: Int,
    private val tests: List<ScriptTest>,
    private val fileCoordinates: List<TabCoordinates>,
    private val uri: String
) : Callable<Unit> {

    override fun call() {
        impl.realm.executeTransaction { realm ->
            val scenario = Scenario(name, iteration, idle)
            scenario.scriptTests = RealmList<ScriptTest>().apply { addAll(tests) }
            // The three flags are derived from the tests here rather than passed in, so they
            // always follow the stored list.
            scenario.dataTest = impl.isDataTestIncludedInThisSequence(tests)
            scenario.voiceTest = impl.isVoiceTestIncludedInThisSequence(tests)
            scenario.smsTest = impl.isSmsTestIncludedInThisSequence(tests)
            // Coordinates go into a fresh RealmList, so the scenario does not hold the caller's
            // list object.
            scenario.fileCoordinates = RealmList<TabCoordinates>().apply { addAll(fileCoordinates) }
            scenario.uri = uri

            realm.insertOrUpdate(scenario)
        }
    }
}
