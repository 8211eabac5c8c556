package com.evberel.presentation.ui.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evberel.AppServers;
import com.evberel.R;
import com.evberel.presentation.ui.main.MainActivity;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's map opens with the style of the hour (retro by day, dark by night); a long press toggles it. */
@RunWith(RobolectricTestRunner.class)
public class MapJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }


    @Test
    public void drawerMapOpensWithTheStyleOfTheHourAndALongPressTogglesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu()
                .performIdentifierAction(R.id.navigation_view_item_map, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), opened.getComponent().getClassName());

        MapActivity map = Robolectric.buildActivity(MapActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String day = style(R.raw.map_style_json_retro), night = style(R.raw.map_style_json);
        String first = hour >= 7 && hour <= 19 ? day : night, other = first.equals(day) ? night : day;
        assertEquals(first, map.googleMap.getMapStyle().getJson());

        longPressAndConfirm(map.findViewById(R.id.mapView));
        assertEquals(other, map.googleMap.getMapStyle().getJson());
        longPressAndConfirm(map.findViewById(R.id.mapView));
        assertEquals(first, map.googleMap.getMapStyle().getJson());
    }

    private String style(int raw) {
        return MapStyleOptions.loadRawResourceStyle(app, raw).getJson();
    }

    private static void longPressAndConfirm(View mapView) {
        long now = SystemClock.uptimeMillis();
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 50, 50, 0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
