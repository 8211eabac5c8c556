/*
 * Reacts to location provider changes by asking the activity it runs in to show its GPS snackbar.
 */
package com.evberel.services.BroadcastReceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.evberel.presentation.ui.base.BaseActivity

class GpsLocationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The nullable equals returns false for a null intent or action, so only a provider-change
        // broadcast reaches the cast and the snackbar call.
        if (intent?.action.equals(LocationManager.PROVIDERS_CHANGED_ACTION))
        (context as BaseActivity).showGpsSnackBarMessage()
    }

}
