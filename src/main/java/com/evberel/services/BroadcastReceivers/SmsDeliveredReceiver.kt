/*
 * Reports SMS delivery outcomes as text messages, using the result code attached to the delivery
 * broadcast.
 */
package com.evberel.services.BroadcastReceivers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SmsDeliveredReceiver : BroadcastReceiver() {

    private var publishSubject: PublishSubject<String> = PublishSubject.create()

    override fun onReceive(context: Context, intent: Intent) {
        // resultCode is the result set on this broadcast. Codes other than RESULT_OK and
        // RESULT_CANCELED emit nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                publishSubject.onNext("SMS Delivered")
            }
            Activity.RESULT_CANCELED -> {
                publishSubject.onNext("SMS not delivered")
            }
        }
    }

    fun getSubscribeToSmsDelivery(): Observable<String> {
        return publishSubject
    }

    fun unSubscribeSmsDelivery() {
        publishSubject = PublishSubject.create()
    }


}
