package com.evberel.presentation.ui.remoteTest;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.impl.WorkManagerImpl;

import com.evberel.AppServers;
import com.evberel.TestSupport;
import com.evberel.IMNOSApplication;
import com.evberel.data.model.realDatabase.EventsTypeTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable;
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable;
import com.evberel.data.model.realDatabase.testTypes.PingTestTable;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.services.firebase.MyFireBaseMessagingService;
import com.evberel.utils.UserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** J34 a pushed remote script runs its tests one after the other on every iteration, J35 the polling worker fetches the user's scripts. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScriptJobsTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        TestSupport.phoneWithSim(app);
        realm.executeTransaction(r -> {
            r.where(PingTestTable.class).findAll().deleteAllFromRealm();
            r.where(HttpTestTable.class).findAll().deleteAllFromRealm();
            r.where(FtpTestTable.class).findAll().deleteAllFromRealm();
        });
        TestSupport.hostBindsLocationService();
    }

    @After
    public void tearDown() throws Exception {
        UserInfo.user = null;
    }

    @Test
    public void pushedScriptRunsPingHttpAndFtpInTurnOnEveryIterationEachStoredAndUploaded() throws Exception {
        // The user opened the app before (its first start seeds the test and event types) and logged in.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> realm.where(EventsTypeTable.class).count() > 0, 5_000);
        ((IMNOSApplication) app).getComponent().localRepository().setString("token", login().get("token").getAsString());
        String script = "{\"testScripts\":["
                + "{\"scriptId\":1,\"testType\":\"Ping Test\",\"jsonScript\":{\"host\":\"127.0.0.1\",\"iterations\":\"2\","
                + "\"delay\":\"200\",\"size1\":\"56\"}},"
                + "{\"scriptId\":2,\"testType\":\"Http Test\",\"testScript\":\"" + servers.get().httpTestSmallUrl() + "\"},"
                + "{\"scriptId\":3,\"testType\":\"FTP Test\",\"jsonScript\":{\"host\":\"" + servers.get().ftpHost() + "\","
                + "\"username\":\"" + servers.get().ftpUser() + "\",\"password\":\"" + servers.get().ftpPassword() + "\","
                + "\"file_download_path\":\"/" + servers.get().ftpFile() + "\",\"ftp_protocol\":\"ftp\"}}],"
                + "\"filename\":\"drive-7.csv\",\"iterations\":\"2\"}";
        Robolectric.buildService(MyFireBaseMessagingService.class, new Intent().putExtra("data", script)).create().startCommand(0, 1);

        // Each step starts once the one before is uploaded; the list runs twice.
        waitUntil(() -> realm.where(FtpTestTable.class).count() == 2, 60_000);
        assertEquals(servers.get().ftpHost(), realm.where(FtpTestTable.class).findFirst().host);
        assertEquals("127.0.0.1", realm.where(PingTestTable.class).findFirst().getHostAddress());
        assertEquals(servers.get().httpTestSmallUrl(), realm.where(HttpTestTable.class).findFirst().getUrl());
        Set<String> measurements = new HashSet<>();
        realm.where(PingTestTable.class).findAll().forEach(ping -> measurements.add(ping.getMeasurementId()));
        realm.where(HttpTestTable.class).findAll().forEach(http -> measurements.add(http.getMeasurementId()));
        realm.where(FtpTestTable.class).findAll().forEach(ftp -> measurements.add(ftp.measurementId));
        assertEquals("a measurement of its own for each step of each iteration", 6, measurements.size());
        for (String measurementId : measurements) assertMeasurementOfTheScript(measurementId);
    }

    @Test
    public void workerStartedForTheSignedInUserFetchesTheirScriptsNotifiesAndRunsThePing() throws Exception {
        // A new process: WorkManager is not started until the app first uses it.
        Field started = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        started.setAccessible(true);
        started.set(null, null);
        WorkManagerImpl.setDelegate(null);
        JsonObject login = login();
        servers.get().addTestScript(login.getAsJsonObject("user").get("pk").getAsInt(), "Ping Test", "ping -c 5 -i 0.5 -s 56 127.0.0.1");
        ((IMNOSApplication) app).getComponent().localRepository().setString("token", login.get("token").getAsString());
        Robolectric.buildActivity(MainActivity.class).setup();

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
        HttpURLConnection connection = (HttpURLConnection) new URL(servers.get().apiUrl() + "v1/" + path).openConnection();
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
