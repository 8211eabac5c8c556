/*
 * Returns, when called, the same scenario list given to its constructor, doing no database work.
 */
package com.evberel.data.source.local

import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario
import java.util.concurrent.Callable

internal class CreateDefaultScenariosCallable(private val scenarios: MutableList<Scenario>) : Callable<MutableList<Scenario>> {
    override fun call(): MutableList<Scenario> = scenarios
}
