package com.evberel.presentation.ui.callActivity

import android.telecom.Call
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The call this app handles as default dialer (set by CallService), and its state changes as
 * GsmCall events. Events are not replayed: a subscriber sees only changes after it subscribes.
 */
object CallManager {

    private val publishSubject: PublishSubject<GsmCall> = PublishSubject.create()

    var currentCall: Call? = null
        private set

    /**
     * Null means the call was removed; no event is sent for it.
     */
    fun updateCall(call: Call?) {
        currentCall = call
        call?.let { publishSubject.onNext(it.toGsmCall()) }
    }

    fun getSubscribeToVoiceCallEvents(): Observable<GsmCall> {
        return publishSubject
    }
}
