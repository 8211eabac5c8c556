package com.evberel.presentation.ui.home;

import static com.evberel.TestSupport.waitUntil;

import com.evberel.AppServers;
import com.evberel.TestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberel.R;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.testTypes.PingTestTable;
import com.evberel.data.model.realDatabase.testTypes.SpeedTestTable;
import com.evberel.presentation.ui.listResultsByTest.ListResultsByTestFragment;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.presentation.ui.ping.PingTestFragment;
import com.evberel.presentation.ui.testCategories.TestCategoriesFragment;
import com.google.android.material.navigation.NavigationView;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home and results per test type, on what the Realm holds. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        TestSupport.hostBindsLocationService();
        realm.executeTransaction(r -> {
            r.where(SpeedTestTable.class).findAll().deleteAllFromRealm();
            r.where(PingTestTable.class).findAll().deleteAllFromRealm();
            r.where(MeasurementsTable.class).findAll().deleteAllFromRealm();
        });
    }


    @Test
    public void homeShowsTheLatestSpeedTestAndDropsTheMeasurementLeftUnfinished() throws Exception {
        MeasurementsTable unfinished = new MeasurementsTable();
        realm.executeTransaction(r -> {
            r.insertOrUpdate(unfinished);
            r.insertOrUpdate(new SpeedTestTable(unfinished.getUuid(), 12f, 25L * 1024 * 1024, 5L * 1024 * 1024,
                    System.currentTimeMillis(), "127.0.0.1", "http://127.0.0.1/", "LTE", true));
            r.insertOrUpdate(new SpeedTestTable(unfinished.getUuid(), 40f, 1024 * 1024, 1024 * 1024,
                    System.currentTimeMillis() - 60_000, "127.0.0.1", "http://127.0.0.1/", "LTE", true));
        });
        RuntimeEnvironment.getApplication().getSharedPreferences("mobile_trace", Context.MODE_PRIVATE).edit()
                .putString("measurement_id", unfinished.getUuid()).commit();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> "25.00".equals(text(main, R.id.homeSpeedDownload)), 10_000);
        assertEquals("5.00", text(main, R.id.homeSpeedUpload));
        assertEquals("12", text(main, R.id.homeSpeedPing));
        waitUntil(() -> realm.where(MeasurementsTable.class).equalTo("uuid", unfinished.getUuid()).findFirst() == null, 5_000);
        assertNull(main.getSharePreferenceObject().getString("measurement_id", null));
    }

    @Test
    public void testsDrawerListsThePingResultsAndItsButtonOpensThePingTest() throws Exception {
        PingTestTable ping = new PingTestTable();
        ping.setHostAddress("ping.example.test");
        ping.setDate(new java.util.Date());
        ping.setMin(10_000L);
        ping.setMax(30_000L);
        ping.setAvg(20_000L);
        realm.executeTransaction(r -> r.insertOrUpdate(ping));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.getCurrentFragment() instanceof HomeFragment, 10_000);
        NavigationView drawer = main.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.navigation_view_item_test, 0);
        waitUntil(() -> main.getCurrentFragment() instanceof TestCategoriesFragment, 5_000);
        main.findViewById(R.id.pingTestCard).performClick();
        waitUntil(() -> main.getCurrentFragment() instanceof ListResultsByTestFragment, 5_000);

        RecyclerView list = main.findViewById(R.id.testsRecycleView);
        waitUntil(() -> list.getChildCount() == 1, 5_000);
        View row = list.getChildAt(0);
        assertEquals("ping.example.test", ((TextView) row.findViewById(R.id.pingHost)).getText().toString());
        assertEquals("20", ((TextView) row.findViewById(R.id.pingAvg)).getText().toString());

        main.findViewById(R.id.fabBtnNewTest).performClick();
        waitUntil(() -> main.getCurrentFragment() instanceof PingTestFragment, 5_000);
    }

    private static String text(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
