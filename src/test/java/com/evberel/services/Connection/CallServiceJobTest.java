package com.evberel.services.Connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;
import android.widget.TextView;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import com.evberel.R;
import com.evberel.data.staticData.CallTestStaticData;
import com.evberel.presentation.ui.callActivity.CallActivity;
import com.evberel.presentation.ui.callActivity.CallManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * As the default dialer the app's InCallService gets each call from telecom: it opens the in-call screen, hands
 * the call to CallManager, follows its states and keeps the disconnect cause for the call test.
 */
@RunWith(RobolectricTestRunner.class)
public class CallServiceJobTest {

    @Test
    public void addedCallOpensTheInCallScreenAndItsDisconnectCauseIsKept() throws Exception {
        CallService service = Robolectric.buildService(CallService.class).create().get();
        // Telecom's part: it binds the service, gives it an adapter and hands it the dialled call.
        IInCallService telecom = IInCallService.Stub.asInterface(service.onBind(new Intent(InCallService.SERVICE_INTERFACE)));
        telecom.setInCallAdapter(new IInCallAdapter.Default());
        telecom.addCall(call(Call.STATE_DIALING, new DisconnectCause(DisconnectCause.UNKNOWN)));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(service.getCalls().get(0), CallManager.INSTANCE.getCurrentCall());
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class, started).setup();
        CallActivity screen = controller.get();
        assertEquals("5551234", ((TextView) screen.findViewById(R.id.callNumber)).getText().toString());
        assertEquals("DIALING", ((TextView) screen.findViewById(R.id.callState)).getText().toString());

        // The other side is busy: the call ends with that cause, the screen closes and the call is gone.
        telecom.updateCall(call(Call.STATE_DISCONNECTED, new DisconnectCause(DisconnectCause.BUSY, null, null, "busy line")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("busy line", CallTestStaticData.CALL_DISCONNECTED_REASON);
        assertTrue(screen.isFinishing());
        assertNull(CallManager.INSTANCE.getCurrentCall());
        controller.pause().stop().destroy();
    }

    /** The call as telecom describes it: the number dialled, its state and disconnect cause. */
    private static ParcelableCall call(int state, DisconnectCause cause) {
        return new ParcelableCall.ParcelableCallBuilder()
                .setId("1").setState(state).setHandle(Uri.parse("tel:5551234")).setDisconnectCause(cause)
                .setCannedSmsResponses(List.of()).setChildCallIds(List.of()).setConferenceableCallIds(List.of())
                .createParcelableCall();
    }
}
