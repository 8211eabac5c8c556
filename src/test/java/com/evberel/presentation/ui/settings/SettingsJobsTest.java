package com.evberel.presentation.ui.settings;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evberel.AppServers;
import com.evberel.R;
import com.evberel.data.staticData.StaticGlobalSave;
import com.evberel.presentation.ui.debug.DebugFragment;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.presentation.ui.splash.SplashActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.SignalStrengthBuilder;
import org.robolectric.shadows.ShadowDialog;

/** Settings and the debug screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The app's preferences, as LocalSharedPrefsImpl and BaseActivity open them. */
    private final SharedPreferences prefs = app.getSharedPreferences("IMNOS", Context.MODE_PRIVATE);
    @Rule
    public final AppServers servers = new AppServers();


    @After
    public void tearDown() throws Exception {
        // Runs what the clicks posted (ButterKnife re-enables its clicks from the main looper).
        shadowOf(Looper.getMainLooper()).idle();
        StaticGlobalSave.LTE_Limit_UPLOAD = 15;
    }

    @Test
    public void settingsStoreAutoUploadAndTheUploadLimitWhereTheAppReadsThem() throws Exception {
        MainActivity activity = openSettings();
        CompoundButton autoUpload = activity.findViewById(R.id.autoUploadSwitch);
        assertTrue(autoUpload.isChecked());
        autoUpload.performClick();
        assertFalse(prefs.getBoolean("autoUpload", true));

        activity.findViewById(R.id.settingsUploadLimit).performClick();
        Dialog limits = ShadowDialog.getLatestDialog();
        assertEquals("15", ((TextView) limits.findViewById(R.id.tvLteValue)).getText().toString());
        ((SeekBar) limits.findViewById(R.id.seekBarLte)).setProgress(30);
        limits.findViewById(R.id.dialogDoneBtn).performClick();
        assertEquals(30, prefs.getInt("upload_lte", 0));
        assertEquals(30, (int) StaticGlobalSave.LTE_Limit_UPLOAD);

        // The next start of the app reads both back.
        StaticGlobalSave.LTE_Limit_UPLOAD = 15;
        MainActivity again = openSettings();
        assertFalse(((CompoundButton) again.findViewById(R.id.autoUploadSwitch)).isChecked());
        assertEquals(30, (int) StaticGlobalSave.LTE_Limit_UPLOAD);
    }

    @Test
    public void themeChangeIsStoredAndRestartsTheAppFromSplash() throws Exception {
        MainActivity activity = openSettings();
        activity.findViewById(R.id.settingsChangeTheme).performClick();
        assertEquals("light", prefs.getString("current_theme", null));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void debugScreenShowsTheTelephonyManagersNetworkAndCells() throws Exception {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setNetworkOperatorName("Stand-in Mobile");
        CellInfo cell = CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setPci(101).setTac(7).build()).build();
        shadowOf(telephony).setAllCellInfo(List.of(cell));
        shadowOf(telephony).setServiceState(new ServiceState());
        shadowOf(telephony).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
                List.of(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build())).build());

        MainActivity settings = openSettings();
        settings.findViewById(R.id.debug_item).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(DebugFragment.class.getName(), intent.getComponent().getClassName());
        DebugFragment debug = Robolectric.buildActivity(DebugFragment.class, intent).setup().get();
        // The user refuses each permission prompt in turn; the screen then asks for them; once granted, its next scan dumps the cells.
        ShadowActivity.PermissionsRequest asked, refused = null;
        while ((asked = shadowOf(debug).getLastRequestedPermission()) != refused) {
            refused = asked;
            debug.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        }
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .contains("allow all permissions"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        TextView dump = debug.findViewById(R.id.textView);
        waitUntil(() -> dump.getText().toString().contains("Cell#1"), 5_000);
        assertTrue(dump.getText().toString().startsWith("networkOperatorName: Stand-in Mobile"));
        assertTrue(dump.getText().toString().contains(".pci: 101"));
        assertTrue(dump.getText().toString().contains("rsrp=-95"));
    }

    /** Opens Main and picks "settings" in the drawer. */
    private static MainActivity openSettings() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getCurrentFragment() instanceof HomeFragment, 5_000);
        NavigationView drawer = activity.findViewById(R.id.navigationView);
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.navigation_view_item_settings));
        waitUntil(() -> activity.getCurrentFragment() instanceof SettingsFragment, 5_000);
        return activity;
    }
}
