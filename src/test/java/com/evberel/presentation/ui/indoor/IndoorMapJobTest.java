package com.evberel.presentation.ui.indoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evberel.AppServers;
import com.evberel.R;
import com.evberel.data.model.realDatabase.LogsTable;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.tabfile.TabCoordinates;
import com.evberel.presentation.ui.main.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.material.navigation.NavigationView;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The drawer's indoor map lays the floor plan of the latest indoor measurement over its corners, with its path. */
@RunWith(RobolectricTestRunner.class)
public class IndoorMapJobTest {
    /** A 1x1 PNG. */
    private static final String FLOOR_PLAN =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        realm.executeTransaction(r -> {
            r.where(LogsTable.class).findAll().deleteAllFromRealm();
            r.where(MeasurementsTable.class).findAll().deleteAllFromRealm();
        });
    }


    @Test
    public void drawerIndoorMapShowsTheLatestFloorPlanWithItsPath() {
        MeasurementsTable indoor = new MeasurementsTable();
        indoor.setDate(new Date(System.currentTimeMillis() - 60_000));
        indoor.setFloor_plan_image_base64(FLOOR_PLAN);
        RealmList<TabCoordinates> corners = new RealmList<>();
        corners.add(new TabCoordinates(-3.70, 40.41));
        corners.add(new TabCoordinates(-3.69, 40.42));
        indoor.setFileCoordinates(corners);
        MeasurementsTable outdoorLater = new MeasurementsTable();
        realm.executeTransaction(r -> {
            r.insertOrUpdate(indoor);
            r.insertOrUpdate(outdoorLater);
            for (double step : new double[]{0.001, 0.002}) {
                LogsTable log = new LogsTable();
                log.setMeasurementsTable(indoor);
                log.setLatitude(40.41 + step);
                log.setLongitude(-3.70 + step);
                r.insertOrUpdate(log);
            }
        });

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu()
                .performIdentifierAction(R.id.navigation_view_item_map_indoor, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(IndoorMapActivity.class.getName(), opened.getComponent().getClassName());
        IndoorMapActivity screen = Robolectric.buildActivity(IndoorMapActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        GoogleMap map = mapOf(screen.findViewById(R.id.mapView));
        assertEquals(1, map.getGroundOverlays().size());
        GroundOverlay plan = map.getGroundOverlays().get(0);
        assertEquals(40.41, plan.getBounds().southwest.latitude, 1e-9);
        assertEquals(-3.69, plan.getBounds().northeast.longitude, 1e-9);
        assertEquals(1, map.getPolylines().size());
        assertEquals(2, map.getPolylines().get(0).getPoints().size());
    }

    @Test
    public void withoutAnIndoorMeasurementTheScreenSaysSo() {
        realm.executeTransaction(r -> r.insertOrUpdate(new MeasurementsTable()));
        IndoorMapActivity screen = Robolectric.buildActivity(IndoorMapActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.empty_indoor_measurements), ShadowToast.getTextOfLatestToast());
        assertEquals(0, mapOf(screen.findViewById(R.id.mapView)).getGroundOverlays().size());
    }

    private static GoogleMap mapOf(MapView view) {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        view.getMapAsync(map::set);
        shadowOf(Looper.getMainLooper()).idle();
        return map.get();
    }
}
