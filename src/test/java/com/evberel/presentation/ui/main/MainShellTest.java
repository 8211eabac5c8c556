package com.evberel.presentation.ui.main;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evberel.AppServers;
import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.StubAccount;
import com.evberel.data.model.realDatabase.EventsTypeTable;
import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.evberel.data.model.realDatabase.TestTypeTable;
import com.evberel.data.repository.local.LocalRepository;
import com.evberel.data.staticData.StaticGlobalSave;
import com.evberel.presentation.ui.splash.SplashActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Application and main shell (start as guest, start logged in), and logout from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();
    private LocalRepository prefs;

    @Before
    public void setUp() throws Exception {
        prefs = ((IMNOSApplication) RuntimeEnvironment.getApplication()).getComponent().localRepository();
        clear(TestTypeTable.class, EventsTypeTable.class, OoklaServersTable.class);
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();  // runs ButterKnife's posted re-enable of clicks
    }

    @Test
    public void startSeedsTypesAndFillsServersFromTheBackend() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        waitUntil(() -> realm.where(OoklaServersTable.class).count() == 1, 10_000);
        assertEquals(StaticGlobalSave.TEST_TYPES.length, realm.where(TestTypeTable.class).count());
        assertTrue(realm.where(EventsTypeTable.class).count() > 0);
        assertEquals(View.VISIBLE, header(activity).findViewById(R.id.navigation_drawer_account_guest).getVisibility());
    }

    @Test
    public void loggedInStartShowsTheProfileAndSendsTheDeviceInfo() throws Exception {
        StubAccount account = logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TextView email = header(activity).findViewById(R.id.navigation_drawer_account_information_email);
        waitUntil(() -> email.getText().toString().endsWith("@example.com"), 10_000);
        assertTrue(prefs.getString("user", "").contains(email.getText()));
        waitUntil(() -> servers.get().deviceInfo(account.id) != null, 10_000);
        JsonObject device = servers.get().deviceInfo(account.id);
        assertEquals(account.id, device.get("user").getAsInt());
        assertEquals(prefs.getString("android_id", null), device.get("imei").getAsString());
    }

    @Test
    public void drawerAccountWhileLoggedInLogsOutToSplash() throws Exception {
        logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView email = header(activity).findViewById(R.id.navigation_drawer_account_information_email);
        waitUntil(() -> email.getText().length() > 0, 10_000);

        NavigationView drawer = activity.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.navigation_view_item_account, 0);

        assertNull(prefs.getString("token", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    private static View header(MainActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.navigationView)).getHeaderView(0);
    }

    private StubAccount logIn() throws Exception {
        StubAccount account = StubAccount.register(servers.get());
        prefs.setString("token", account.token);
        prefs.setInt("user_id", account.id);
        return account;
    }

    @SafeVarargs
    private final void clear(Class<? extends RealmObject>... tables) {
        realm.executeTransaction(r -> {
            for (Class<? extends RealmObject> table : tables) r.where(table).findAll().deleteAllFromRealm();
        });
    }
}
