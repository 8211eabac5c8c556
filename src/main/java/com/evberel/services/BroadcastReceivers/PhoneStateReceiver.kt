/*
 * Maps phone call state broadcasts to integer codes and publishes them, suppressing repeats of the
 * state last seen.
 */
package com.evberel.services.BroadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PhoneStateReceiver : BroadcastReceiver() {

    /**
     * Public, so setting it back to null lets the next broadcast emit again even when the state is
     * the same.
     */
    var lastState: String? = null

    private var publishSubject: PublishSubject<Int> = PublishSubject.create()

    override fun onReceive(context: Context?, intent: Intent?) {
        val state = intent?.getStringExtra(TelephonyManager.EXTRA_STATE)
        // Emits 1 for ringing, 2 for off-hook and 0 for idle, only when the state changes
        if (lastState != state || lastState == null)
            // An unknown or null state matches no branch and leaves lastState unchanged. Example:
            // ringing, ringing, off-hook, idle emits 1, 2, 0.
            when (state) {
                TelephonyManager.EXTRA_STATE_RINGING -> {
                    lastState = TelephonyManager.EXTRA_STATE_RINGING
                    publishSubject.onNext(1)
                }
                TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                    lastState = TelephonyManager.EXTRA_STATE_OFFHOOK
                    publishSubject.onNext(2)
                }
                TelephonyManager.EXTRA_STATE_IDLE -> {
                    lastState = TelephonyManager.EXTRA_STATE_IDLE
                    publishSubject.onNext(0)
                }
            }
    }

    fun getSubscribeToPhoneState(): Observable<Int> {
        return publishSubject
    }

}
