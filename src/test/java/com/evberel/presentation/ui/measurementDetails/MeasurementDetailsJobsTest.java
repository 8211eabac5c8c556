package com.evberel.presentation.ui.measurementDetails;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberel.AppServers;
import com.evberel.R;
import com.evberel.StubAccount;
import com.evberel.utils.ImnosUtils;
import com.evberel.data.model.realDatabase.EventsTypeTable;
import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.TestTypeTable;
import com.evberel.data.model.realDatabase.TestsTable;
import com.evberel.data.model.realDatabase.testTypes.HandoverTable;
import com.evberel.data.model.realDatabase.testTypes.PingTestTable;
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable;
import com.evberel.enums.TestType;
import com.evberel.presentation.ui.measurementDetails.measurementMapResults.MeasurementMapResultsActivity;
import com.evberel.presentation.ui.measurementDetails.measurementTestsResults.MeasurementTestResultsActivity;
import com.evberel.utils.PostToServerUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServers;

/** Measurement details, its map results, its test results per type. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementDetailsJobsTest {
    /** The event row this test adds; the app's own event rows stay. */
    private static final String EVENT = "measurement-details-test-upload-finish";
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();
    private MeasurementsTable drive;

    @Before
    public void setUp() throws Exception {
        clear();
        drive = seed();
    }

    @After
    public void tearDown() throws Exception {
        // Runs what the clicks posted (ButterKnife re-enables its clicks from the main looper) and drops the
        // online item the list remembers across screens, so later tests start as a fresh process would.
        shadowOf(Looper.getMainLooper()).idle();
        ImnosUtils.INSTANCE.setMEASUREMENT_DATA(null);
        ImnosUtils.INSTANCE.setNEED_MEASUREMENT_LIST_REFRESH(false);
        clear();
    }

    @Test
    public void detailsShowTheMeasurementsChartsAndOpenItsMapAndResults() throws Exception {
        MeasurementDetailsActivity activity = Robolectric.buildActivity(MeasurementDetailsActivity.class,
                withId(MeasurementDetailsActivity.class)).setup().get();
        LineChart signal = activity.findViewById(R.id.chartLineTest);
        waitUntil(() -> signal.getData() != null, 5_000);
        assertEquals(3, signal.getData().getDataSetByIndex(0).getValues().size());
        assertEquals(-90f, signal.getData().getDataSetByIndex(0).getValues().get(0).getY(), 0.1);
        assertEquals("3", value(activity, R.id.logsCountView));
        assertEquals("1", value(activity, R.id.speedTestsCountView));
        BarChart speed = activity.findViewById(R.id.chartSpeedTest);
        assertEquals(2, speed.getData().getDataSetCount());
        assertEquals(View.GONE, activity.findViewById(R.id.callTestCardChart).getVisibility());

        shadowOf(activity).clickMenuItem(R.id.map_measurement_ic);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasurementMapResultsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(drive.getUuid(), map.getStringExtra("measurementId"));

        activity.findViewById(R.id.speedTestsCountView).performClick();
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasurementTestResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(TestType.SPEED_TEST, results.getSerializableExtra("testType"));
        assertEquals(drive.getUuid(), results.getStringExtra("measurementId"));
    }

    @Test
    public void anOnlineMeasurementIsDownloadedWithItsLogsAndShown() throws Exception {
        StubAccount user = StubAccount.register(servers.get()).signInApp(RuntimeEnvironment.getApplication());
        MeasurementsTable elsewhere = new MeasurementsTable();
        elsewhere.setTitle("From the tablet");
        List<LogsTable> logs = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            LogsTable log = new LogsTable();
            log.setMeasurementsTable(elsewhere);
            log.setLatitude(StubServers.LATITUDE + i * 0.0005);
            log.setLongitude(StubServers.LONGITUDE);
            log.setRsrp(-100.0 + i);
            logs.add(log);
        }
        // A ping test's and a handover's rows as the app writes them: their dates are written by Gson's default date format.
        List<TestsTable> tests = List.of(new TestsTable(new TestTypeTable("PING Test"), elsewhere,
                PostToServerUtils.INSTANCE.createPingTestJson(new PingTestTable(elsewhere.getUuid(), "127.0.0.1",
                        "127.0.0.1", new java.util.Date(), 10L, 30L, 20L, 4, 0L, null))),
                new TestsTable(new TestTypeTable("HO Test"), elsewhere, PostToServerUtils.INSTANCE.createHandoverJson(
                        new HandoverTable(elsewhere.getUuid(), 101, 102, new java.util.Date()))));
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        int serverId = user.upload(gson.toJsonTree(PostToServerUtils.INSTANCE.createPostObject(elsewhere, logs,
                tests)).getAsJsonObject());

        // As the online list opens it: the device's id and the server's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasurementDetailsActivity.class)
                .putExtra("measurementId", elsewhere.getUuid()).putExtra("serverMeasurementId", serverId);
        MeasurementDetailsActivity activity = Robolectric.buildActivity(MeasurementDetailsActivity.class, intent)
                .setup().get();
        waitUntil(() -> activity.findViewById(R.id.onlineMeasurementView).getVisibility() == View.VISIBLE, 5_000);
        activity.findViewById(R.id.downloadMeasurement).performClick();

        waitUntil(() -> "4".equals(value(activity, R.id.logsCountView)), 10_000);
        MeasurementsTable stored = realm.where(MeasurementsTable.class).equalTo("uuid", elsewhere.getUuid()).findFirst();
        assertEquals(serverId, (int) stored.getServerId());
        assertEquals(4, realm.where(LogsTable.class).equalTo("measurementsTable.uuid", elsewhere.getUuid()).count());
        assertEquals("1", value(activity, R.id.pingTestsCountView));
        assertEquals(20L, (long) realm.where(PingTestTable.class).equalTo("measurementId", elsewhere.getUuid()).findFirst().getAvg());
        assertEquals(102, (int) realm.where(HandoverTable.class).equalTo("measurementId", elsewhere.getUuid()).findFirst().getTarget_PCI());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nestedMeasurementDetails).getVisibility());
    }

    @Test
    public void mapResultsShowTheLogsByRfTypeAndTheSectorsAround() throws Exception {
        MeasurementMapResultsActivity activity = Robolectric.buildActivity(MeasurementMapResultsActivity.class,
                withId(MeasurementMapResultsActivity.class)).setup().get();
        waitUntil(() -> activity.googleMap != null && titled(activity, "LTE").size() == 3, 5_000);
        assertTrue(titled(activity, "LTE").get(0).getSnippet().contains("PCI: 101"));
        // The two sectors from GET GetGeojsonSectorsData/byBounds/ come as one cluster; a tap on it zooms in to them.
        waitUntil(() -> titled(activity, "2").size() == 1, 10_000);
        tap(activity, titled(activity, "2").get(0));
        waitUntil(() -> titled(activity, "Site 1").size() == 1 && titled(activity, "Site 2").size() == 1, 5_000);

        ((RadioButton) activity.findViewById(R.id.radioSignalStrength)).setChecked(true);
        activity.findViewById(R.id.radioGoBtn).performClick();
        assertEquals(0, titled(activity, "LTE").size());
        // Another RF type redraws the logs' markers on the cleared map.
        waitUntil(() -> titled(activity, "LTE").size() == 3, 5_000);
    }

    @Test
    public void mapResultsTestEventLayerShowsOnlyTheChosenTestsEvents() throws Exception {
        realm.executeTransaction(r -> {
            EventsTypeTable upload = new EventsTypeTable(null, "Upload Finish");
            upload.setUuid(EVENT);
            r.insertOrUpdate(upload);
            LogsTable log = new LogsTable();
            log.setMeasurementsTable(drive);
            log.setEventsTypeTable(r.where(EventsTypeTable.class).equalTo("uuid", upload.getUuid()).findFirst());
            log.setLatitude(StubServers.LATITUDE + 0.002);
            log.setLongitude(StubServers.LONGITUDE);
            r.insertOrUpdate(log);
        });
        MeasurementMapResultsActivity activity = Robolectric.buildActivity(MeasurementMapResultsActivity.class,
                withId(MeasurementMapResultsActivity.class)).setup().get();
        waitUntil(() -> activity.googleMap != null && titled(activity, "LTE").size() == 3, 5_000);

        shadowOf(activity).clickMenuItem(R.id.map_dots_settings);
        ((CheckBox) activity.findViewById(R.id.checkBoxSpeedTest)).setChecked(true);
        activity.findViewById(R.id.checkBoxGoBtn).performClick();
        waitUntil(() -> titled(activity, "Upload Finish").size() == 1, 5_000);
        assertEquals(0, titled(activity, "LTE").size());
    }

    @Test
    public void testResultsListTheMeasurementsRowsOfTheType() throws Exception {
        Intent intent = withId(MeasurementTestResultsActivity.class).putExtra("testType", TestType.SPEED_TEST);
        MeasurementTestResultsActivity activity = Robolectric.buildActivity(MeasurementTestResultsActivity.class, intent)
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.testsRecycleView);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 1, 5_000);
        assertEquals("Speed Tests", activity.getSupportActionBar().getTitle().toString());
    }

    // ---- helpers

    /** The intent the app builds for these screens: the measurement's uuid under "measurementId". */
    private Intent withId(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("measurementId", drive.getUuid());
    }

    private static String value(MeasurementDetailsActivity activity, int view) {
        return ((TextView) activity.findViewById(view).findViewById(R.id.value)).getText().toString();
    }

    /** A finger tap on the map view where the marker is drawn. */
    private static void tap(MeasurementMapResultsActivity activity, Marker marker) {
        Point point = activity.googleMap.getProjection().toScreenLocation(marker.getPosition());
        View map = activity.findViewById(R.id.mapView);
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
    }

    private static List<Marker> titled(MeasurementMapResultsActivity activity, String start) {
        return activity.googleMap.getMarkers().stream()
                .filter(m -> m.getTitle() != null && m.getTitle().startsWith(start)).collect(Collectors.toList());
    }

    /** A measurement with three logs (PCI 101, 101, 202), one speed test and one ping test; another measurement's speed test. */
    private MeasurementsTable seed() {
        MeasurementsTable measurement = new MeasurementsTable();
        measurement.setTitle("Drive A");
        measurement.setDuration(120);
        measurement.setSpeedTestCount(1);
        measurement.setPingTestCount(1);
        realm.executeTransaction(r -> {
            r.insertOrUpdate(measurement);
            MeasurementsTable stored = r.where(MeasurementsTable.class).equalTo("uuid", measurement.getUuid()).findFirst();
            int[] pcis = {101, 101, 202};
            for (int i = 0; i < 3; i++) {
                LogsTable log = new LogsTable();
                log.setMeasurementsTable(stored);
                log.setLatitude(StubServers.LATITUDE + i * 0.0005);
                log.setLongitude(StubServers.LONGITUDE);
                log.setRsrp(-90.0 - i);
                log.setPci(pcis[i]);
                log.setNetworkType("LTE");
                log.setDateTime(new java.util.Date(System.currentTimeMillis() - 1_000L * i));
                r.insertOrUpdate(log);
            }
            r.insertOrUpdate(new SpeedTestTable(measurement.getUuid(), 12f, 40_000_000L, 8_000_000L,
                    System.currentTimeMillis(), "127.0.0.1", servers.get().speedTestHost(), "LTE", true));
            r.insertOrUpdate(new SpeedTestTable("another", 12f, 1L, 1L, System.currentTimeMillis(), null, null, null, true));
            r.insertOrUpdate(new PingTestTable(measurement.getUuid(), "127.0.0.1", "127.0.0.1", new java.util.Date(),
                    10L, 30L, 20L, 4, 0L, null));
        });
        return realm.where(MeasurementsTable.class).equalTo("uuid", measurement.getUuid()).findFirst();
    }

    private void clear() {
        realm.executeTransaction(r -> {
            r.where(LogsTable.class).findAll().deleteAllFromRealm();
            r.where(EventsTypeTable.class).equalTo("uuid", EVENT).findAll().deleteAllFromRealm();
            r.where(SpeedTestTable.class).findAll().deleteAllFromRealm();
            r.where(PingTestTable.class).findAll().deleteAllFromRealm();
            r.where(MeasurementsTable.class).findAll().deleteAllFromRealm();
        });
    }
}
