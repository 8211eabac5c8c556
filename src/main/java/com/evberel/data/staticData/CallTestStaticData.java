/*
 * Holds the state of one call test in static fields that other code fills in as the call moves
 * through its states, and then turns that state into a result. getCallTestResultOnFinish copies
 * the recorded times, the disconnect reason and the answered flag into a CallTestResult, then
 * picks which pass/fail check to run. resetAllCallDateEventsToNull clears the same fields. All of
 * this state is static, so it has to be reset before each new call, or the previous call's times
 * leak into the next result.
 */
package com.evberel.data.staticData;

import android.telecom.Call;

import com.evberel.data.model.testsResultsModels.CallTestResult;
import com.evberel.utils.ValidationsUtils;

import java.util.Date;

public class CallTestStaticData {

    public static final String ACTION_CALL_ADDED = "CALL_ADDED";

    public static final String ACTION_CALL_REMOVED = "CALL_REMOVED";

    public static final String ACTION_CALL_INITIATED = "CALL_INITIATED";

    public static final String ACTION_CALL_DIALING = "CALL_DIALING";

    public static final String ACTION_CALL_RINGING = "CALL_RINGING";

    public static final String ACTION_CALL_CONNECTING = "CALL_CONNECTING";

    public static final String ACTION_CALL_DISCONNECTING = "CALL_DISCONNECTING";

    public static final String ACTION_CALL_ACTIVE = "CALL_ACTIVE";

    public static final String ACTION_CALL_DISCONNECTED = "CALL_DISCONNECTED";


    public static final String EXTRA_STATE = "EXTRA_STATE";

    /**
     * Boxed Boolean that starts at false, and the reset puts it back to false rather than null, so
     * setAnswered is not handed null from these two places.
     */
    public static Boolean CALL_ANSWERED = false;

    /**
     * resetAllCallDateEventsToNull does not clear this field, so it keeps the last assigned call
     * across tests.
     */
    public static Call CALL;

    /**
     * Empty rather than null by default and after a reset, so the result carries an empty reason
     * when no disconnect reason was recorded.
     */
    public static String CALL_DISCONNECTED_REASON = "";

    /**
     * Each event time stays null until it is assigned, and null goes into the result unchanged for
     * any state the call never reached.
     */
    public static Date EVENT_DATE_CALL_INITIATED = null;

    public static Date EVENT_DATE_CALL_RINGING = null;

    public static Date EVENT_DATE_CALL_CONNECTING = null;

    public static Date EVENT_DATE_CALL_DIALING = null;

    public static Date EVENT_DATE_CALL_ACTIVE = null;

    public static Date EVENT_DATE_CALL_DISCONNECTING = null;

    public static Date EVENT_DATE_CALL_DISCONNECTED = null;

    public static CallTestResult getCallTestResultOnFinish(String number, Integer duration) {
        final CallTestResult callTestResult = new CallTestResult();
        callTestResult.setDuration(duration);
        callTestResult.setNumber(number);
        callTestResult.setCallInitiated(EVENT_DATE_CALL_INITIATED);
        callTestResult.setCallConnecting(EVENT_DATE_CALL_CONNECTING);
        // The connected time in the result is taken from the dialing timestamp.
        callTestResult.setCallConnected(EVENT_DATE_CALL_DIALING);
        callTestResult.setCallRinging(EVENT_DATE_CALL_RINGING);
        callTestResult.setCallActive(EVENT_DATE_CALL_ACTIVE);
        callTestResult.setCallDisconnecting(EVENT_DATE_CALL_DISCONNECTING);
        callTestResult.setCallDisconnected(EVENT_DATE_CALL_DISCONNECTED);
        callTestResult.setDisconnectedReason(CALL_DISCONNECTED_REASON);
        callTestResult.setAnswered(CallTestStaticData.CALL_ANSWERED);

        // Three cases pick the check. Disconnected with a ringing time uses the incoming check,
        // measured from ringing to disconnected. Disconnected without ringing uses the regular
        // check, from active to disconnected. With no disconnect recorded, it falls back to active
        // to disconnecting, and any of these times may still be null.
        if (EVENT_DATE_CALL_DISCONNECTED != null) {

            if (EVENT_DATE_CALL_RINGING != null) {
                callTestResult.setFailOrSuccess(ValidationsUtils.failOrSuccessCallTestIncoming(duration, EVENT_DATE_CALL_RINGING, EVENT_DATE_CALL_DISCONNECTED));
            } else {
                callTestResult.setFailOrSuccess(ValidationsUtils.failOrSuccessCallTest(duration, EVENT_DATE_CALL_ACTIVE, EVENT_DATE_CALL_DISCONNECTED));
            }
        } else {
            callTestResult.setFailOrSuccess(ValidationsUtils.failOrSuccessCallTest(duration, EVENT_DATE_CALL_ACTIVE, EVENT_DATE_CALL_DISCONNECTING));
        }

        return callTestResult;
    }

    /**
     * Clears the answered flag, the reason and every event time, but leaves CALL and the constants
     * as they are.
     */
    public static void resetAllCallDateEventsToNull() {
        CALL_ANSWERED = false;
        CALL_DISCONNECTED_REASON = "";
        EVENT_DATE_CALL_INITIATED = null;
        EVENT_DATE_CALL_RINGING = null;
        EVENT_DATE_CALL_CONNECTING = null;
        EVENT_DATE_CALL_DIALING = null;
        EVENT_DATE_CALL_ACTIVE = null;
        EVENT_DATE_CALL_DISCONNECTING = null;
        EVENT_DATE_CALL_DISCONNECTED = null;
    }
}
