/*
 * Emits each name of a list in order as an Observable; an empty list just completes.
 */
package com.evberel.data.repository.local

import io.reactivex.Observable
import io.reactivex.functions.Function

object EventTypeNamesFlatMapper : Function<List<String>, Observable<String>> {
    override fun apply(types: List<String>): Observable<String> {
        return Observable.fromIterable(types)
    }
}
