package com.evberel.presentation.ui.remoteTest;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.telephony.ServiceState;

import androidx.work.impl.WorkManagerImpl;

import com.evberel.AppServers;
import com.evberel.StubAccount;
import com.evberel.TestSupport;
import com.evberel.IMNOSApplication;
import com.evberel.data.model.realDatabase.EventsTypeTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable;
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable;
import com.evberel.data.model.realDatabase.testTypes.GameTestTable;
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable;
import com.evberel.data.model.realDatabase.testTypes.IPerfTestTable;
import com.evberel.data.model.realDatabase.testTypes.PingTestTable;
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable;
import com.evberel.data.staticData.SpeedTestStaticData;
import com.evberel.data.staticData.StaticGlobalSave;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.services.firebase.MyFireBaseMessagingService;
import com.evberel.utils.UserInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A pushed remote script runs its tests one after the other on every iteration, the polling worker fetches the user's scripts. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScriptJobsTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    private final Application app = RuntimeEnvironment.getApplication();
    private final int downloadWindow = SpeedTestStaticData.DOWNLOAD_REPEAT_WINDOW;
    private StubAccount account;
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        shadowOf(TestSupport.phoneWithSim(app)).setServiceState(new ServiceState());
        realm.executeTransaction(r -> {
            for (Class<? extends RealmObject> table : List.of(PingTestTable.class, HttpTestTable.class, FtpTestTable.class,
                    SpeedTestTable.class, IPerfTestTable.class, GameTestTable.class, ContinuousLatencyTestTable.class)) {
                r.where(table).findAll().deleteAllFromRealm();
            }
        });
        TestSupport.hostBindsLocationService();
    }

    @After
    public void tearDown() throws Exception {
        UserInfo.user = null;
        SpeedTestStaticData.DOWNLOAD_REPEAT_WINDOW = downloadWindow;
        System.clearProperty("imnos.ping.host");
    }

    @Test
    public void pushedScriptRunsPingHttpAndFtpInTurnOnEveryIterationEachStoredAndUploaded() throws Exception {
        push("{\"testScripts\":["
                + "{\"scriptId\":1,\"testType\":\"Ping Test\",\"jsonScript\":{\"host\":\"127.0.0.1\",\"iterations\":\"2\","
                + "\"delay\":\"200\",\"size1\":\"56\"}},"
                + "{\"scriptId\":2,\"testType\":\"Http Test\",\"testScript\":\"" + servers.get().httpTestSmallUrl() + "\"},"
                + "{\"scriptId\":3,\"testType\":\"FTP Test\",\"jsonScript\":{\"host\":\"" + servers.get().ftpHost() + "\","
                + "\"username\":\"" + servers.get().ftpUser() + "\",\"password\":\"" + servers.get().ftpPassword() + "\","
                + "\"file_download_path\":\"/" + servers.get().ftpFile() + "\",\"ftp_protocol\":\"ftp\"}}],"
                + "\"filename\":\"drive-7.csv\",\"iterations\":\"2\"}");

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
        for (String measurementId : measurements) assertMeasurementOfTheScript(measurementId, "drive-7");
    }

    @Test
    public void withAutoUploadOffEachStepIsStoredAndHandsOnToTheNext() throws Exception {
        ((IMNOSApplication) app).getComponent().localRepository().setBoolean(StaticGlobalSave.SHARED_AUTO_UPLOAD, false);
        push("{\"testScripts\":["
                + "{\"scriptId\":1,\"testType\":\"Ping Test\",\"jsonScript\":{\"host\":\"127.0.0.1\",\"iterations\":\"2\","
                + "\"delay\":\"200\",\"size1\":\"56\"}},"
                + "{\"scriptId\":2,\"testType\":\"FTP Test\",\"jsonScript\":{\"host\":\"" + servers.get().ftpHost() + "\","
                + "\"username\":\"" + servers.get().ftpUser() + "\",\"password\":\"" + servers.get().ftpPassword() + "\","
                + "\"file_download_path\":\"/" + servers.get().ftpFile() + "\",\"ftp_protocol\":\"ftp\"}},"
                + "{\"scriptId\":3,\"testType\":\"Http Test\",\"testScript\":\"" + servers.get().httpTestSmallUrl() + "\"}],"
                + "\"filename\":\"drive-8.csv\",\"iterations\":\"1\"}");

        waitUntil(() -> realm.where(HttpTestTable.class).count() == 1, 30_000);
        assertEquals(1, realm.where(PingTestTable.class).count());
        assertEquals(1, realm.where(FtpTestTable.class).count());
    }

    @Test
    public void pushedScriptRunsSpeedIperfGameAndLatencyOnEveryIterationEachStoredUploadedAndPosted() throws Exception {
        // Short runs (a 1 s download window, 1 s iPerf); the game and latency pings go to this machine.
        SpeedTestStaticData.DOWNLOAD_REPEAT_WINDOW = 1_000;
        System.setProperty("imnos.ping.host", "127.0.0.1");
        String tcp = "\"protocol\":{\"TCP\":\"TCP\",\"IPV4\":\"IPV4\"}";
        push("{\"testScripts\":["
                + "{\"scriptId\":1,\"testType\":\"Speed Test\",\"jsonScript\":{\"id\":\"1\",\"host\":\"" + servers.get().speedTestHost()
                + "\",\"lat\":\"40.4168\",\"lon\":\"-3.7038\",\"name\":\"Loopback\",\"sponsor\":\"Stand-in\",\"country\":\"Local\",\"cc\":\"LO\"}},"
                + "{\"scriptId\":2,\"testType\":\"Iperf Test\",\"jsonScript\":{\"port\":\"5000\",\"duration\":\"1\","
                + "\"parallelStreams\":\"2\",\"bandwidth\":\"10M\"," + tcp + "}},"
                + "{\"scriptId\":3,\"testType\":\"Game Test\",\"jsonScript\":{\"port\":\"5000\",\"duration\":\"1\"," + tcp + "}},"
                + "{\"scriptId\":4,\"testType\":\"Latency Test\",\"jsonScript\":{\"port\":\"5000\",\"duration\":\"1\"}}],"
                + "\"filename\":\"evening-loop-I.v3.csv\",\"iterations\":\"2\"}");

        // Each step starts once the one before is uploaded; the list runs twice, the latency step last.
        waitUntil(() -> realm.where(ContinuousLatencyTestTable.class).count() == 2, 180_000);
        Set<String> measurements = new HashSet<>();
        for (SpeedTestTable speed : realm.where(SpeedTestTable.class).findAll()) {
            // The upload went to the script's server; on loopback it may end before its first rate report (rate 0).
            assertTrue("ping and download measured", speed.getPing() > 0 && speed.getDownloadSpeed() > 0);
            assertEquals(servers.get().uploadUrl(), speed.getServerUrl());
            measurements.add(speed.getMeasurementId());
        }
        realm.where(IPerfTestTable.class).findAll().forEach(iperf -> measurements.add(iperf.getMeasurementId()));
        for (GameTestTable game : realm.where(GameTestTable.class).findAll()) {
            assertEquals("TCP, as the script asks", "TCP", JsonParser.parseString(game.jsonString).getAsJsonObject()
                    .getAsJsonObject("start").getAsJsonObject("test_start").get("protocol").getAsString());
            measurements.add(game.measurementId);
        }
        realm.where(ContinuousLatencyTestTable.class).findAll().forEach(latency -> measurements.add(latency.getMeasurementId()));
        assertEquals("a measurement of its own for each step of each iteration", 8, measurements.size());
        for (String measurementId : measurements) assertMeasurementOfTheScript(measurementId, "evening-loop-I");
        // Each run posts its own game and latency results, once.
        List<String> games = new ArrayList<>(), latencies = new ArrayList<>();
        realm.where(GameTestTable.class).findAll().forEach(game -> games.add(game.uuid));
        realm.where(ContinuousLatencyTestTable.class).findAll().forEach(latency -> latencies.add(latency.getUuid()));
        Collections.sort(games);
        Collections.sort(latencies);
        waitUntil(() -> games.equals(postedIds("game_test")) && latencies.equals(postedIds("latency_test")), 10_000);
    }

    @Test
    public void workerStartedForTheSignedInUserFetchesTheirScriptsNotifiesAndRunsThePing() throws Exception {
        // A new process: WorkManager is not started until the app first uses it.
        Field started = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        started.setAccessible(true);
        started.set(null, null);
        WorkManagerImpl.setDelegate(null);
        StubAccount user = StubAccount.register(servers.get());
        servers.get().addTestScript(user.id, "Ping Test", "ping -c 5 -i 0.5 -s 56 127.0.0.1");
        ((IMNOSApplication) app).getComponent().localRepository().setString("token", user.token);
        Robolectric.buildActivity(MainActivity.class).setup();

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitUntil(() -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Remote Test Script available".equals(String.valueOf(shadowOf(n).getContentText()))), 10_000);
        waitUntil(() -> ShadowLog.getLogsForTag("RemoteTestRunner").stream()
                .anyMatch(log -> log.msg.startsWith("127.0.0.1: 5 pings, 0 lost")), 15_000);
    }

    /** The user opened the app before (its first start seeds the test and event types), logged in, and the script is pushed. */
    private void push(String script) throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> realm.where(EventsTypeTable.class).count() > 0, 5_000);
        account = StubAccount.register(servers.get());
        ((IMNOSApplication) app).getComponent().localRepository().setString("token", account.token);
        Robolectric.buildService(MyFireBaseMessagingService.class, new Intent().putExtra("data", script)).create().startCommand(0, 1);
    }

    private void assertMeasurementOfTheScript(String measurementId, String scriptName) throws Exception {
        assertEquals(scriptName, measurement(measurementId).getScriptName());
        waitUntil(() -> measurement(measurementId).isUploaded(), 10_000);
        assertTrue("uploaded with its test", account.tests(measurement(measurementId).getServerId()).size() > 0);
    }

    private List<String> postedIds(String kind) {
        List<String> ids = new ArrayList<>();
        for (JsonElement row : servers.get().postedStats(kind)) ids.add(row.getAsJsonObject().get("testId").getAsString());
        Collections.sort(ids);
        return ids;
    }

    private MeasurementsTable measurement(String uuid) {
        return realm.where(MeasurementsTable.class).equalTo("uuid", uuid).findFirst();
    }
}
