package com.evberel.services.Location;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.evberel.AppServers;
import com.evberel.R;
import com.evberel.TestSupport;
import com.evberel.data.staticData.StaticGlobalSave;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.presentation.ui.ping.PingTestFragment;
import com.evberel.services.BroadcastReceivers.LocationReceiver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServers;

/** A test screen binds the location service; each GPS fix it gets reaches the screen's LocationReceiver. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobsTest {
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        TestSupport.hostBindsLocationService();
    }

    @Test
    public void aGpsFixIsBroadcastToTheOpenTestScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.getCurrentFragment() instanceof HomeFragment, 10_000);
        main.findViewById(R.id.homePingStartBtn).performClick();
        waitUntil(() -> main.getCurrentFragment() instanceof PingTestFragment, 5_000);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(StubServers.LATITUDE);
        fix.setLongitude(StubServers.LONGITUDE);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        waitUntil(() -> StaticGlobalSave.LAST_REMEMBER_LAT_LNG.latitude == StubServers.LATITUDE, 5_000);

        Intent sent = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.evberelLOCATION_CHANGED".equals(i.getAction())).reduce((a, b) -> b).get();
        assertEquals(StubServers.LONGITUDE, ((Location) sent.getParcelableExtra("ExtraLocationField")).getLongitude(), 0);
        assertTrue(shadowOf(app).getReceiversForIntent(sent).stream().anyMatch(r -> r instanceof LocationReceiver));
    }
}
