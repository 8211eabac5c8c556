/*
 * Converts each SMS-sent broadcast into an SmsTestResults record and publishes it. onReceive
 * stamps the finish time, maps the broadcast result code to a success flag and status text, and
 * then emits. Subscribers obtained before unSubscribeSmsReceiver stop receiving, because that call
 * replaces the subject.
 */
package com.evberel.services.BroadcastReceivers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsManager
import android.util.Log
import com.evberel.data.model.testsResultsModels.SmsTestResults
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Date

class SmsSentReceiver : BroadcastReceiver() {

    private var publishSubject: PublishSubject<SmsTestResults> = PublishSubject.create()

    override fun onReceive(context: Context, intent: Intent) {
        // A fresh record for each broadcast, so no state carries over between sends.
        val smsTestResults = SmsTestResults()
        smsTestResults.testFinished = Date()
        Log.i(
            "smsSentReceiver",
            "code :" + resultCode
        )
        // Only RESULT_OK counts as success. Codes not listed leave isSucceeded and status as
        // SmsTestResults constructs them.
        when (resultCode) {
            Activity.RESULT_OK -> {
                smsTestResults.isSucceeded = true
                smsTestResults.status = "RESULT OK"
            }
            SmsManager.RESULT_ERROR_GENERIC_FAILURE ->{
                smsTestResults.isSucceeded = false
                smsTestResults.status = "RESULT ERROR GENERIC FAILURE"
            }
            SmsManager.RESULT_ERROR_NO_SERVICE ->{
                smsTestResults.isSucceeded = false
                smsTestResults.status = "RESULT ERROR NO SERVICE"
            }
            SmsManager.RESULT_ERROR_NULL_PDU ->{
                smsTestResults.isSucceeded = false
                smsTestResults.status = "RESULT ERROR NULL PDU"
            }
            SmsManager.RESULT_ERROR_RADIO_OFF ->{
                smsTestResults.isSucceeded = false
                smsTestResults.status = "RESULT ERROR RADIO OFF"
            }
        }
        // Runs outside the when block, so a result is emitted for every broadcast, including codes
        // not listed.
        publishSubject.onNext(smsTestResults)
    }

    fun getSubscribeToSmsReceiver(): Observable<SmsTestResults> {
        return publishSubject
    }

    fun unSubscribeSmsReceiver() {
        // Callers must fetch the new stream with getSubscribeToSmsReceiver after this call.
        publishSubject = PublishSubject.create()
    }


}
