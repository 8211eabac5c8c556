/*
 * Returns the Long given at construction each time it is called.
 */
package com.evberel.data.repository.local

import java.util.concurrent.Callable

class LongValueCallable(private val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}
