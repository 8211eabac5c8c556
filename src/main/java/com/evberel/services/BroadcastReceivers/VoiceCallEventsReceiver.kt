/*
 * Turns call-action broadcasts into timestamps and text events. onReceive passes each non-null
 * intent action to callStateEvent. For six known actions, callStateEvent records the current time
 * in the matching CallTestStaticData field and pushes a label through the PublishSubject; two
 * other actions are only logged, and any other action is ignored. Consumers read the stream
 * through getSubscribeToVoiceCallEvents, and since a PublishSubject replays nothing, they see only
 * events sent after they subscribe.
 */
package com.evberel.services.BroadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.evberel.data.staticData.CallTestStaticData

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Date

import timber.log.Timber

class VoiceCallEventsReceiver : BroadcastReceiver() {
    /**
     * This is a var because unSubscribeVoiceCallEvents swaps in a new subject, while an Observable
     * obtained earlier still points at the old one.
     */
    private var publishSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Matching is exact and case-sensitive, so an action such as "call_active" falls through every
     * branch and records nothing.
     */
    private fun callStateEvent(action: String) {
        when (action) {
            "CALL_INITIATED" -> {
                CallTestStaticData.EVENT_DATE_CALL_INITIATED = Date()
                publishSubject.onNext("Call Test Start")
            }
            "CALL_ACTIVE" -> {
                CallTestStaticData.EVENT_DATE_CALL_ACTIVE = Date()
                publishSubject.onNext("Call Active")
            }
            "CALL_DIALING" -> {
                CallTestStaticData.EVENT_DATE_CALL_DIALING = Date()
                publishSubject.onNext("Dialing")
            }
            "CALL_DISCONNECTED" -> {
                CallTestStaticData.EVENT_DATE_CALL_DISCONNECTED = Date()
                publishSubject.onNext("Call Test Finish")
            }
            "CALL_DISCONNECTING" -> {
                CallTestStaticData.EVENT_DATE_CALL_DISCONNECTING = Date()
                publishSubject.onNext("Call Disconnecting")
            }
            "CALL_CONNECTING" -> {
                CallTestStaticData.EVENT_DATE_CALL_CONNECTING = Date()
                publishSubject.onNext("Call Connecting")
            }
            "CALL_ADDED" -> {
                Log.i("callEventsReceiver", "action : $action")
            }
            "CALL_REMOVED" -> {
                Log.i("callEventsReceiver", "action : $action")
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without an action skips callStateEvent and is only logged.
        intent.action?.also { callStateEvent(it) }
        Timber.e("call action : %s", intent.action)
    }

    fun getSubscribeToVoiceCallEvents(): Observable<String> {
        return publishSubject
    }

    fun unSubscribeVoiceCallEvents() {
        // Existing subscribers are not disposed: they stay on the old subject and get no further
        // events, while later calls to getSubscribeToVoiceCallEvents return the new one.
        publishSubject = PublishSubject.create()
    }


}
