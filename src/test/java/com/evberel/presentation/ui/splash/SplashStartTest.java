package com.evberel.presentation.ui.splash;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evberel.AppServers;
import com.evberel.TestSupport;
import com.evberel.R;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The app starts as a phone starts it, from the launcher activity to Main with Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS};
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
    }


    @Test
    public void launcherWithPermissionsGrantedReachesMainShowingHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadow.getNextStartedActivity()) != null, 10_000);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        waitUntil(() -> main.getCurrentFragment() instanceof HomeFragment, 10_000);
        assertTrue(main.getCurrentFragment().isVisible());
    }

    @Test
    public void refusedPermissionsOfferRetryThenTheAppSettings() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        refuse(splash, null);
        AlertDialog retry = latestDialog(R.string.error_permissions_accept);
        assertEquals(splash.getString(R.string.retry), retry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        refuse(splash, first);
        AlertDialog settings = latestDialog(R.string.open_setting_permission);
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadow.getNextStartedActivity();
        while (opened.getAction().endsWith("REQUEST_PERMISSIONS")) opened = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + splash.getPackageName(), opened.getDataString());
    }

    /** The user answers "Deny" to the permission request the app shows. */
    private static void refuse(SplashActivity splash, ShadowActivity.PermissionsRequest before)
            throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest[] request = new ShadowActivity.PermissionsRequest[1];
        waitUntil(() -> (request[0] = shadowOf(splash).getLastRequestedPermission()) != null && request[0] != before, 10_000);
        TestSupport.answerPermissions(splash, request[0], PackageManager.PERMISSION_DENIED);
    }

    private static AlertDialog latestDialog(int message) throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && message(message), 5_000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static boolean message(int message) {
        TextView text = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return text != null && text.getText().toString().equals(RuntimeEnvironment.getApplication().getString(message));
    }
}
