/*
 * Connects the system in-call service to the call screen. Each added call gets the shared state
 * callback, opens CallActivity and is handed to CallManager, and every later state change stores
 * the disconnect reason and passes the call to CallManager again. When a call is removed, its
 * callback is unregistered and CallManager is cleared with null.
 */
package com.evberel.services.Connection

import android.telecom.Call
import android.telecom.InCallService

import com.evberel.data.staticData.CallTestStaticData
import com.evberel.presentation.ui.callActivity.CallActivity
import com.evberel.presentation.ui.callActivity.CallManager

import timber.log.Timber

class CallService : InCallService() {

    private val LOG_TAG = "CallServicessss"
    private val LOG_TAG_ADD = "CallService_ADD"
    private val LOG_TAG_Event = "CallService_EVENT"

    override fun onCallAdded(call: Call) {
        call.registerCallback(callback)
        CallActivity.start(this, call)
        CallManager.updateCall(call)
    }

    override fun onCallRemoved(call: Call) {
        call.unregisterCallback(callback)
        CallManager.updateCall(null)
    }

    /**
     * One callback instance serves every call, so onCallRemoved must unregister this same object.
     */
    private val callback = object : Call.Callback() {
        override fun onStateChanged(call: Call, newState: Int) {
            val disconnectCause: String? = call.details?.disconnectCause?.reason?.toString()
            Timber.e(call.toString())
            Timber.tag(LOG_TAG_Event).e("newState : $newState -->>> ${call.details}  -->>>   $disconnectCause")
            // This is written on every state change, so a later state with no disconnect reason
            // sets the field back to null.
            CallTestStaticData.CALL_DISCONNECTED_REASON = disconnectCause
            CallManager.updateCall(call)
        }
    }

}
