/*
 * Abstracts which RxJava Scheduler runs computation, new-thread, I/O and main-thread work.
 */
package com.evberel.data.executor

import io.reactivex.Scheduler

interface BaseSchedulerProvider {
    fun computation(): Scheduler
    fun multi(): Scheduler
    fun io(): Scheduler
    fun ui(): Scheduler
}
