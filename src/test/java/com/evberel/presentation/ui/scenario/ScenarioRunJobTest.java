package com.evberel.presentation.ui.scenario;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.evberel.AppServers;
import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.StubAccount;
import com.evberel.TestSupport;
import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData;
import com.evberel.data.model.realDatabase.testTypes.PingTestTable;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.presentation.ui.dashboard.DashboardJobTest;
import com.evberel.presentation.ui.measurementDetails.MeasurementDetailsActivity;
import com.evberel.presentation.ui.scenario.scenarioWithMap.ScenarioMapActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J24: a picked scenario (a ping step, then an idle step) runs in one measurement; the user's stop uploads it and opens its results. */
@RunWith(RobolectricTestRunner.class)
public class ScenarioRunJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DashboardJobTest.phoneOnLteCell(app);
        TestSupport.hostBindsLocationService();
        LocalRepository local = ((IMNOSApplication) app).getComponent().localRepository();
        local.setString("token", StubAccount.register(servers.get()).token);
        // The test and event types the main screen stores on its first start (J3).
        local.checkSetupValues().subscribe();
        shadowOf(Looper.getMainLooper()).idle();
        realm.executeTransaction(r -> {
            r.where(PingTestTable.class).findAll().deleteAllFromRealm();
            r.where(MeasurementsTable.class).findAll().deleteAllFromRealm();
            r.where(ScriptTest.class).findAll().deleteAllFromRealm();
            r.where(Scenario.class).findAll().deleteAllFromRealm();
        });
    }


    @Test
    public void pingThenIdleRunInOneMeasurementThatTheStopUploads() throws Exception {
        ScriptTestData ping = new ScriptTestData();
        ping.setServer("127.0.0.1");
        ping.setPingIterations(2);
        ping.setPingDelay(200);
        ping.setPingSize(56);
        ScriptTestData idle = new ScriptTestData();
        idle.setIdleTime(60);
        RealmList<ScriptTest> steps = new RealmList<>();
        steps.add(step("ping", ping));
        steps.add(step("idle", idle));
        Scenario scenario = new Scenario();
        scenario.setName("Short drive");
        scenario.setIteration(1);
        scenario.setIdle(0);
        scenario.setDataTest(true);
        scenario.setScriptTests(steps);
        realm.executeTransaction(r -> r.insertOrUpdate(scenario));

        // As the selector's Next starts it.
        Intent intent = new Intent(app, ScenarioMapActivity.class)
                .putStringArrayListExtra("sequenceList", new ArrayList<>(Collections.singletonList(scenario.getUuid())))
                .putExtra("isIndoorTest", false).putExtra("scenarioName", "Short drive").putExtra("imgUri", "demoUri");
        ScenarioMapActivity screen = Robolectric.buildActivity(ScenarioMapActivity.class, intent).setup().get();

        // The ping step is stored; the user stops the measurement during the idle step.
        waitUntil(() -> realm.where(PingTestTable.class).findFirst() != null, 20_000);
        MeasurementsTable measurement = realm.where(MeasurementsTable.class).findFirst();
        assertTrue(measurement.getTitle(), measurement.getTitle().startsWith("Short drive"));
        PingTestTable pinged = realm.where(PingTestTable.class).findFirst();
        assertEquals(measurement.getUuid(), pinged.getMeasurementId());
        assertEquals("127.0.0.1", pinged.getHostAddress());
        assertEquals(Integer.valueOf(2), pinged.getIterations());

        shadowOf(screen).clickMenuItem(R.id.action_stop_measurement);
        waitUntil(screen::isFinishing, 10_000);
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(MeasurementDetailsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(measurement.getUuid(), results.getStringExtra("measurementId"));
        MeasurementsTable stored = realm.where(MeasurementsTable.class).findFirst();
        assertTrue(stored.isUploaded());
        assertNotNull(stored.getServerId());
        assertTrue(realm.where(LogsTable.class).equalTo("measurementsTable.uuid", measurement.getUuid()).count() > 0);
    }

    private static ScriptTest step(String type, ScriptTestData data) {
        ScriptTest test = new ScriptTest();
        test.setType(type);
        test.setName(type);
        test.setData(data);
        return test;
    }
}
