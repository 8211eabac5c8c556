package com.evberel.presentation.ui.scenario;

import static com.evberel.TestSupport.placedCall;
import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.evberel.AppServers;
import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.StubAccount;
import com.evberel.TestSupport;
import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.TestsTable;
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData;
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable;
import com.evberel.data.model.realDatabase.testTypes.PingTestTable;
import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.staticData.StaticGlobalSave;
import com.evberel.presentation.ui.dashboard.DashboardJobTest;
import com.evberel.presentation.ui.measurementDetails.MeasurementDetailsActivity;
import com.evberel.presentation.ui.scenario.scenarioWithMap.ScenarioMapActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A picked scenario runs its steps in one measurement; the user's stop uploads it and opens its results. The phone
 * reports its call state as a phone does: off-hook once the app's call is answered, idle once it is hung up; an incoming
 * call rings, then goes off-hook.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenarioRunJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    private final TelephonyManager phone = app.getSystemService(TelephonyManager.class);
    private StubAccount account;
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DashboardJobTest.phoneOnLteCell(app);
        // As on a fresh start: no cell seen yet, so the first one is no handover.
        StaticGlobalSave.PREV_PCI = 0;
        TestSupport.hostBindsLocationService();
        LocalRepository local = ((IMNOSApplication) app).getComponent().localRepository();
        account = StubAccount.register(servers.get());
        local.setString("token", account.token);
        // The test and event types the main screen stores on its first start.
        local.checkSetupValues().subscribe();
        shadowOf(Looper.getMainLooper()).idle();
        realm.executeTransaction(r -> {
            r.where(PingTestTable.class).findAll().deleteAllFromRealm();
            r.where(FtpTestTable.class).findAll().deleteAllFromRealm();
            r.where(VoiceTestTable.class).findAll().deleteAllFromRealm();
            r.where(MeasurementsTable.class).findAll().deleteAllFromRealm();
            r.where(ScriptTest.class).findAll().deleteAllFromRealm();
            r.where(Scenario.class).findAll().deleteAllFromRealm();
        });
    }


    @Test
    public void pingFtpThenIdleRunInOneMeasurementThatTheStopUploads() throws Exception {
        ScriptTestData ping = new ScriptTestData();
        ping.setServer("127.0.0.1");
        ping.setPingIterations(2);
        ping.setPingDelay(200);
        ping.setPingSize(56);
        ScriptTestData ftp = new ScriptTestData();
        ftp.setProtocol("ftp");
        ftp.setHost(servers.get().ftpHost());
        ftp.setUserName(servers.get().ftpUser());
        ftp.setPassword(servers.get().ftpPassword());
        ftp.setRemoteDir(servers.get().ftpFile());
        ScriptTestData idle = new ScriptTestData();
        idle.setIdleTime(60);
        ScenarioMapActivity screen = run("Short drive", step("ping", ping), step("ftp", ftp), step("idle", idle));

        // The ping and FTP steps are stored; the user stops the measurement during the idle step.
        waitUntil(() -> realm.where(PingTestTable.class).findFirst() != null, 20_000);
        MeasurementsTable measurement = realm.where(MeasurementsTable.class).findFirst();
        assertTrue(measurement.getTitle(), measurement.getTitle().startsWith("Short drive"));
        PingTestTable pinged = realm.where(PingTestTable.class).findFirst();
        assertEquals(measurement.getUuid(), pinged.getMeasurementId());
        assertEquals("127.0.0.1", pinged.getHostAddress());
        assertEquals(Integer.valueOf(2), pinged.getIterations());
        waitUntil(() -> realm.where(TestsTable.class).equalTo("measurementsTable.uuid", measurement.getUuid()).count() == 2, 30_000);
        assertEquals(measurement.getUuid(), realm.where(FtpTestTable.class).findFirst().measurementId);

        MeasurementsTable stored = stop(screen, measurement.getUuid());
        assertTrue(realm.where(LogsTable.class).equalTo("measurementsTable.uuid", measurement.getUuid()).count() > 0);
        assertEquals(Arrays.asList(7, 3), testTypes(stored));
    }

    @Test
    public void callStepsEachStoreTheirOwnCallAndTheStopStoresAndUploadsTheCallItEnds() throws Exception {
        ScriptTestData first = new ScriptTestData();
        first.setPhone("5551111");
        first.setDuration(2);
        ScriptTestData incoming = new ScriptTestData();
        incoming.setDuration(2);
        incoming.setTimeout("60");
        ScriptTestData second = new ScriptTestData();
        second.setPhone("5552222");
        second.setDuration(60);
        ScenarioMapActivity screen = run("Calls", step("call", first), step("call_incoming", incoming), step("call", second));

        // The first call is answered; the app hangs up after its duration and the phone goes idle.
        assertEquals("tel:5551111", placedCall(screen).getDataString());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        hangsUpAndPhoneGoesIdle(1);
        // Then a call comes in and is answered.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5559999");
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        hangsUpAndPhoneGoesIdle(2);
        // The user stops the run during the next call.
        assertEquals("tel:5552222", placedCall(screen).getDataString());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        String measurementId = realm.where(MeasurementsTable.class).findFirst().getUuid();
        MeasurementsTable stored = stop(screen, measurementId);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the finished run screen is not brought back", shadowOf(screen).getNextStartedActivity());

        List<VoiceTestTable> calls = realm.where(VoiceTestTable.class).findAll();
        assertEquals(3, calls.size());
        assertEquals(Arrays.asList(false, true, false), calls.stream().map(VoiceTestTable::isIncoming).collect(Collectors.toList()));
        assertEquals("5552222", calls.get(2).getPhoneNumber());
        assertTrue("only its own call's dates", calls.get(2).getCallInitiated() > calls.get(1).getCallDisconnected());
        assertEquals(Arrays.asList(2, 2, 2), testTypes(stored));
    }

    /** The scenario as the selector's Next starts it. */
    private ScenarioMapActivity run(String name, ScriptTest... tests) {
        Scenario scenario = new Scenario();
        scenario.setName(name);
        scenario.setIteration(1);
        scenario.setIdle(0);
        scenario.setDataTest(true);
        RealmList<ScriptTest> steps = new RealmList<>();
        Collections.addAll(steps, tests);
        scenario.setScriptTests(steps);
        realm.executeTransaction(r -> r.insertOrUpdate(scenario));
        Intent intent = new Intent(app, ScenarioMapActivity.class)
                .putStringArrayListExtra("sequenceList", new ArrayList<>(Collections.singletonList(scenario.getUuid())))
                .putExtra("isIndoorTest", false).putExtra("scenarioName", name).putExtra("imgUri", "demoUri");
        return Robolectric.buildActivity(ScenarioMapActivity.class, intent).setup().get();
    }

    /** The user's stop from the menu: the measurement is uploaded and its results are opened; returns it as stored. */
    private MeasurementsTable stop(ScenarioMapActivity screen, String measurementId) throws InterruptedException {
        shadowOf(screen).clickMenuItem(R.id.action_stop_measurement);
        waitUntil(screen::isFinishing, 10_000);
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(MeasurementDetailsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(measurementId, results.getStringExtra("measurementId"));
        MeasurementsTable stored = realm.where(MeasurementsTable.class).equalTo("uuid", measurementId).findFirst();
        assertTrue(stored.isUploaded());
        assertNotNull(stored.getServerId());
        return stored;
    }

    /** The backend's test types of the uploaded measurement, in upload order. */
    private List<Integer> testTypes(MeasurementsTable stored) throws Exception {
        List<Integer> types = new ArrayList<>();
        account.tests(stored.getServerId()).forEach(test -> types.add(test.getAsJsonObject().get("test_type").getAsInt()));
        return types;
    }

    /** The app ends the call after its step's duration; the phone then reports idle and the call's row is stored. */
    private void hangsUpAndPhoneGoesIdle(int calls) throws InterruptedException {
        waitUntil(() -> realm.where(LogsTable.class).equalTo("eventsTypeTable.eventTypeName", "Call Disconnecting").count() == calls, 10_000);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        waitUntil(() -> realm.where(VoiceTestTable.class).count() == calls, 10_000);
    }

    private static ScriptTest step(String type, ScriptTestData data) {
        ScriptTest test = new ScriptTest();
        test.setType(type);
        test.setName(type);
        test.setData(data);
        return test;
    }
}
