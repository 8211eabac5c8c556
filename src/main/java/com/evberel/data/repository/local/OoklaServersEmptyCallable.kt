/*
 * When called, debug-logs the size of the server list given at construction and returns Unit.
 */
package com.evberel.data.repository.local

import timber.log.Timber
import java.util.concurrent.Callable

class OoklaServersEmptyCallable(private val servers: List<*>) : Callable<Unit> {

    override fun call() {
        logCount()
    }

    fun logCount() {
        Timber.d("Data already has some servers, size : ${servers.size}")
    }
}
