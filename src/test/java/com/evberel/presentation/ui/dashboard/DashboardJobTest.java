package com.evberel.presentation.ui.dashboard;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.evberel.AppServers;
import com.evberel.TestSupport;
import com.evberel.R;
import com.evberel.presentation.ui.main.MainActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.SignalStrengthBuilder;

/** The drawer's dashboard shows the serving LTE cell the phone reports. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        phoneOnLteCell(app);
    }

    /** A phone with one SIM in slot 0, camped on an LTE cell (also used by the scenario run's test). */
    public static void phoneOnLteCell(Application app) {
        ShadowTelephonyManager shadow = shadowOf(TestSupport.phoneWithSim(app));
        shadow.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadow.setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadow.setNetworkOperatorName("Loopback Mobile");
        shadow.setNetworkOperator("21401");
        shadow.setServiceState(new ServiceState());
        CellInfoLte cell = CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(123456).setPci(101).setTac(777).setEarfcn(1300).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder()
                        .setRsrp(-95).setRsrq(-10).setRssnr(120).setTimingAdvance(5).build())
                .build();
        shadow.setAllCellInfo(Collections.<CellInfo>singletonList(cell));
        shadow.setSignalStrength(SignalStrengthBuilder.newBuilder()
                .setCellSignalStrengths(Collections.singletonList(cell.getCellSignalStrength())).build());
    }


    @Test
    public void drawerDashboardShowsTheServingLteCell() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.navigation_view_item_dashboard, 0);

        waitUntil(() -> main.getCurrentFragment() instanceof DashboardFragment
                && "123456".equals(value(main, R.id.txtViewCellId)), 10_000);
        assertEquals("LTE", ((TextView) main.findViewById(R.id.txtViewNetworkType)).getText().toString());
        assertEquals("Loopback Mobile", value(main, R.id.txtViewOperator));
        assertEquals("101", value(main, R.id.txtViewPciPsiBsic));
        assertEquals("777", value(main, R.id.txtViewLac));
        assertEquals("3 (1800+)", value(main, R.id.txtViewBand));
    }

    @Test
    public void cellIsShownWhileTheSignalStrengthIsNotYetKnown() throws Exception {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSignalStrength(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.navigation_view_item_dashboard, 0);
        waitUntil(() -> main.getCurrentFragment() instanceof DashboardFragment
                && "123456".equals(value(main, R.id.txtViewCellId)), 10_000);
    }

    private static String value(MainActivity main, int labelValueView) {
        View view = main.findViewById(labelValueView);
        return view == null ? null : ((TextView) view.findViewById(R.id.value)).getText().toString();
    }
}
