/*
 * Runs one FTP upload test: the caller sets the target with setUri and then runs it, which asks
 * SpeedTestHelper to upload 5000000 bytes with a 5000 timeout.
 */
package com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest;

import android.content.Context;

import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestHelper;
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface;

public class FtpUploadSpeedTest implements Runnable {
    public String FTP_URL = "";
    public static final int FTP_FILE_SIZE = 5000000;
    private SpeedTestHelper speedTestHelper;
    private static final int SOCKET_TIMEOUT = 5000;

    public FtpUploadSpeedTest(SpeedTestInterface.IFtpTestView iFtpTestView,
                              Context context, int number) {
        this.speedTestHelper = new SpeedTestHelper(iFtpTestView, context);
    }

    /**
     * Closes all four socket kinds the helper holds, not only the FTP upload one.
     */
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
        // FTP_URL is public and starts empty, so calling run before setUri passes an empty URL to
        // the helper.
        speedTestHelper.startFtpUploadRx(FTP_URL, FTP_FILE_SIZE, SOCKET_TIMEOUT);
    }

    public void setUri(String uploadURl) {
        FTP_URL = uploadURl;
    }
}
