package com.evberel.presentation.ui.scenario;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evberel.AppServers;
import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.StubAccount;
import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest;
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.ScenarioPlaceHolderSelectorActivity;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServers;

/**
 * On first run the scenario selector asks for the voice-test number and lists the default data and call scenarios;
 * a long press uploads one to the backend for the logged-in user, or deletes it with its steps.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenarioSelectorJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        realm.executeTransaction(r -> {
            r.where(ScriptTest.class).findAll().deleteAllFromRealm();
            r.where(Scenario.class).findAll().deleteAllFromRealm();
            r.where(OoklaServersTable.class).findAll().deleteAllFromRealm();
            // The speed server the main screen stored from servers/nearest/.
            r.insertOrUpdate(new OoklaServersTable(1, servers.get().uploadUrl(), StubServers.LATITUDE, StubServers.LONGITUDE,
                    "Loopback", "Local", "LO", "Stand-in speed server", 1, servers.get().uploadUrl(), servers.get().speedTestHost(), 0, 100f, 0));
        });
        ((IMNOSApplication) app).getComponent().localRepository().setString("token", StubAccount.register(servers.get()).token);
    }


    @Test
    public void firstRunListsTheDefaultScenariosThenOneIsUploadedAndOneDeleted() throws Exception {
        ScenarioPlaceHolderSelectorActivity screen =
                Robolectric.buildActivity(ScenarioPlaceHolderSelectorActivity.class).setup().get();
        Dialog phone = dialogWith(R.id.measurementName);
        ((EditText) phone.findViewById(R.id.measurementName)).setText("5551234");
        phone.findViewById(R.id.dialogDoneBtn).performClick();

        RecyclerView list = screen.findViewById(R.id.scriptRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2, 10_000);
        Scenario call = stored("Default Scenario Call Test");
        assertEquals("call", call.getScriptTests().get(0).getType());
        assertEquals("5551234", call.getScriptTests().get(0).getData().getPhone());
        assertEquals("speed", stored("Default Scenario Data Test").getScriptTests().get(0).getType());

        int dataRow = position(list, "Default Scenario Data Test");
        list.getChildAt(dataRow).findViewById(R.id.rootItemView).performLongClick();
        dialogWith(R.id.dialogUploadBtnEditView).findViewById(R.id.dialogUploadBtnEditView).performClick();
        waitUntil(() -> Boolean.TRUE.equals(stored("Default Scenario Data Test").isUploaded()), 10_000);
        assertNotNull(stored("Default Scenario Data Test").getServerId());

        list.getChildAt(position(list, "Default Scenario Call Test")).findViewById(R.id.rootItemView).performLongClick();
        dialogWith(R.id.dialogDeleteBtnEditView).findViewById(R.id.dialogDeleteBtnEditView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> stored("Default Scenario Call Test") == null, 5_000);
        assertEquals(1, realm.where(ScriptTest.class).findAll().size());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aWrongNumberIsRefusedAGuestCannotUploadAndTheNextVisitListsWithoutAsking() throws Exception {
        ((IMNOSApplication) app).getComponent().localRepository().cleanAll(); // logged out
        ScenarioPlaceHolderSelectorActivity screen =
                Robolectric.buildActivity(ScenarioPlaceHolderSelectorActivity.class).setup().get();
        Dialog phone = dialogWith(R.id.measurementName);
        ((EditText) phone.findViewById(R.id.measurementName)).setText("call me");
        phone.findViewById(R.id.dialogDoneBtn).performClick();
        assertEquals("Invalid phone number format",
                ((TextInputLayout) phone.findViewById(R.id.inputLayoutMeasurementName)).getError().toString());
        assertEquals(0, realm.where(Scenario.class).findAll().size());
        ((EditText) phone.findViewById(R.id.measurementName)).setText("5551234");
        phone.findViewById(R.id.dialogDoneBtn).performClick();

        RecyclerView list = screen.findViewById(R.id.scriptRecyclerView);
        waitUntil(() -> list.getChildCount() == 2, 10_000);
        list.getChildAt(0).findViewById(R.id.rootItemView).performLongClick();
        assertEquals(View.GONE, dialogWith(R.id.dialogUploadBtnEditView).findViewById(R.id.dialogUploadBtnEditView).getVisibility());

        ShadowDialog.reset();
        ScenarioPlaceHolderSelectorActivity again =
                Robolectric.buildActivity(ScenarioPlaceHolderSelectorActivity.class).setup().get();
        RecyclerView listed = again.findViewById(R.id.scriptRecyclerView);
        waitUntil(() -> listed.getChildCount() == 2, 10_000);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertNull(dialog.findViewById(R.id.measurementName));
    }

    private Scenario stored(String name) {
        return realm.where(Scenario.class).equalTo("name", name).findFirst();
    }

    private static int position(RecyclerView list, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            CharSequence text = ((android.widget.TextView) list.getChildAt(i).findViewById(R.id.itemCheckBox)).getText();
            if (name.contentEquals(text)) return i;
        }
        throw new AssertionError(name + " is not listed");
    }

    /** The newest shown dialog that holds the given view. */
    private static Dialog dialogWith(int viewId) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
        }
        throw new AssertionError("no dialog shows view " + viewId);
    }
}
