package com.evberel.presentation.ui.Iperf;

import static com.evberel.TestSupport.hostBindsLocationService;
import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.evberel.AppServers;
import com.evberel.R;
import com.evberel.data.model.realDatabase.testTypes.ContinuousLatencyTestTable;
import com.evberel.data.model.realDatabase.testTypes.GameTestTable;
import com.evberel.data.model.realDatabase.testTypes.IPerfTestTable;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.main.MainActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * iPerf, game and latency tests from the home cards: port 5000 asks the stand-in port broker, which starts
 * an iperf3 server on loopback; the app's iperf3 client runs against it and the result is stored and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class IperfJobsTest {
    private static final String RATE = "\\d+\\.\\d\\d [KMG]?bps";
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        System.setProperty("imnos.ping.host", "127.0.0.1");
        hostBindsLocationService();
        clear();
    }

    @After
    public void tearDown() throws Exception {
        clear();
        System.clearProperty("imnos.portbroker.url");
    }

    @Test
    public void iperfTestGetsItsPortFromTheBrokerAndStoresAndShowsTheResult() throws Exception {
        MainActivity activity = open(R.id.homeIPerfStartBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.inputPort, "5000");
        type(dialog, R.id.inputDuration, "3");
        type(dialog, R.id.inputStream, "2");
        dialog.findViewById(R.id.radioTcp).performClick();
        dialog.findViewById(R.id.dialogIperfDoneBtn).performClick();

        waitUntil(() -> realm.where(IPerfTestTable.class).count() == 1, 40_000);
        IPerfTestTable row = realm.where(IPerfTestTable.class).findFirst();
        assertEquals("127.0.0.1", row.getHost());
        assertTrue(row.getDownload(), row.getDownload().matches(RATE));
        assertEquals(row.getDownload(), text(activity, R.id.txtViewIPerfDownload));
        assertEquals(row.getUpload(), text(activity, R.id.txtViewIperfUpload));
        // The broker's port is given back once the test is over.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("Port \\d+ released\\."), 10_000);
    }

    @Test
    public void leavingAnIperfTestStopsItsIperfRun() throws Exception {
        MainActivity activity = open(R.id.homeIPerfStartBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.inputPort, "5000");
        type(dialog, R.id.inputDuration, "30");
        dialog.findViewById(R.id.dialogIperfDoneBtn).performClick();
        waitUntil(() -> iperfClients() > 0, 20_000);

        activity.onBackPressed();
        waitUntil(() -> activity.getCurrentFragment() instanceof HomeFragment, 5_000);
        waitUntil(() -> iperfClients() == 0, 5_000);
    }

    @Test
    public void iperfTestReportsAnUnreachableBrokerOrServerAndStoresNothing() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("imnos.portbroker.url", "http://127.0.0.1:" + closed + "/portbroker/");
        open(R.id.homeIPerfStartBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.inputPort, "5000");
        dialog.findViewById(R.id.dialogIperfDoneBtn).performClick();
        waitUntil(() -> "Something has been wrong with host. Please check the host.".equals(ShadowToast.getTextOfLatestToast()), 10_000);

        // Another port goes straight to iperf3, which finds no server there: the dialog comes back.
        type(dialog, R.id.inputPort, String.valueOf(closed));
        dialog.findViewById(R.id.dialogIperfDoneBtn).performClick();
        waitUntil(() -> "Something went wrong, check advance parameters and try again".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertTrue(dialog.isShowing());
        assertEquals(0, realm.where(IPerfTestTable.class).count());
    }

    @Test
    public void gameTestRunsIperfWithAPingAndStoresAndShowsTheResult() throws Exception {
        MainActivity activity = open(R.id.homeGameStartBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.inputPort, "5000");
        type(dialog, R.id.inputDuration, "1");
        dialog.findViewById(R.id.dialogGameDoneBtn).performClick();

        waitUntil(() -> realm.where(GameTestTable.class).count() == 1, 60_000);
        GameTestTable row = realm.where(GameTestTable.class).findFirst();
        assertEquals("127.0.0.1", row.host);
        assertTrue(row.latency, row.latency.matches("\\d+(\\.\\d+)? ms"));
        assertEquals(row.latency, text(activity, R.id.txtViewGameLatency));
        assertEquals(row.upload, text(activity, R.id.txtViewGameUpload));
    }

    @Test
    public void latencyTestRunsIperfWithAPingAndStoresAndShowsTheResult() throws Exception {
        MainActivity activity = open(R.id.homeLatencyStartBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.inputPort, "5000");
        // 11 s: an upload run (about 8 s) then a 4 s download run, both against the one port the broker gave.
        type(dialog, R.id.inputDuration, "11");
        dialog.findViewById(R.id.dialogLatencyDoneBtn).performClick();

        waitUntil(() -> realm.where(ContinuousLatencyTestTable.class).count() == 2, 60_000);
        List<ContinuousLatencyTestTable> rows = realm.where(ContinuousLatencyTestTable.class).findAll();
        for (ContinuousLatencyTestTable row : rows) {
            assertEquals("127.0.0.1", row.getHost());
            assertTrue(row.getLatency(), row.getLatency().matches("\\d+(\\.\\d+)? ms"));
        }
        assertEquals(rows.get(1).getLatency(), text(activity, R.id.txtViewLatency));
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

    /** The iperf3 clients (iperf3 -c) the app has running; the broker's iperf3 servers are not counted. */
    private static long iperfClients() {
        return ProcessHandle.current().descendants()
                .filter(p -> p.info().arguments().map(args -> List.of(args).contains("-c")).orElse(false)).count();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void clear() {
        realm.executeTransaction(r -> {
            for (Class<? extends RealmObject> table : List.of(IPerfTestTable.class, GameTestTable.class,
                    ContinuousLatencyTestTable.class)) {
                r.where(table).findAll().deleteAllFromRealm();
            }
        });
    }
}
