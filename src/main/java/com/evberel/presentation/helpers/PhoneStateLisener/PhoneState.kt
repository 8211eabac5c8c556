package com.evberel.presentation.helpers.PhoneStateLisener

import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.SignalStrength
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Passes the TelephonyManager's service-state, call-state and signal-strength callbacks on as
 * streams, and keeps the latest signal strength. A new call-state subscriber gets the current
 * state first, as a listener does when it registers.
 */
class PhoneState : PhoneStateListener() {
    private val serviceState = PublishSubject.create<ServiceState>()
    private val callState = BehaviorSubject.create<Int>()
    private val signalStrengths = PublishSubject.create<SignalStrength>()
    private var signalStrength: SignalStrength? = null

    val subscribeToServiceStateChanged: Observable<ServiceState> get() = serviceState
    val subscribeToPhoneCallStateChanged: Observable<Int> get() = callState
    val subscribeToPhoneStateSignalStrength: Observable<SignalStrength> get() = signalStrengths

    /** The last signal strength reported, null before the first. */
    fun get_signalStrength(): SignalStrength? = signalStrength

    override fun onServiceStateChanged(state: ServiceState?) {
        state?.let { serviceState.onNext(it) }
    }

    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        callState.onNext(state)
    }

    override fun onSignalStrengthsChanged(strength: SignalStrength?) {
        strength ?: return
        signalStrength = strength
        signalStrengths.onNext(strength)
    }
}
