/*
 * On each subscription, stamps SpeedTestStaticData.serverBestRecordDate with the current time,
 * then completes the observer without error.
 */
package com.evberel.data.repository.local

import com.evberel.data.staticData.SpeedTestStaticData
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import java.util.Date

object OoklaServersCompletableSource : CompletableSource {
    override fun subscribe(observer: CompletableObserver) {
        SpeedTestStaticData.serverBestRecordDate = Date()
        observer.onComplete()
    }
}
