package com.evberel.presentation.ui.measurements;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evberel.AppServers;
import com.evberel.R;
import com.evberel.StubAccount;
import com.evberel.utils.ImnosUtils;
import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.presentation.ui.account.AccountActivity;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.presentation.ui.measurementDetails.MeasurementDetailsActivity;
import com.evberel.presentation.ui.measurements.measurementsCheckBoxes.MeasurementsCheckBoxesFragment;
import com.evberel.presentation.ui.measurements.measurementsList.MeasurementsFragment;
import com.evberel.presentation.ui.measurements.measurementsMap.MeasurementsMapFragment;
import com.evberel.presentation.ui.measurements.onlineMeasurements.OnlineMeasurementsFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import stubserver.StubServers;

/** Local measurements, multi-select, measurements map, online measurements. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementsJobsTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();
    /** Seeded measurements are one minute apart, so the lists (newest first) show them in reverse order. */
    private int seeded;

    @Before
    public void setUp() throws Exception {
        clear();
        // What the app's main thread does not catch ends the app on a phone; here it fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> { throw new AssertionError("the app crashed", e); });
    }

    @After
    public void tearDown() throws Exception {
        // Runs what the clicks posted (ButterKnife re-enables its clicks from the main looper) and drops the
        // online item the list remembers across screens, so later tests start as a fresh process would.
        shadowOf(Looper.getMainLooper()).idle();
        ImnosUtils.INSTANCE.setMEASUREMENT_DATA(null);
        ImnosUtils.INSTANCE.setNEED_MEASUREMENT_LIST_REFRESH(false);
        clear();
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    @Test
    public void localListRenamesUploadsAndDeletesFromTheItemDialog() throws Exception {
        StubAccount user = StubAccount.register(servers.get()).signInApp(RuntimeEnvironment.getApplication());
        seed("Walk B", 1);
        MeasurementsTable drive = seed("Drive A", 2);
        MainActivity activity = openMeasurements();
        RecyclerView list = localList(activity);
        waitUntil(() -> list.getChildCount() == 2, 5_000);
        assertEquals("Drive A", rowTitle(list, 0));

        itemMenu(list, 0, R.id.dialogUploadBtnMeasurementSettings);
        waitUntil(() -> drive.getServerId() != null, 10_000);
        assertTrue(drive.isUploaded());
        assertEquals(drive.getUuid(), firstServerMeasurement(user).get("device_measurement_id").getAsString());

        itemMenu(list, 0, R.id.dialogRenameBtnMeasurementSettings);
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.measurementName);
        name.setText("ab");
        rename.findViewById(R.id.dialogDoneBtn).performClick();
        assertTrue(rename.isShowing());
        assertNotNull(((TextInputLayout) rename.findViewById(R.id.inputLayoutMeasurementName)).getError());
        name.setText("Morning drive");
        rename.findViewById(R.id.dialogDoneBtn).performClick();
        waitUntil(() -> "Morning drive".equals(drive.getTitle()), 5_000);
        waitUntil(() -> serverName(user).equals("Morning drive"), 10_000);

        itemMenu(list, 1, R.id.dialogDeleteBtnMeasurementSettings);
        confirm();
        waitUntil(() -> realm.where(MeasurementsTable.class).count() == 1, 5_000);
        assertEquals("Morning drive", realm.where(MeasurementsTable.class).findFirst().getTitle());
        assertEquals(2, realm.where(LogsTable.class).count());
    }

    @Test
    public void aGuestIsAskedToLogInToUploadAndToSeeTheOnlineList() throws Exception {
        MeasurementsTable drive = seed("Drive A", 1);
        MainActivity activity = openMeasurements();
        RecyclerView list = localList(activity);
        waitUntil(() -> list.getChildCount() == 1, 5_000);

        itemMenu(list, 0, R.id.dialogUploadBtnMeasurementSettings);
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) login.findViewById(android.R.id.message)).getText().toString().contains("login"));
        login.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(drive.isUploaded());

        Fragment holder = activity.getCurrentFragment();
        waitUntil(() -> child(holder, OnlineMeasurementsFragment.class) != null, 5_000);
        View online = child(holder, OnlineMeasurementsFragment.class).requireView();
        assertEquals(activity.getString(R.string.errors_message_empty_token),
                ((TextView) online.findViewById(R.id.emptyListTitle)).getText().toString());
        online.findViewById(R.id.emptyListMakeNewTestBtn).performClick();
        assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestsRowSwipedAwayComesBackInItsPlaceOnUndo() throws Exception {
        seed("Walk C", 1);
        seed("Walk B", 1);
        seed("Drive A", 1);
        MainActivity activity = openMeasurements();
        RecyclerView list = localList(activity);
        waitUntil(() -> list.getChildCount() == 3, 5_000);

        // The guest swipes the top row right and deletes it without uploading.
        child(activity.getCurrentFragment(), MeasurementsFragment.class)
                .alertBeforeDeleteAskForUploadMethod(list.findViewHolderForAdapterPosition(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> list.getChildCount() == 2, 5_000);
        ArrayList<View> undo = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(undo, "UNDO", View.FIND_VIEWS_WITH_TEXT);
        undo.get(0).performClick();

        waitUntil(() -> list.getChildCount() == 3, 5_000);
        assertEquals("Drive A", rowTitle(list, 0));
        assertEquals("Walk C", rowTitle(list, 2));
    }

    @Test
    public void uploadOfAMeasurementTheServerAlreadyHasMarksItUploaded() throws Exception {
        StubAccount user = StubAccount.register(servers.get()).signInApp(RuntimeEnvironment.getApplication());
        MeasurementsTable drive = seed("Drive A", 1);
        user.upload(drive.getUuid(), "Drive A");
        MainActivity activity = openMeasurements();
        RecyclerView list = localList(activity);
        waitUntil(() -> list.getChildCount() == 1, 5_000);

        itemMenu(list, 0, R.id.dialogUploadBtnMeasurementSettings);
        waitUntil(drive::isUploaded, 10_000);
        assertEquals(1, user.measurements().getAsJsonArray().size());
    }

    @Test
    public void multiSelectMergesTheCheckedMeasurements() throws Exception {
        seed("Part 1", 2);
        seed("Part 2", 3);
        seed("Other", 1);
        RecyclerView list = openCheckBoxes();
        check(list, 1);
        View bar = list.getRootView().findViewById(R.id.topToolbarWidgetsBtns);
        assertEquals(View.GONE, bar.getVisibility());
        check(list, 2);
        assertEquals(View.VISIBLE, bar.getVisibility());

        bar.findViewById(R.id.measurementMarge).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.measurementName)).setText("Whole route");
        name.findViewById(R.id.dialogDoneBtn).performClick();

        waitUntil(() -> realm.where(MeasurementsTable.class).count() == 2, 5_000);
        MeasurementsTable merged = realm.where(MeasurementsTable.class).equalTo("title", "Whole route").findFirst();
        assertNotNull(merged);
        assertEquals(5, realm.where(LogsTable.class).equalTo("measurementsTable.uuid", merged.getUuid()).count());
    }

    @Test
    public void multiSelectDeletesTheCheckedMeasurementsWithTheirLogs() throws Exception {
        seed("Part 1", 2);
        seed("Part 2", 3);
        seed("Other", 1);
        RecyclerView list = openCheckBoxes();
        check(list, 1);
        check(list, 2);
        list.getRootView().findViewById(R.id.multipleDelete).performClick();
        confirm();

        waitUntil(() -> realm.where(MeasurementsTable.class).count() == 1, 5_000);
        assertEquals("Other", realm.where(MeasurementsTable.class).findFirst().getTitle());
        assertEquals(1, realm.where(LogsTable.class).count());
    }

    @Test
    public void mapShowsTheLogsOfTheNewestOpenMeasurementAndATapOpensItsDetails() throws Exception {
        MeasurementsTable drive = seed("Drive A", 3);
        MeasurementsTable archived = seed("Archived", 4);
        realm.executeTransaction(r -> archived.setArchive(true));
        MainActivity activity = openMeasurements();
        shadowOf(activity).clickMenuItem(R.id.map_measurement_ic);
        waitUntil(() -> activity.getCurrentFragment() instanceof MeasurementsMapFragment, 5_000);
        MeasurementsMapFragment map = (MeasurementsMapFragment) activity.getCurrentFragment();
        waitUntil(() -> map.googleMap != null && map.googleMap.getMarkers().size() == 3, 5_000);
        assertEquals(StubServers.LATITUDE, map.googleMap.getMarkers().get(0).getPosition().latitude, 0.01);

        RecyclerView carousel = map.requireView().findViewById(R.id.discreteScrollView);
        waitUntil(() -> carousel.getChildCount() > 0, 5_000);
        carousel.getChildAt(0).findViewById(R.id.root_item_map_measurement_view).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeasurementDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(drive.getUuid(), details.getStringExtra("measurementId"));
    }

    @Test
    public void onlineTabListsTheUsersServerMeasurementsLessTheLocalOnes() throws Exception {
        StubAccount user = StubAccount.register(servers.get()).signInApp(RuntimeEnvironment.getApplication());
        MeasurementsTable local = seed("Here", 1);
        user.upload(local.getUuid(), "Here");
        int other = user.upload("other-device-1", "From the tablet");
        MainActivity activity = openMeasurements();
        // Opened again twice: the second screen is replaced once its online tab has asked for the list, which then
        // arrives after that tab's view is gone.
        MenuItem measurements = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu()
                .findItem(R.id.navigation_view_item_measurement);
        Fragment first = activity.getCurrentFragment();
        activity.onNavigationItemSelected(measurements);
        long end = System.currentTimeMillis() + 5_000;
        while (activity.getCurrentFragment() == first || !onlineListAsked(activity.getCurrentFragment())) {
            assertTrue("the online tab asked for no list", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Fragment second = activity.getCurrentFragment();
        activity.onNavigationItemSelected(measurements);
        ShadowSystemClock.advanceBy(Duration.ofMillis(250));
        waitUntil(() -> activity.getCurrentFragment() != second, 5_000);
        Fragment holder = activity.getCurrentFragment();
        waitUntil(() -> child(holder, OnlineMeasurementsFragment.class) != null, 5_000);
        View tab = child(holder, OnlineMeasurementsFragment.class).requireView();
        RecyclerView online = tab.findViewById(R.id.measurementsRecycleList);

        waitUntil(() -> online.getAdapter() != null && online.getAdapter().getItemCount() == 2, 10_000);
        settle(3_000);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.listMeasurementsRoot).getVisibility());
        View row = online.getChildAt(0);
        assertEquals("From the tablet", ((TextView) row.findViewById(R.id.measurementNameOnline)).getText().toString());
        row.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("other-device-1", details.getStringExtra("measurementId"));
        assertEquals(other, details.getIntExtra("serverMeasurementId", 0));
    }

    // ---- helpers

    private MeasurementsTable seed(String title, int logs) {
        MeasurementsTable measurement = new MeasurementsTable();
        measurement.setTitle(title);
        measurement.setDate(new Date(System.currentTimeMillis() + 60_000L * seeded++));
        realm.executeTransaction(r -> {
            r.insertOrUpdate(measurement);
            MeasurementsTable stored = r.where(MeasurementsTable.class).equalTo("uuid", measurement.getUuid()).findFirst();
            for (int i = 0; i < logs; i++) {
                LogsTable log = new LogsTable();
                log.setMeasurementsTable(stored);
                log.setLatitude(StubServers.LATITUDE + i * 0.001);
                log.setLongitude(StubServers.LONGITUDE);
                log.setRsrp(-90.0 - i);
                r.insertOrUpdate(log);
            }
        });
        return realm.where(MeasurementsTable.class).equalTo("uuid", measurement.getUuid()).findFirst();
    }

    /** Opens Main and picks "measurement" in the drawer. */
    static MainActivity openMeasurements() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getCurrentFragment() instanceof HomeFragment, 5_000);
        NavigationView drawer = activity.findViewById(R.id.navigationView);
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.navigation_view_item_measurement));
        waitUntil(() -> activity.getCurrentFragment() instanceof MeasurementsPlaceHolderFragment, 5_000);
        return activity;
    }

    private static RecyclerView localList(MainActivity activity) throws InterruptedException {
        Fragment holder = activity.getCurrentFragment();
        waitUntil(() -> child(holder, MeasurementsFragment.class) != null, 5_000);
        return child(holder, MeasurementsFragment.class).requireView().findViewById(R.id.measurementsRecycleList);
    }

    /** Whether the screen's online tab has laid out its list, which asks the server for the first page. */
    private static boolean onlineListAsked(Fragment holder) {
        OnlineMeasurementsFragment online = child(holder, OnlineMeasurementsFragment.class);
        return online != null && ((RecyclerView) online.requireView().findViewById(R.id.measurementsRecycleList)).getChildCount() > 0;
    }

    static <T extends Fragment> T child(Fragment holder, Class<T> type) {
        for (Fragment each : holder.getChildFragmentManager().getFragments()) {
            if (type.isInstance(each) && each.getView() != null) return type.cast(each);
        }
        return null;
    }

    /** Opens the measurements screen and its multi-select screen from the menu; returns the list of check boxes. */
    private static RecyclerView openCheckBoxes() throws InterruptedException {
        MainActivity activity = openMeasurements();
        shadowOf(activity).clickMenuItem(R.id.action_multiple_check_boxes);
        waitUntil(() -> activity.getCurrentFragment() instanceof MeasurementsCheckBoxesFragment, 5_000);
        RecyclerView list = activity.getCurrentFragment().requireView().findViewById(R.id.listCheckBoxes);
        waitUntil(() -> list.getChildCount() == 3, 5_000);
        return list;
    }

    private static void check(RecyclerView list, int row) {
        ((CheckBox) list.getChildAt(row).findViewById(R.id.item_check_box)).setChecked(true);
    }

    /** Lets the app's threads and the main looper run for the given time. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end, millis + 1_000);
    }

    private static String rowTitle(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    /** Long-presses a row and taps an entry of its menu dialog. */
    private static void itemMenu(RecyclerView list, int row, int entry) throws InterruptedException {
        list.getChildAt(row).findViewById(R.id.itemViewMeasurement).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(entry).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != menu, 2_000);
    }

    private static void confirm() throws InterruptedException {
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static com.google.gson.JsonObject firstServerMeasurement(StubAccount user) throws Exception {
        return user.measurements().getAsJsonArray().get(0).getAsJsonObject();
    }

    private static String serverName(StubAccount user) {
        try {
            return firstServerMeasurement(user).get("original_file_name").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void clear() {
        realm.executeTransaction(r -> {
            r.where(LogsTable.class).findAll().deleteAllFromRealm();
            r.where(MeasurementsTable.class).findAll().deleteAllFromRealm();
        });
    }
}
