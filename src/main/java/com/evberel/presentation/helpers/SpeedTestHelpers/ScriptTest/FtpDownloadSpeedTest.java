package com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest;

import android.content.Context;

import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestHelper;
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface;

/**
 * The number argument is ignored by the constructor.
 */
public class FtpDownloadSpeedTest implements Runnable {
    /**
     * Each instance holds its own URI, set by setServer.
     * Until then it is just the scheme prefix.
     */
    private String FTP_SERVER_URI = "ftp://";
    private String downloadUrl = "";
    private String username = "";
    private String password = "";
    private SpeedTestHelper speedTestHelper;
    private static final int SOCKET_TIMEOUT = 5000;

    public FtpDownloadSpeedTest(SpeedTestInterface.IFtpTestView iFtpTestView,
                                Context context, Integer number) {
        this.speedTestHelper = new SpeedTestHelper(iFtpTestView, context);
    }

    public void destroyFtpTestHelper() {
        if (speedTestHelper != null) {
            speedTestHelper.destroyDownloadSpeedSocket();
            speedTestHelper.destroyDownloadSpeedSocketFTP();
            speedTestHelper.destroyUploadSpeedSocket();
            speedTestHelper.destroyUploadSpeedSocketFtp();
        }
    }

    @Override
    public void run() {
        // Uses whatever URI the last setServer call stored on this instance, with a fixed 5000
        // timeout.
        speedTestHelper.startFtpDownloadRx(FTP_SERVER_URI, SOCKET_TIMEOUT);

    }

    public void setServer(String downloadUrl) {
        FTP_SERVER_URI = downloadUrl;
    }
}
