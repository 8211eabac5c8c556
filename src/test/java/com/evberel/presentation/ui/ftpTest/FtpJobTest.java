package com.evberel.presentation.ui.ftpTest;

import static com.evberel.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evberel.AppServers;
import com.evberel.TestSupport;
import com.evberel.R;
import com.evberel.data.model.realDatabase.TestsTable;
import com.evberel.data.model.realDatabase.testTypes.FtpTestTable;
import com.evberel.presentation.ui.home.HomeFragment;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.utils.ViewUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The home FTP Start button, the parameter dialog, the folder browser, download and upload at the stand-in FTP server. */
@RunWith(RobolectricTestRunner.class)
public class FtpJobTest {
    private final Realm realm = Realm.getInstance(new RealmConfiguration.Builder().name("evberel.realm").build());
    @Rule
    public final AppServers servers = new AppServers();

    @Before
    public void setUp() throws Exception {
        realm.executeTransaction(r -> r.where(FtpTestTable.class).findAll().deleteAllFromRealm());
        TestSupport.hostBindsLocationService();
    }


    @Test
    public void fileChosenInTheBrowserIsDownloadedUploadedAndStored() throws Exception {
        MainActivity activity = openFtpDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(servers.get().ftpHost(), text(dialog, R.id.inputHostFtp));
        type(dialog, R.id.inputUserName, servers.get().ftpUser());
        type(dialog, R.id.inputPassword, servers.get().ftpPassword());
        dialog.findViewById(R.id.btnRemoteDir).performClick();

        // The folder browser lists the user's home; the user taps the file.
        ShadowActivity.IntentForResult browse = shadowOf(activity).getNextStartedActivityForResult();
        ServerFiles files = Robolectric.buildActivity(ServerFiles.class, browse.intent).setup().get();
        ListView list = files.findViewById(R.id.serverFilesList);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2, 10_000);
        int position = list.getAdapter().getItem(0).equals(servers.get().ftpFile()) ? 0 : 1;
        list.performItemClick(null, position, position);
        assertTrue(files.isFinishing());
        shadowOf(activity).receiveResult(browse.intent, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());

        waitUntil(() -> realm.where(FtpTestTable.class).count() == 1, 30_000);
        FtpTestTable row = realm.where(FtpTestTable.class).findFirst();
        assertEquals(servers.get().ftpHost(), row.host);
        assertTrue(row.downloadSpeed > 0 && row.uploadSpeed > 0);
        assertEquals(1, realm.where(TestsTable.class).equalTo("measurementsTable.uuid", row.measurementId).count());
        assertEquals(ViewUtils.INSTANCE.getFileSizeString(row.downloadSpeed), text(activity.findViewById(R.id.txtViewDownload)));
        waitUntil(() -> ViewUtils.INSTANCE.getFileSizeString(row.uploadSpeed).equals(text(activity.findViewById(R.id.txtViewUpload))), 5_000);
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStoresNothing() throws Exception {
        MainActivity activity = openFtpDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.inputUserName, servers.get().ftpUser());
        type(dialog, R.id.inputPassword, "wrong-password");
        type(dialog, R.id.inputRemoteDir, servers.get().ftpFile());
        dialog.findViewById(R.id.dialogFtpDoneBtn).performClick();

        TextView error = activity.findViewById(R.id.tvErrortext);
        waitUntil(() -> error.isShown(), 30_000);
        assertEquals("NA", text(activity.findViewById(R.id.txtViewDownload)));
        assertEquals(0, realm.where(FtpTestTable.class).equalTo("isSucceeded", true).count());
    }

    private static MainActivity openFtpDialog() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.getCurrentFragment() instanceof HomeFragment, 5_000);
        activity.findViewById(R.id.homeFtpStartBtn).performClick();
        waitUntil(() -> activity.getCurrentFragment() instanceof FtpTestFragment
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        return activity;
    }

    private static void type(Dialog dialog, int field, String value) {
        ((EditText) dialog.findViewById(field)).setText(value);
    }

    private static String text(Dialog dialog, int field) {
        return ((EditText) dialog.findViewById(field)).getText().toString();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
