/*
 * Republishes every broadcast it gets as the current network connectivity flag.
 */
package com.evberel.services.BroadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evberel.utils.NetworkRequestUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class NetworkReceiver : BroadcastReceiver() {

    private var publishSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun onReceive(context: Context, intent: Intent) {
        // The action is not checked, so each delivery emits one value, and repeated broadcasts can
        // emit the same state twice.
        publishSubject.onNext(NetworkRequestUtils.isNetworkConnected(context))
    }

    fun getSubscribeToNetwork(): Observable<Boolean> {
        return publishSubject
    }

    fun unSubscribeNetwork() {
        publishSubject = PublishSubject.create()
    }


}
