/*
 * Publishes TestScripts delivered by REMOTE_SCRIPT broadcasts to current subscribers.
 */
package com.evberel.services.BroadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evberel.data.model.TestScripts
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RemoteScriptReceiver : BroadcastReceiver() {

    private var publishSubject: PublishSubject<TestScripts> = PublishSubject.create()

    override fun onReceive(context: Context?, intent: Intent?) {
        // A broadcast is dropped unless its action is exactly REMOTE_SCRIPT and it carries a
        // non-null remote_data extra.
        if (intent?.action.equals("REMOTE_SCRIPT")) {
            val data = intent?.getParcelableExtra<TestScripts>("remote_data")
            if (data != null) {
                publishSubject.onNext(data)
            }
        }
    }

    fun getSubscribeToRemoteScript(): Observable<TestScripts> {
        return publishSubject
    }


}
