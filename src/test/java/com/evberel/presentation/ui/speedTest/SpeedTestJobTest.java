package com.evberel.presentation.ui.speedTest;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.evberel.AppServers;
import com.evberel.TestSupport;
import com.evberel.R;
import com.evberel.data.model.realDatabase.TestsTable;
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable;
import com.evberel.data.staticData.StaticGlobalSave;
import com.evberel.presentation.ui.dashboard.DashboardJobTest;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.main.MainActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The home speed Start button opens the speed test, which loads the stand-in speed-test page, starts it and
 * reads its result tiles by script. No JavaScript runs here, so the test plays the web engine: it finishes the page
 * load and answers each script the app runs with what the page's tiles show.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestJobTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();
    private ValueCallback<String> answered;

    @Before
    public void setUp() throws Exception {
        realm.executeTransaction(r -> r.where(SpeedTestTable.class).findAll().deleteAllFromRealm());
        // As on a fresh start: no cell seen yet, so the first one is no handover.
        StaticGlobalSave.PREV_PCI = 0;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The phone has a SIM in slot 0, camped on an LTE cell, and the user granted the permissions the launcher asks for.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        DashboardJobTest.phoneOnLteCell(app);
        TestSupport.hostBindsLocationService();
    }


    @Test
    public void pageResultsAreReadStoredWithThePublicAddress() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getCurrentFragment() instanceof HomeFragment, 5_000);
        activity.findViewById(R.id.homeSpeedStartBtn).performClick();
        waitUntil(() -> activity.getCurrentFragment() instanceof SpeedTestFragment, 5_000);
        // The page measures; the in-app test's server sheet is not offered.
        assertEquals(View.GONE, activity.findViewById(R.id.bottomSheetSpeedTestRoot).getVisibility());

        WebView page = activity.findViewById(R.id.webViewOokla);
        ShadowWebView engine = shadowOf(page);
        assertEquals(servers.get().speedTestPageUrl(), engine.getLastLoadedUrl());
        engine.getWebViewClient().onPageFinished(page, servers.get().speedTestPageUrl());
        waitUntil(() -> engine.getLastEvaluatedJavascript().contains("button background-primary-hover text-primary"), 5_000);

        answer(engine, "result-tile-ping')[0].getElementsByClassName('number", "\"12.5\"");
        answer(engine, "gauge-heading monochrome-primary", "\"" + servers.get().speedTestHost() + "\"");
        answer(engine, "result-tile-download')[0].getElementsByClassName('number", "\"85.3\"");
        answer(engine, "result-tile-download')[0].getElementsByClassName('unit", "\"Mbps\"");
        answer(engine, "result-tile-upload')[0].getElementsByClassName('number", "\"512\"");
        answer(engine, "result-tile-upload')[0].getElementsByClassName('unit", "\"Kbps\"");

        waitUntil(() -> realm.where(SpeedTestTable.class).count() == 1, 10_000);
        SpeedTestTable row = realm.where(SpeedTestTable.class).findFirst();
        assertEquals(12.5f, row.getPing(), 0f);
        assertEquals((long) (85.3f * 1024f * 1024f), row.getDownloadSpeed());
        assertEquals(512L * 1024, row.getUploadSpeed());
        assertEquals(servers.get().speedTestHost(), row.getServerUrl());
        assertEquals("127.0.0.1", row.getPublicIp());
        assertEquals(1, realm.where(TestsTable.class).equalTo("measurementsTable.uuid", row.getMeasurementId()).count());
    }

    /** Waits for the app to run the script reading the given part of the page and answers it as the page would. */
    private void answer(ShadowWebView engine, String script, String value) throws InterruptedException {
        waitUntil(() -> engine.getLastEvaluatedJavascriptCallback() != null && engine.getLastEvaluatedJavascriptCallback() != answered
                && engine.getLastEvaluatedJavascript().contains(script), 20_000);
        answered = engine.getLastEvaluatedJavascriptCallback();
        answered.onReceiveValue(value);
    }
}
