package com.evberel.presentation.ui.remoteTest;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.evberel.IMNOSApplication;
import com.evberel.StubAccount;
import com.evberel.data.model.network.User.User;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.testTypes.PingTestTable;
import com.evberel.services.background.CallbackWorker;
import com.evberel.services.firebase.MyFireBaseMessagingService;
import com.evberel.utils.UserInfo;

import java.util.Collections;
import java.util.UUID;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServers;

/** J34 a pushed remote script runs its test, J35 the polling worker fetches the user's scripts. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScriptJobsTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServers servers;
    private StubAccount account;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start();
        servers.pointAppAt();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        account = StubAccount.register(servers);
        realm.executeTransaction(r -> r.where(PingTestTable.class).findAll().deleteAllFromRealm());
    }

    @After
    public void tearDown() throws Exception {
        UserInfo.user = null;
        servers.stop();
    }

    @Test
    public void pushedPingScriptStoresAndUploadsThePingTest() throws Exception {
        ((IMNOSApplication) app).getComponent().localRepository().setString("token", account.token);
        String script = "{\"testScripts\":[{\"scriptId\":1,\"testType\":\"Ping Test\",\"jsonScript\":{\"host\":\"127.0.0.1\","
                + "\"iterations\":\"2\",\"delay\":\"200\",\"size1\":\"56\"}}],\"filename\":\"pings.csv\",\"iterations\":\"1\"}";
        Robolectric.buildService(MyFireBaseMessagingService.class, new Intent().putExtra("data", script)).create().startCommand(0, 1);

        waitUntil(() -> realm.where(PingTestTable.class).count() == 1, 20_000);
        PingTestTable row = realm.where(PingTestTable.class).findFirst();
        assertEquals("127.0.0.1", row.getHostAddress());
        MeasurementsTable measurement = realm.where(MeasurementsTable.class).equalTo("uuid", row.getMeasurementId()).findFirst();
        assertEquals("pings", measurement.getScriptName());
        waitUntil(measurement::isUploaded, 10_000);
    }

    @Test
    public void workerFetchesTheUsersScriptsAndNotifies() throws Exception {
        servers.addTestScript(account.id, "Ping Test", "ping -c 5 -i 0.5 -W 1 -s 56 -t 127.0.0.1");
        UserInfo.user = new User(account.id, null, null, null, Collections.emptyList(), null, true, true, null);
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        new CallbackWorker(app, parameters).startWork();

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1, 10_000);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Remote Test Script available", shadowOf(notification).getContentText().toString());
    }
}
