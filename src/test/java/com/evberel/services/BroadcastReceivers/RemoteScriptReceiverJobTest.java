package com.evberel.services.BroadcastReceivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.evberel.data.model.TestScripts;
import com.google.gson.Gson;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's REMOTE_SCRIPT receiver passes the script it is sent on to its subscribers. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScriptReceiverJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void remoteScriptBroadcastReachesTheReceiverWhichPassesOnItsScript() {
        Intent broadcast = new Intent("REMOTE_SCRIPT").setPackage(app.getPackageName());
        assertTrue(app.getPackageManager().queryBroadcastReceivers(broadcast, 0).stream()
                .anyMatch(r -> RemoteScriptReceiver.class.getName().equals(r.activityInfo.name)));

        TestScripts script = new Gson().fromJson("{\"scriptId\":7,\"testType\":\"Ping Test\","
                + "\"jsonScript\":{\"host\":\"127.0.0.1\",\"iterations\":\"2\"}}", TestScripts.class);
        RemoteScriptReceiver receiver = new RemoteScriptReceiver();
        TestObserver<TestScripts> subscriber = receiver.getSubscribeToRemoteScript().test();
        receiver.onReceive(app, new Intent(broadcast).putExtra("remote_data", script));
        // Without a script, or under another action, nothing is passed on.
        receiver.onReceive(app, new Intent(broadcast));
        receiver.onReceive(app, new Intent("REMOTE_SCRIPT_NEW").putExtra("remote_data", script));

        subscriber.assertValueCount(1);
        assertEquals(script, subscriber.values().get(0));
    }
}
