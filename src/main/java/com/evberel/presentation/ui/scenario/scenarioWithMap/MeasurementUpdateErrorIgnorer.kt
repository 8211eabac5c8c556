/*
 * Acts as an RxJava error consumer that drops every throwable, so measurement update errors are
 * neither logged nor rethrown.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import io.reactivex.functions.Consumer

internal object MeasurementUpdateErrorIgnorer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Do nothing
    }
}
