package com.evberel.services.firebase

import android.os.Handler
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evberel.IMNOSApplication
import com.evberel.data.model.RemoteScriptResponse
import com.evberel.presentation.ui.remoteTest.BaseRemoteScript

/**
 * Push messages: a new token is kept under "fcm_token" (MainActivity sends it to the backend), and
 * a message carrying a remote test script starts it through BaseRemoteScript.
 */
class MyFireBaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        (application as IMNOSApplication).component.localRepository().setString("fcm_token", token)
    }

    /**
     * The data payload is a RemoteScriptResponse whose "data" value is JSON text, e.g.
     * data = {"testScripts":[...],"filename":"a.csv","iterations":"1"}. The scripts run on the main
     * thread, which their handlers need.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val payload = JsonObject()
        message.data["data"]?.let { payload.add("data", JsonParser.parseString(it)) }
        val data = Gson().fromJson(payload, RemoteScriptResponse::class.java).data
        if (data != null) Handler(Looper.getMainLooper()).post { BaseRemoteScript(application).getRemoteData(data) }
    }
}
