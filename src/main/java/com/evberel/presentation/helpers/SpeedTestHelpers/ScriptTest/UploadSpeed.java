/*
 * Runs one upload speed test: it is built with a view callback and a mode flag, given a server
 * through setServer, then run, which passes that server and a byte size to SpeedTestHelper. The
 * size depends on the signal technology captured in the constructor. A static method computes it,
 * mirroring the download size lookup but using the upload limits.
 */
package com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest;

import android.content.Context;

import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.evberel.data.staticData.SpeedTestStaticData;
import com.evberel.data.staticData.StaticGlobalSave;
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestHelper;
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface;
import com.evberel.utils.NetworkUtil;

public class UploadSpeed implements Runnable {
    private int status;
    private String signalTechnology;
    /**
     * Static because the static size method multiplies by it.
     */
    private static int milion = 1000000;
    private String SPEED_TEST_SERVER_URI_UL;
    private SpeedTestHelper speedTestHelper;
    private OoklaServersTable server;

    public UploadSpeed(SpeedTestInterface.ISpeedDataTestView iSpeedDataTestView, int status,
                       Context context) {
        this.speedTestHelper = new SpeedTestHelper(iSpeedDataTestView, context);
        this.status = status;
        this.signalTechnology = NetworkUtil.findSignalTechnology(NetworkUtil.isWifiORMobileDataConnected(context), context);
    }

    /**
     * To get correct upload FILE size based on current network technology
     */
    public static int getUploadSizeByTechnology(String technology) {
        int c;
        // Case-sensitive match on the technology string; a null value throws NullPointerException
        // at this switch, and any other unknown string sets c to -1.
        switch (technology) {
            case "wifi":
                c = 0;
                break;
            case "GSM":
                c = 1;
                break;
            case "UMTS":
                c = 2;
                break;
            case "LTE":
                c = 3;
                break;
            case "NR":
                c = 4;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0:
                // For example, a WIFI upload limit of 10 yields 10000000 bytes; limits above 2147
                // overflow int.
                return StaticGlobalSave.WIFI_Limit_UPLOAD * milion;
            case 1:
                return StaticGlobalSave.GSM_Limit_UPLOAD * milion;
            case 2:
                return StaticGlobalSave.UMTS_Limit_UPLOAD * milion;
            case 3:
                return StaticGlobalSave.LTE_Limit_UPLOAD * milion;
            case 4:
                return StaticGlobalSave.NR_Limit_UPLOAD * milion;
            default:
                // The default constant is returned unscaled.
                return SpeedTestStaticData.UPLOAD_FILE_SIZE;

        }
    }

    /**
     * Closes every socket kind the helper holds, download and upload, plain and FTP, although this
     * class only starts uploads.
     */
    public void destroySpeedTestHelper() {
        if (speedTestHelper != null) {
            speedTestHelper.destroyDownloadSpeedSocket();
            speedTestHelper.destroyDownloadSpeedSocketFTP();
            speedTestHelper.destroyUploadSpeedSocket();
            speedTestHelper.destroyUploadSpeedSocketFtp();

        }
    }

    @Override
    public void run() {
        // Only status 1 selects the Rx variant; both calls pass the same fixed values 30000, 20000
        // and 33 alongside the computed size.
        if (status == 1)
            speedTestHelper.startUploadSpeedTestRx(server, getUploadSizeByTechnology(signalTechnology), 30000,
                    SpeedTestStaticData.UPLOAD_SET_UP_TIME, 20000, 33);
        else
            speedTestHelper.startUploadSpeedTest(server, getUploadSizeByTechnology(signalTechnology), 30000,
                    SpeedTestStaticData.UPLOAD_SET_UP_TIME, 20000, 33);

    }

    public void setServer(OoklaServersTable speedTestSocketUploadURI) {
        this.server = speedTestSocketUploadURI;
    }

    public OoklaServersTable getServer() {
        return server;
    }
}
