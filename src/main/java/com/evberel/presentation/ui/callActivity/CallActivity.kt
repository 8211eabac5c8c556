package com.evberel.presentation.ui.callActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telecom.Call
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evberel.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * In-call screen shown while this app is the default dialer: the number, the call state and a
 * hang-up button. It closes when the call is disconnected.
 */
class CallActivity : AppCompatActivity() {

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call)
        findViewById<TextView>(R.id.callNumber).text = intent.data?.schemeSpecificPart
        findViewById<TextView>(R.id.callState).text = CallManager.currentCall?.toGsmCall()?.status?.name
        findViewById<Button>(R.id.callHangUpBtn).setOnClickListener { doClosePhoneCall() }
        compositeDisposable.add(CallManager.getSubscribeToVoiceCallEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { gsmCall ->
                    findViewById<TextView>(R.id.callState).text = gsmCall.status.name
                    if (gsmCall.status == GsmCall.Status.DISCONNECTED) finish()
                })
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, call: Call) {
            context.startActivity(Intent(context, CallActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(call.details?.handle))
        }

        /**
         * Hangs up the call this app is handling, if any.
         */
        fun doClosePhoneCall() {
            CallManager.currentCall?.disconnect()
        }
    }
}
