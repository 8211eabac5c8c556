/*
 * Ends the phone's current call for a call test, choosing how by platform level. On Android Q and
 * later, endCall(Context) uses the TelecomManager system service after a permission check. On
 * earlier levels it either reaches the telephony interface by reflection or, when the app is the
 * default dialer, asks CallActivity to close the call. The public endCall wrapper catches the
 * checked reflection exceptions, so callers need no try block.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.evberel.presentation.ui.callActivity.CallActivity;
import com.evberel.presentation.ui.scenario.scenarioWithMap.IScenarioMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// This Class responsible for All Call Test stuff
public class CallTestHelper {
    public static boolean IS_TERMINATE_BY_USER_VOICE_TEST = false;
    private Context context;
    protected TelephonyManager telephonyManager;
    protected TelecomManager telecomManager;
    private Boolean isAppDefaultDialer;

    public CallTestHelper(IScenarioMap.View mapView, TelephonyManager mTelephonyManager, Boolean mIsAppDefaultDialer) {
        this.telephonyManager = mTelephonyManager;
        this.isAppDefaultDialer = mIsAppDefaultDialer;
        telecomManager = telecomManager;
    }

    /**
     * Returns without doing anything when the telecom service is missing, the permission is not
     * granted, or the constructor's telephony manager is null. Only the older-platform reflection
     * path lets its exceptions escape to the caller.
     */
    private void endCurrentCall(Context context) throws InvocationTargetException, IllegalAccessException, ClassNotFoundException, RemoteException, NoSuchMethodException {
        Log.i("isAppDefaultDialer", "isAppDefaultDialer : " + isAppDefaultDialer);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (telecomManager == null) return;
            try {
                // Without this grant TelecomManager.endCall would throw a SecurityException, so a
                // missing grant becomes a silent no-op.
                if (context.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                telecomManager.endCall();
                Log.d("disconnectCall", "Incoming Call Blocked ");
            } catch (Exception e) {
                Log.d("disconnectCall", "exception occured");
                e.printStackTrace();
            }
        } else {
            if (telephonyManager != null) {
                if (!isAppDefaultDialer) {
                    // The lookup uses the manager's runtime class, so getDeclaredMethod finds
                    // getITelephony only if that class itself declares it; otherwise
                    // NoSuchMethodException is thrown.
                    Class<?> classTelephony = Class
                            .forName(telephonyManager.getClass().getName());
                    // Get the getITelephony() method
                    Method methodGetITelephony = classTelephony
                            .getDeclaredMethod("getITelephony");

                    // Ignore that the method is supposed to be private
                    methodGetITelephony.setAccessible(true);

                    // Invoke getITelephony() to get the ITelephony interface
                    Object telephonyInterface = methodGetITelephony
                            .invoke(telephonyManager);
                    // Get the endCall method from ITelephony
                    Class<?> telephonyInterfaceClass = telephonyInterface.getClass();
                    // getDeclaredMethod again requires endCall to be declared directly on the
                    // returned object's concrete class.
                    Method methodEndCall = telephonyInterfaceClass
                            .getDeclaredMethod("endCall");

                    // Invoke endCall()
                    methodEndCall.invoke(telephonyInterface);
                } else {
                    CallActivity.Companion.doClosePhoneCall();
                }
            }

        }
    }

    /**
     * Any reflection or remote failure is printed and swallowed, so the call stays up and the
     * caller gets no signal.
     */
    public void endCall(Context context) {
        try {
            endCurrentCall(context);
        } catch (InvocationTargetException | IllegalAccessException | RemoteException | NoSuchMethodException |
                ClassNotFoundException io) {
            io.printStackTrace();
        }
    }
}
