/*
 * Kotlin function that takes a nullable String and does nothing with it.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

internal object DoGameTestIgnoredString : Function1<String?, Unit> {
    override fun invoke(p1: String?) {}
}
