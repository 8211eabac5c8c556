/*
 * Turns a count into the static event-type list when count is below that list's size, else an
 * empty list.
 */
package com.evberel.data.repository.local

import com.evberel.data.staticData.StaticGlobalSave
import io.reactivex.functions.Function

object EventTypeCountMapper : Function<Long, List<String>> {
    override fun apply(count: Long): List<String> {
        return if (count < StaticGlobalSave.EVENT_TYPES.size) {
            StaticGlobalSave.EVENT_TYPES.toList()
        } else {
            emptyList()
        }
    }
}
