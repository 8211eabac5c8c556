package com.evberel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.evberel.services.Location.LocationUpdatesService;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** Shared by the tests: waits for work that the app runs on its own threads and posts to the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; fails after the given time. */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + timeoutMillis + " ms");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * The system's part in a permission request: it hands the user's answer (PERMISSION_GRANTED or _DENIED for every
     * permission asked) back to the activity as the request's result.
     */
    public static void answerPermissions(Activity activity, ShadowActivity.PermissionsRequest request, int answer) {
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, answer);
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES",
                request.requestedPermissions).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, data);
    }

    /** The dialer intent (ACTION_CALL) the screen starts for its next call. */
    public static Intent placedCall(Activity activity) throws InterruptedException {
        Intent[] call = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && Intent.ACTION_CALL.equals(next.getAction())) call[0] = next;
            return call[0] != null;
        }, 10_000);
        return call[0];
    }

    /** A phone with a SIM in its first slot (subscription 1); returns its TelephonyManager for further setup. */
    public static TelephonyManager phoneWithSim(Application app) {
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo());
        TelephonyManager phone = app.getSystemService(TelephonyManager.class);
        shadowOf(phone).setTelephonyManagerForSubscriptionId(1, phone);
        return phone;
    }

    /** The host's part in bindService: it creates the app's location service and hands its binder to the screens. */
    public static void hostBindsLocationService() {
        Application app = RuntimeEnvironment.getApplication();
        LocationUpdatesService service = Robolectric.buildService(LocationUpdatesService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationUpdatesService.class),
                service.onBind(null));
    }
}
