/*
 * Wraps a Kotlin function as an RxJava Consumer: each item is passed to the function, and its
 * return value is discarded.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Any) -> Any): Consumer<Any> {
    override fun accept(o: Any) {
        function(o)
    }
}
