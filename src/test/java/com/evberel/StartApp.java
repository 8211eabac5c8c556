package com.evberel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import stubserver.StubServers;

/**
 * The start command (README): plays the Android host's part under Robolectric. It starts the
 * stand-in servers, lets Robolectric create the app's IMNOSApplication from the manifest, launches
 * the manifest's launcher activity, grants what the app asks for as a user would, follows each
 * activity the app starts and saves a PNG of each screen under target/screens/.
 * Run with: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServers servers = StubServers.start();
        servers.pointAppAt();
        try {
            Application app = RuntimeEnvironment.getApplication();
            TestSupport.hostBindsLocationService();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int screen = 1; intent != null && screen <= 5; screen++) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
                intent = null;
                ShadowActivity.PermissionsRequest answered = null;
                for (int waited = 0; waited < 15_000 && intent == null; waited += 50) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                    Thread.sleep(50);
                    answered = allowAsked(activity, answered);
                    intent = shadowOf(activity).getNextStartedActivity();
                    if (intent != null && Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(intent.getAction())) {
                        // The user switches on "display over other apps" and comes back.
                        ShadowSettings.setCanDrawOverlays(true);
                        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
                        intent = null;
                    } else if (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                        intent = null; // the system's permission dialog, answered above
                    }
                }
                File png = save(activity, screen + "-" + type.getSimpleName());
                System.out.println("Reached " + type.getSimpleName() + ": " + png);
            }
        } finally {
            servers.stop();
        }
    }

    /** The user taps "Allow" on the permission dialog the app shows; returns the request answered. */
    private static ShadowActivity.PermissionsRequest allowAsked(Activity activity, ShadowActivity.PermissionsRequest answered) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) return answered;
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        TestSupport.answerPermissions(activity, request, PackageManager.PERMISSION_GRANTED);
        return request;
    }

    private static File save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 720, h = root.getHeight() > 0 ? root.getHeight() : 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
