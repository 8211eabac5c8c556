package com.evberel.presentation.ui.ping;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberel.AppServers;
import com.evberel.R;
import com.evberel.TestSupport;
import com.evberel.data.model.realDatabase.TestsTable;
import com.evberel.data.model.realDatabase.testTypes.PingTestTable;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.presentation.ui.ping.adapter.PingTestAdapter;
import com.evberel.presentation.views.InputLayoutWithEditTextView;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home ping Start button, the parameter dialog, the system ping of the loopback, the stored and shown stats. */
@RunWith(RobolectricTestRunner.class)
public class PingJobTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        realm.executeTransaction(r -> r.where(PingTestTable.class).findAll().deleteAllFromRealm());
        TestSupport.hostBindsLocationService();
    }


    @Test
    public void pingOfTheLoopbackIsStoredAndShown() throws Exception {
        MainActivity activity = openPingDialog();
        startPing("127.0.0.1");

        waitUntil(() -> realm.where(PingTestTable.class).count() == 1, 20_000);
        PingTestTable row = realm.where(PingTestTable.class).findFirst();
        assertEquals("127.0.0.1", row.getHostAddress());
        assertEquals(Integer.valueOf(2), row.getIterations());
        assertEquals(Long.valueOf(0), row.getPacketLoss());
        assertEquals(1, realm.where(TestsTable.class).equalTo("measurementsTable.uuid", row.getMeasurementId()).count());
        waitUntil(() -> activity.findViewById(R.id.finalResultsLayout).getVisibility() == View.VISIBLE, 5_000);
        // The screen rounds the average, the row keeps its whole milliseconds.
        long shownAverage = Long.parseLong(value(activity, R.id.averageTimeTaken).replace(" ms", ""));
        assertTrue(shownAverage - row.getAvg() == 0 || shownAverage - row.getAvg() == 1);
        assertEquals("2", value(activity, R.id.numberPings));
        assertEquals("0", value(activity, R.id.packetsLost));
        // Each reply is one row, and the ping sends the packet size the user set: 100 data bytes come back as 108.
        RecyclerView replies = activity.findViewById(R.id.recyclerViewPingTet);
        assertEquals(2, replies.getChildCount());
        assertTrue(((PingTestAdapter) replies.getAdapter()).get(1).result.startsWith("108 bytes from 127.0.0.1"));
    }

    @Test
    public void unknownHostShowsTheErrorAndStoresNothing() throws Exception {
        openPingDialog();
        startPing("no-such-host.invalid");

        waitUntil(() -> "Something went wrong, check you host and try again".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, realm.where(PingTestTable.class).count());
    }

    private static MainActivity openPingDialog() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getCurrentFragment() instanceof HomeFragment, 5_000);
        activity.findViewById(R.id.homePingStartBtn).performClick();
        waitUntil(() -> activity.getCurrentFragment() instanceof PingTestFragment
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        return activity;
    }

    private static void startPing(String host) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.pingHost, host);
        type(dialog, R.id.pingIteration, "2");
        type(dialog, R.id.pingDelay, "200");
        type(dialog, R.id.pingSize, "100");
        dialog.findViewById(R.id.dialogDoneBtn).performClick();
    }

    private static void type(Dialog dialog, int field, String text) {
        ((InputLayoutWithEditTextView) dialog.findViewById(field)).setEditTextValue(text);
    }

    private static String value(MainActivity activity, int labelValueView) {
        return ((TextView) activity.findViewById(labelValueView).findViewById(R.id.value)).getText().toString();
    }
}
