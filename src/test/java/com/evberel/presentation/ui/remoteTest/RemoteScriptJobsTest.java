package com.evberel.presentation.ui.remoteTest;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.evberel.TestSupport;
import com.evberel.IMNOSApplication;
import com.evberel.data.model.network.User.User;
import com.evberel.data.model.realDatabase.EventsTypeTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable;
import com.evberel.data.model.realDatabase.testTypes.PingTestTable;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.services.background.CallbackWorker;
import com.evberel.services.firebase.MyFireBaseMessagingService;
import com.evberel.utils.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServers;

/** J34 a pushed remote script runs its tests one after the other, J35 the polling worker fetches the user's scripts. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScriptJobsTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start();
        servers.pointAppAt();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        realm.executeTransaction(r -> {
            r.where(PingTestTable.class).findAll().deleteAllFromRealm();
            r.where(HttpTestTable.class).findAll().deleteAllFromRealm();
        });
        TestSupport.hostBindsLocationService();
    }

    @After
    public void tearDown() throws Exception {
        UserInfo.user = null;
        servers.stop();
        TestSupport.endBackgroundWork();
    }

    @Test
    public void pushedPingAndHttpScriptsRunInTurnAndAreStoredAndUploaded() throws Exception {
        // The user opened the app before (its first start seeds the test and event types) and logged in.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> realm.where(EventsTypeTable.class).count() > 0, 5_000);
        ((IMNOSApplication) app).getComponent().localRepository().setString("token", login().get("token").getAsString());
        String script = "{\"testScripts\":["
                + "{\"scriptId\":1,\"testType\":\"Ping Test\",\"jsonScript\":{\"host\":\"127.0.0.1\",\"iterations\":\"2\","
                + "\"delay\":\"200\",\"size1\":\"56\"}},"
                + "{\"scriptId\":2,\"testType\":\"Http Test\",\"testScript\":\"" + servers.httpTestSmallUrl() + "\"}],"
                + "\"filename\":\"drive-7.csv\",\"iterations\":\"1\"}";
        Robolectric.buildService(MyFireBaseMessagingService.class, new Intent().putExtra("data", script)).create().startCommand(0, 1);

        waitUntil(() -> realm.where(PingTestTable.class).count() == 1, 20_000);
        PingTestTable ping = realm.where(PingTestTable.class).findFirst();
        assertEquals("127.0.0.1", ping.getHostAddress());
        assertMeasurementOfTheScript(ping.getMeasurementId());

        // The HTTP script starts once the ping measurement is uploaded.
        waitUntil(() -> realm.where(HttpTestTable.class).count() == 1, 20_000);
        HttpTestTable http = realm.where(HttpTestTable.class).findFirst();
        assertEquals(servers.httpTestSmallUrl(), http.getUrl());
        assertMeasurementOfTheScript(http.getMeasurementId());
    }

    @Test
    public void workerFetchesTheUsersScriptsNotifiesAndRunsThePing() throws Exception {
        int userId = login().getAsJsonObject("user").get("pk").getAsInt();
        servers.addTestScript(userId, "Ping Test", "ping -c 5 -i 0.5 -s 56 127.0.0.1");
        UserInfo.user = new User(userId, null, null, null, Collections.emptyList(), null, true, true, null);
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        new CallbackWorker(app, parameters).startWork();

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitUntil(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Remote Test Script available".equals(String.valueOf(shadowOf(n).getContentText()))), 10_000);
        waitUntil(() -> ShadowLog.getLogsForTag("RemoteTestRunner").stream()
                .anyMatch(log -> log.msg.startsWith("127.0.0.1: 5 pings, 0 lost")), 15_000);
    }

    private void assertMeasurementOfTheScript(String measurementId) throws InterruptedException {
        assertEquals("drive-7", measurement(measurementId).getScriptName());
        waitUntil(() -> measurement(measurementId).isUploaded(), 10_000);
        assertTrue(measurement(measurementId).getServerId() != null);
    }

    private MeasurementsTable measurement(String uuid) {
        return realm.where(MeasurementsTable.class).equalTo("uuid", uuid).findFirst();
    }

    /** A user of the stand-in backend, registered and logged in as a plain client would: the login reply. */
    private JsonObject login() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("email", "user" + System.nanoTime() + "@example.com");
        body.addProperty("password", "secret-123");
        post("users/", body);
        return post("users/login/", body);
    }

    private JsonObject post(String path, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(servers.apiUrl() + "v1/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
