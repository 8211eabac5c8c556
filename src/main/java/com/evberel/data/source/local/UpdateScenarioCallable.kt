/*
 * Rewrites an existing Scenario in place with a new name, test list, iteration and idle values
 * inside one Realm transaction. It then recomputes the data, voice and SMS flags from the new
 * tests through the impl's helpers.
 */
package com.evberel.data.source.local

import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest
import java.util.concurrent.Callable

internal class UpdateScenarioCallable(
    private val impl: LocalSourceImpl,
    private val scenario: Scenario,
    private val name: String,
    private val tests: List<ScriptTest>,
    private val iteration: Int,
    private val idle: Int
) : Callable<Unit> {
    override fun call() {
        impl.realm.executeTransaction { realm ->

            scenario.name = name
            scenario.scriptTests?.clear()
            scenario.scriptTests?.deleteAllFromRealm()
            tests.forEach {
                scenario.scriptTests?.add(it)
            }
            scenario.iteration = iteration
            scenario.idle = idle
            scenario.dataTest = impl.isDataTestIncludedInThisSequence(tests)
            scenario.voiceTest = impl.isVoiceTestIncludedInThisSequence(tests)
            scenario.smsTest = impl.isSmsTestIncludedInThisSequence(tests)

            // insertOrUpdate writes the changed scenario back. Because every change above happens
            // in the same transaction, readers see either the old scenario or the new one, never a
            // mix.
            realm.insertOrUpdate(scenario)
        }
    }
}
