package com.evberel.presentation.ui.callTest;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.StubAccount;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable;
import com.evberel.services.firebase.MyFireBaseMessagingService;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServers;

/** J18 voice call test and J36 remote call test: the call is placed with ACTION_CALL and stored once the phone is idle again. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start();
        servers.pointAppAt();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.ACCESS_FINE_LOCATION);
        ((IMNOSApplication) app).getComponent().localRepository().setString("token", StubAccount.register(servers).token);
        realm.executeTransaction(r -> r.where(VoiceTestTable.class).findAll().deleteAllFromRealm());
    }

    @After
    public void tearDown() throws Exception {
        servers.stop();
    }

    @Test
    public void voiceCallIsPlacedStoredAndUploaded() throws Exception {
        CallTestActivity activity = Robolectric.buildActivity(CallTestActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.inputPhoneNumber, "5551234");
        type(dialog, R.id.inputCallDuration, "30");
        type(dialog, R.id.inputCallIterations, "1");
        type(dialog, R.id.inputCallIdle, "5");
        dialog.findViewById(R.id.dialogDoneBtn).performClick();

        assertEquals("tel:5551234", placedCall(activity).getDataString());
        answerAndHangUp();

        VoiceTestTable row = stored();
        assertEquals("5551234", row.getPhoneNumber());
        assertTrue(row.isAnswered());
        waitUntil(() -> measurement(row).isUploaded(), 10_000);
    }

    @Test
    public void pushedCallScriptRunsTheRemoteCallTestThenAsksForTheNextScript() throws Exception {
        String script = "{\"testScripts\":[{\"scriptId\":1,\"testType\":\"Call Test\",\"jsonScript\":{\"phoneNumber\":\"5550000\","
                + "\"duration\":\"20\",\"iterations\":\"1\",\"idle\":\"5\"}}],\"filename\":\"calls.csv\",\"iterations\":\"1\"}";
        Robolectric.buildService(MyFireBaseMessagingService.class, new Intent().putExtra("data", script)).create().startCommand(0, 1);
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 5_000);
        assertEquals(RemoteCallTestActivity.class.getName(), started[0].getComponent().getClassName());

        RemoteCallTestActivity activity = Robolectric.buildActivity(RemoteCallTestActivity.class, started[0]).setup().get();
        assertEquals("tel:5550000", placedCall(activity).getDataString());
        answerAndHangUp();

        assertEquals("calls", measurement(stored()).getScriptName());
        waitUntil(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "REMOTE_SCRIPT_NEW".equals(i.getAction())), 10_000);
    }

    /** The dialer intent the screen starts for its first call. */
    private static Intent placedCall(Activity activity) throws InterruptedException {
        Intent[] call = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && Intent.ACTION_CALL.equals(next.getAction())) call[0] = next;
            return call[0] != null;
        }, 5_000);
        return call[0];
    }

    /** The phone goes off-hook, then idle again, as the dialer's call is answered and ended. */
    private void answerAndHangUp() {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
    }

    private VoiceTestTable stored() throws InterruptedException {
        waitUntil(() -> realm.where(VoiceTestTable.class).count() == 1, 10_000);
        return realm.where(VoiceTestTable.class).findFirst();
    }

    private MeasurementsTable measurement(VoiceTestTable row) {
        return realm.where(MeasurementsTable.class).equalTo("uuid", row.getMeasurementId()).findFirst();
    }

    private static void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
    }
}
