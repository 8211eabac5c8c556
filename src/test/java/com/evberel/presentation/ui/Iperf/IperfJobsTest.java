package com.evberel.presentation.ui.Iperf;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evberel.R;
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable;
import com.evberel.data.model.realDatabase.testTypes.GameTestTable;
import com.evberel.data.model.realDatabase.testTypes.IPerfTestTable;
import com.evberel.presentation.ui.gameTest.GameTestFragment;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.latencyTest.LatencyTestFragment;
import com.evberel.presentation.ui.main.MainActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServers;

/** J15 iPerf, J16 game and J17 latency tests: port 5000 asks the stand-in port broker, which starts an iperf3 server. */
@RunWith(RobolectricTestRunner.class)
public class IperfJobsTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    private StubServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start();
        servers.pointAppAt();
        System.setProperty("imnos.ping.host", "127.0.0.1");
        clear();
    }

    @After
    public void tearDown() throws Exception {
        clear();
        servers.stop();
    }

    @Test
    public void iperfTestGetsItsPortFromTheBrokerAndStoresTheResult() throws Exception {
        MainActivity activity = open(R.id.homeIPerfStartBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.inputPort, "5000");
        type(dialog, R.id.inputDuration, "1");
        type(dialog, R.id.inputStream, "1");
        ((RadioButton) dialog.findViewById(R.id.radioTcp)).setChecked(true);
        dialog.findViewById(R.id.dialogIperfDoneBtn).performClick();

        waitUntil(() -> realm.where(IPerfTestTable.class).count() == 1, 40_000);
        IPerfTestTable row = realm.where(IPerfTestTable.class).findFirst();
        assertEquals("127.0.0.1", row.getHost());
        assertEquals(row.getDownload(), text(activity, R.id.txtViewIPerfDownload));
    }

    @Test
    public void gameTestRunsIperfWithAPingAndStoresTheResult() throws Exception {
        MainActivity activity = open(R.id.homeGameStartBtn);
        waitUntil(() -> activity.getCurrentFragment() instanceof GameTestFragment, 5_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.inputPort, "5000");
        type(dialog, R.id.inputDuration, "1");
        dialog.findViewById(R.id.dialogGameDoneBtn).performClick();

        waitUntil(() -> realm.where(GameTestTable.class).count() == 1, 60_000);
        GameTestTable row = realm.where(GameTestTable.class).findFirst();
        assertEquals("127.0.0.1", row.host);
        assertNotEquals("null ms", row.latency);
        assertEquals(row.latency, text(activity, R.id.txtViewGameLatency));
    }

    @Test
    public void latencyTestRunsIperfWithAPingAndStoresTheResult() throws Exception {
        MainActivity activity = open(R.id.homeLatencyStartBtn);
        waitUntil(() -> activity.getCurrentFragment() instanceof LatencyTestFragment, 5_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.inputPort, "5000");
        type(dialog, R.id.inputDuration, "1");
        dialog.findViewById(R.id.dialogLatencyDoneBtn).performClick();

        waitUntil(() -> realm.where(ContinuousLatencyTestTable.class).count() == 1, 60_000);
        ContinuousLatencyTestTable row = realm.where(ContinuousLatencyTestTable.class).findFirst();
        assertEquals("127.0.0.1", row.getHost());
        assertEquals(row.getLatency(), text(activity, R.id.txtViewLatency));
    }

    /** Opens Main, taps a home card's start button and waits for the test's parameter dialog. */
    private static MainActivity open(int button) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getCurrentFragment() instanceof HomeFragment, 5_000);
        activity.findViewById(button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        return activity;
    }

    private static void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void clear() {
        realm.executeTransaction(r -> {
            for (Class<? extends RealmObject> table : java.util.List.of(IPerfTestTable.class, GameTestTable.class,
                    ContinuousLatencyTestTable.class)) {
                r.where(table).findAll().deleteAllFromRealm();
            }
        });
    }
}
