/*
 * Supplies the standard RxJava and RxAndroid schedulers behind BaseSchedulerProvider, so callers
 * pick threads only through the interface.
 */
package com.evberel.data.executor

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider : BaseSchedulerProvider {
    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    /**
     * Schedulers.newThread starts a new thread for each worker instead of reusing a pool.
     */
    override fun multi(): Scheduler {
        return Schedulers.newThread()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Work observed here runs on the Android main thread.
     */
    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
