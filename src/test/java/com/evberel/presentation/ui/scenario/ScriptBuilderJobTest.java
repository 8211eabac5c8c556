package com.evberel.presentation.ui.scenario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.data.model.realDatabase.scriptBuilderModel.Scenario;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTest;
import com.evberel.data.model.realDatabase.scriptBuilderModel.ScriptTestData;
import com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector.ScenarioPlaceHolderSelectorActivity;
import com.evberel.presentation.ui.scenario.scriptBuilder.ScriptBuilderActivity;
import com.evberel.presentation.views.InputLayoutWithEditTextView;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps added through the script builder's bottom sheet are stored, in order, as a new scenario. */
@RunWith(RobolectricTestRunner.class)
public class ScriptBuilderJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());

    @Before
    public void setUp() {
        realm.executeTransaction(r -> {
            r.where(ScriptTest.class).findAll().deleteAllFromRealm();
            r.where(Scenario.class).findAll().deleteAllFromRealm();
        });
    }

    @Test
    public void pingAndIdleStepsAreStoredAsANewScenario() {
        // As the selector's "Create New Scenario" dialog starts it.
        Intent intent = new Intent(app, ScriptBuilderActivity.class)
                .putExtra("isNewSequence", true).putExtra("title", "Drive A").putExtra("isIndoorMap", false);
        ScriptBuilderActivity builder = Robolectric.buildActivity(ScriptBuilderActivity.class, intent).setup().get();

        pickFromBottomSheet(builder, R.id.llPingTest);
        Dialog ping = dialogWith(R.id.pingHost);
        ((InputLayoutWithEditTextView) ping.findViewById(R.id.pingHost)).setEditTextValue("127.0.0.1");
        ((InputLayoutWithEditTextView) ping.findViewById(R.id.pingIteration)).setEditTextValue("3");
        ping.findViewById(R.id.dialogDoneBtn).performClick();

        pickFromBottomSheet(builder, R.id.llIdle);
        Dialog idle = dialogWith(R.id.idleNumberPicker);
        ((NumberPicker) idle.findViewById(R.id.idleNumberPicker)).setValue(7);
        idle.findViewById(R.id.dialogDoneBtn).performClick();

        builder.findViewById(R.id.nextBtn).performClick();
        Dialog sequence = dialogWith(R.id.inputPhoneNumber);
        ((EditText) sequence.findViewById(R.id.inputPhoneNumber)).setText("2");
        ((EditText) sequence.findViewById(R.id.inputCallDuration)).setText("4");
        sequence.findViewById(R.id.dialogDoneBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Scenario stored = realm.where(Scenario.class).equalTo("name", "Drive A").findFirst();
        assertEquals(2, stored.getIteration());
        assertEquals(Integer.valueOf(4), stored.getIdle());
        assertEquals(Boolean.TRUE, stored.getDataTest());
        assertEquals("ping", stored.getScriptTests().get(0).getType());
        assertEquals("127.0.0.1", stored.getScriptTests().get(0).getData().getServer());
        assertEquals(Integer.valueOf(3), stored.getScriptTests().get(0).getData().getPingIterations());
        assertEquals("idle", stored.getScriptTests().get(1).getType());
        assertEquals(Integer.valueOf(7), stored.getScriptTests().get(1).getData().getIdleTime());
        // The ping values are remembered for the next ping step.
        assertEquals("127.0.0.1", ((IMNOSApplication) app).getComponent().localRepository().getString("PING_HOST", null));
        assertEquals(ScenarioPlaceHolderSelectorActivity.class.getName(),
                shadowOf(builder).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyScenarioAndOutOfRangePingValuesAreRefused() {
        Intent intent = new Intent(app, ScriptBuilderActivity.class)
                .putExtra("isNewSequence", true).putExtra("title", "Drive B").putExtra("isIndoorMap", false);
        ScriptBuilderActivity builder = Robolectric.buildActivity(ScriptBuilderActivity.class, intent).setup().get();

        builder.findViewById(R.id.nextBtn).performClick();
        assertEquals(app.getString(R.string.empty_script_scenario_string), ShadowToast.getTextOfLatestToast());

        pickFromBottomSheet(builder, R.id.llPingTest);
        Dialog ping = dialogWith(R.id.pingHost);
        ((InputLayoutWithEditTextView) ping.findViewById(R.id.pingSize)).setEditTextValue("16");
        ping.findViewById(R.id.dialogDoneBtn).performClick();
        assertTrue(ping.isShowing());
        assertEquals(0, ((RecyclerView) builder.findViewById(R.id.recycleList)).getAdapter().getItemCount());
        assertEquals(0, realm.where(Scenario.class).findAll().size());
    }

    @Test
    public void editingAScenarioKeepsItsRowAndStoresTheNewSteps() {
        ScriptTestData idleData = new ScriptTestData();
        idleData.setIdleTime(5);
        ScriptTest idleStep = new ScriptTest();
        idleStep.setType("idle");
        idleStep.setData(idleData);
        Scenario existing = new Scenario();
        existing.setName("Drive C");
        existing.setIteration(3);
        existing.setIdle(9);
        existing.setScriptTests(new RealmList<>());
        existing.getScriptTests().add(idleStep);
        realm.executeTransaction(r -> r.insertOrUpdate(existing));

        // As the selector's long-press "edit" starts it.
        Intent intent = new Intent(app, ScriptBuilderActivity.class)
                .putExtra("isNewSequence", false).putExtra("title", "Drive C").putExtra("id", existing.getUuid());
        ScriptBuilderActivity builder = Robolectric.buildActivity(ScriptBuilderActivity.class, intent).setup().get();
        pickFromBottomSheet(builder, R.id.llPingTest);
        dialogWith(R.id.pingHost).findViewById(R.id.dialogDoneBtn).performClick();
        builder.findViewById(R.id.nextBtn).performClick();
        Dialog sequence = dialogWith(R.id.inputPhoneNumber);
        assertEquals("3", ((EditText) sequence.findViewById(R.id.inputPhoneNumber)).getText().toString());
        assertEquals("9", ((EditText) sequence.findViewById(R.id.inputCallDuration)).getText().toString());
        sequence.findViewById(R.id.dialogDoneBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, realm.where(Scenario.class).findAll().size());
        Scenario stored = realm.where(Scenario.class).equalTo("uuid", existing.getUuid()).findFirst();
        assertEquals(2, stored.getScriptTests().size());
        assertEquals("idle", stored.getScriptTests().get(0).getType());
        assertEquals("ping", stored.getScriptTests().get(1).getType());
    }

    private static void pickFromBottomSheet(ScriptBuilderActivity builder, int item) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        builder.findViewById(R.id.fabPlusTabFiles).performClick();
        dialogWith(item).findViewById(item).performClick();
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
