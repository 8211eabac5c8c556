/*
 * Builds one Scenario from the constructor arguments and writes it to the Realm held by
 * LocalSourceImpl inside a single transaction. The data, voice and SMS flags come from the impl's
 * helper checks over the same test list, so they match the tests stored with the scenario. The tab
 * file name, tab image name, coordinates and uri are set only when they are non-null, and
 * otherwise keep whatever the Scenario starts with.
 */
package com.evberel.data.source.local

import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import com.evberel.data.model.tabfile.TabCoordinates
import io.realm.RealmList
import java.util.concurrent.Callable

internal class InsertScenarioCallable(
    private val impl: LocalSourceImpl,
    private val name: String,
    private val iteration: Int,
    private val idle: Int,
    private val tests: List<ScriptTest>,
    private val indoor: Boolean,
    private val tabFileName: String?,
    private val tabImageName: String?,
    private val fileCoordinates: List<TabCoordinates>?,
    private val uri: String?
) : Callable<Unit> {
    override fun call() {
        impl.realm.executeTransaction { realm ->
            val scenario = Scenario(name, iteration, idle)
            scenario.scriptTests = RealmList<ScriptTest>().apply { addAll(tests) }
            scenario.dataTest = impl.isDataTestIncludedInThisSequence(tests)
            scenario.voiceTest = impl.isVoiceTestIncludedInThisSequence(tests)
            scenario.smsTest = impl.isSmsTestIncludedInThisSequence(tests)
            scenario.isIndoorTest = indoor
            if (tabFileName != null) {
                scenario.tabFileName = tabFileName
            }
            if (tabImageName != null) {
                scenario.tabImageName = tabImageName
            }
            if (fileCoordinates != null) {
                scenario.fileCoordinates = RealmList<TabCoordinates>().apply {
                    addAll(fileCoordinates)
                }
            }
            uri?.let {
                scenario.uri = it
            }

            // If a stored scenario has the same primary key, insertOrUpdate overwrites it instead
            // of failing on the duplicate.
            realm.insertOrUpdate(scenario)
        }
    }
}
