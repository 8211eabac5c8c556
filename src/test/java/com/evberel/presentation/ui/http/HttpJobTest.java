package com.evberel.presentation.ui.http;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evberel.AppServers;
import com.evberel.TestSupport;
import com.evberel.R;
import com.evberel.data.model.realDatabase.TestsTable;
import com.evberel.data.model.realDatabase.testTypes.HttpTestTable;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.utils.ViewUtils;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home HTTP Start button, the small test page of the stand-in site, its summed size stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class HttpJobTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        realm.executeTransaction(r -> r.where(HttpTestTable.class).findAll().deleteAllFromRealm());
        TestSupport.hostBindsLocationService();
    }


    @Test
    public void smallPageIsMeasuredStoredAndShown() throws Exception {
        MainActivity activity = openHttpDialog();
        // The WebView engine's part: the loaded page reports that it finished.
        shadowOf((WebView) activity.findViewById(R.id.webViewHttpTest)).performSuccessfulPageLoadClientCallbacks();
        ShadowDialog.getLatestDialog().findViewById(R.id.smallHttpTestBtn).performClick();

        waitUntil(() -> realm.where(HttpTestTable.class).count() == 1, 20_000);
        HttpTestTable row = realm.where(HttpTestTable.class).findFirst();
        assertEquals(servers.get().httpTestSmallUrl(), row.getUrl());
        // The small page holds one stylesheet and four 20000-byte images.
        int expected = 4 * 20_000 + size(servers.get().baseUrl() + "httptest/style.css");
        assertEquals(Integer.valueOf(expected), row.getTotalSize());
        assertEquals(1, realm.where(TestsTable.class).equalTo("measurementsTable.uuid", row.getMeasurementId()).count());
        assertEquals(ViewUtils.INSTANCE.getFileSizeString(expected), value(activity, R.id.httpSize));
        assertEquals(servers.get().httpTestSmallUrl(), value(activity, R.id.httpHostUrl));
    }

    @Test
    public void unreachablePageClosesTheProgressAndStoresNothing() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("imnos.httptest.small.url", "http://127.0.0.1:" + closedPort + "/httptest/http-small.html");
        MainActivity activity = openHttpDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.smallHttpTestBtn).performClick();

        // The progress dialog was shown for the request and is closed again.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.progressHttpMessage) != null
                && !ShadowDialog.getLatestDialog().isShowing(), 10_000);
        assertEquals(View.GONE, activity.findViewById(R.id.rootHeaderView).getVisibility());
        assertEquals(0, realm.where(HttpTestTable.class).count());
        // Leaving the screen stops and destroys it once.
        activity.onBackPressed();
        waitUntil(() -> activity.getCurrentFragment() instanceof HomeFragment, 5_000);
    }

    private static MainActivity openHttpDialog() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getCurrentFragment() instanceof HomeFragment, 5_000);
        activity.findViewById(R.id.homeHttpStartBtn).performClick();
        waitUntil(() -> activity.getCurrentFragment() instanceof HttpTestFragment
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        return activity;
    }

    private static int size(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes().length;
        }
    }

    private static String value(MainActivity activity, int labelValueView) {
        return ((TextView) activity.findViewById(labelValueView).findViewById(R.id.value)).getText().toString();
    }
}
