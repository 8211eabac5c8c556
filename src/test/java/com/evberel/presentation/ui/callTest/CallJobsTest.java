package com.evberel.presentation.ui.callTest;

import static com.evberel.TestSupport.hostBindsLocationService;
import static com.evberel.TestSupport.phoneWithSim;
import static com.evberel.TestSupport.placedCall;
import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import com.evberel.AppServers;
import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.StubAccount;
import com.evberel.data.model.Data;
import com.evberel.data.model.realDatabase.MeasurementsTable;
import com.evberel.data.model.realDatabase.testTypes.VoiceTestTable;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.presentation.ui.remoteTest.BaseRemoteScript;
import com.evberel.services.Connection.CallService;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Voice call test and remote call test: the call is placed with ACTION_CALL, its states come from the phone
 * state (off-hook, then idle), or from the app's in-call service when the app is the default dialer, and the call is
 * stored once it has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.ACCESS_FINE_LOCATION);
        phoneWithSim(app);
        hostBindsLocationService();
        ((IMNOSApplication) app).getComponent().localRepository().setString("token", StubAccount.register(servers.get()).token);
        realm.executeTransaction(r -> r.where(VoiceTestTable.class).findAll().deleteAllFromRealm());
    }


    @Test
    public void voiceCallIsPlacedStoredShownOnTheTimelineAndUploaded() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.homeVoiceStartBtn).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        CallTestActivity activity = Robolectric.buildActivity(CallTestActivity.class, started).setup().get();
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
        // Iteration, start, active and finish.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        waitUntil(() -> measurement(row).isUploaded(), 10_000);
    }

    @Test
    public void asTheDefaultDialerTheCallStatesComeFromTheInCallService() throws Exception {
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        MainActivity main = startApp();
        main.findViewById(R.id.homeVoiceStartBtn).performClick();
        CallTestActivity activity = Robolectric.buildActivity(CallTestActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.inputPhoneNumber, "5551234");
        type(dialog, R.id.inputCallDuration, "30");
        type(dialog, R.id.inputCallIterations, "2");
        type(dialog, R.id.inputCallIdle, "5");
        dialog.findViewById(R.id.dialogDoneBtn).performClick();
        placedCall(activity);

        // Telecom hands the call to the app's in-call service, which follows it to its end.
        CallService service = Robolectric.buildService(CallService.class).create().get();
        IInCallService telecom = IInCallService.Stub.asInterface(service.onBind(new Intent(InCallService.SERVICE_INTERFACE)));
        telecom.setInCallAdapter(new IInCallAdapter.Default());
        telecom.addCall(call(Call.STATE_DIALING, new DisconnectCause(DisconnectCause.UNKNOWN)));
        shadowOf(Looper.getMainLooper()).idle();
        telecom.updateCall(call(Call.STATE_ACTIVE, new DisconnectCause(DisconnectCause.UNKNOWN)));
        shadowOf(Looper.getMainLooper()).idle();
        telecom.updateCall(call(Call.STATE_DISCONNECTED, new DisconnectCause(DisconnectCause.REMOTE, null, null, "hung up")));

        VoiceTestTable row = stored();
        assertTrue(row.isAnswered());
        assertEquals("hung up", row.getDisconnectedReason());

        // The next call, duration + idle later, is busy: nothing of the answered call carries over to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        placedCall(activity);
        telecom.addCall(call(Call.STATE_DIALING, new DisconnectCause(DisconnectCause.UNKNOWN)));
        shadowOf(Looper.getMainLooper()).idle();
        telecom.updateCall(call(Call.STATE_DISCONNECTED, new DisconnectCause(DisconnectCause.BUSY)));
        waitUntil(() -> realm.where(VoiceTestTable.class).count() == 2, 10_000);
        VoiceTestTable busy = realm.where(VoiceTestTable.class).findAll().get(1);
        assertFalse(busy.isAnswered());
        assertNull(busy.getCallActive());
    }

    @Test
    public void remoteCallScriptRunsTheCallsThenAsksForTheNextScript() throws Exception {
        String script = "{\"testScripts\":[{\"scriptId\":1,\"testType\":\"Call Test\",\"jsonScript\":{\"phoneNumber\":\"5550000\","
                + "\"duration\":\"20\",\"iterations\":\"1\",\"idle\":\"5\"}}],\"filename\":\"calls.csv\",\"iterations\":\"1\"}";
        startApp();
        new BaseRemoteScript(app).getRemoteData(new Gson().fromJson(script, Data.class));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoteCallTestActivity.class.getName(), started.getComponent().getClassName());

        RemoteCallTestActivity activity = Robolectric.buildActivity(RemoteCallTestActivity.class, started).setup().get();
        assertEquals("tel:5550000", placedCall(activity).getDataString());
        answerAndHangUp();

        assertEquals("calls", measurement(stored()).getScriptName());
        waitUntil(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "REMOTE_SCRIPT_NEW".equals(i.getAction())), 10_000);
        assertTrue(activity.isFinishing());
    }

    /** The app as the user left it: Main once started, which sets up the test and event types. */
    private static MainActivity startApp() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.getCurrentFragment() instanceof HomeFragment, 5_000);
        return main;
    }

    /** The call as telecom describes it. */
    private static ParcelableCall call(int state, DisconnectCause cause) {
        return new ParcelableCall.ParcelableCallBuilder()
                .setId("1").setState(state).setHandle(Uri.parse("tel:5551234")).setDisconnectCause(cause)
                .setCannedSmsResponses(List.of()).setChildCallIds(List.of()).setConferenceableCallIds(List.of())
                .createParcelableCall();
    }

    /**
     * The phone goes off-hook, then idle again, as the dialer's call is answered and ended. The callee answers a moment
     * after the dialer starts, by when the screen listens to the phone state (it subscribes on an io thread).
     */
    private void answerAndHangUp() throws InterruptedException {
        Thread.sleep(1_000);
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
