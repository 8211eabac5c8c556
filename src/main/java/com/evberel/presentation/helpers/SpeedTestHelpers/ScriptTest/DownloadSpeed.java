/*
 * Runs one download speed test on a worker thread. The caller builds it with a view callback and a
 * mode flag, stores a server with setServer, then runs it, and run hands that server and a byte
 * size to a SpeedTestHelper. The size comes from the signal technology read once in the
 * constructor, so a network change after construction does not alter it. destroySpeedTestHelper
 * tears down the helper's sockets when the test is dropped.
 */
package com.evberel.presentation.helpers.SpeedTestHelpers.ScriptTest;

import android.content.Context;

import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.evberel.data.staticData.SpeedTestStaticData;
import com.evberel.data.staticData.StaticGlobalSave;
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestHelper;
import com.evberel.presentation.helpers.SpeedTestHelpers.SpeedTestInterface;
import com.evberel.utils.NetworkUtil;

public class DownloadSpeed implements Runnable {
    private int status;
    private int milion = 1000000;
    private String signalTechnology;
    private String DOWNLOAD_URL;
    private SpeedTestHelper speedTestHelper;
    private OoklaServersTable serverModel;

    public DownloadSpeed(SpeedTestInterface.ISpeedDataTestView iSpeedDataTestView,
                         int status, Context context) {
        this.speedTestHelper = new SpeedTestHelper(iSpeedDataTestView, context);
        this.status = status;
        this.signalTechnology = NetworkUtil.findSignalTechnology(NetworkUtil.isWifiORMobileDataConnected(context), context);
    }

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
        // Only a status of exactly 1 selects the Rx helper method; every other value takes the
        // plain one. Both get the same arguments, and serverModel is still null if setServer was
        // never called.
        if (status == 1)
            speedTestHelper.startDownloadSpeedTestRx(serverModel, getDownloadSizeByTechnology(signalTechnology),
                    SpeedTestStaticData.DOWNLOAD_SOCKET_TIMEOUT, 150, SpeedTestStaticData.DOWNLOAD_REPEAT_WINDOW,
                    SpeedTestStaticData.DOWNLOAD_REPORT_FREQUENCY);
        else
            speedTestHelper.startDownloadSpeedTest(serverModel, getDownloadSizeByTechnology(signalTechnology),
                    SpeedTestStaticData.DOWNLOAD_SOCKET_TIMEOUT, 150, SpeedTestStaticData.DOWNLOAD_REPEAT_WINDOW,
                    SpeedTestStaticData.DOWNLOAD_REPORT_FREQUENCY);
    }

    /**
     * To get correct download FILE size based on current network technology
     */
    private int getDownloadSizeByTechnology(String technology) {
        // Maps the technology string to an index, then the index to a size. The match is
        // case-sensitive, so "LTE" matches but "lte" falls to the default, and a null technology
        // makes the string switch throw NullPointerException.
        int c;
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
                // Each limit is multiplied by 1000000, so a limit of 20 gives 20000000 bytes; a
                // limit above 2147 would overflow int.
                return StaticGlobalSave.WIFI_Limit_DOWNLOAD * milion;
            case 1:
                return StaticGlobalSave.GSM_Limit_DOWNLOAD * milion;
            case 2:
                return StaticGlobalSave.UMTS_Limit_DOWNLOAD * milion;
            case 3:
                return StaticGlobalSave.LTE_Limit_DOWNLOAD * milion;
            case 4:
                return StaticGlobalSave.NR_Limit_DOWNLOAD * milion;
            default:
                // Unrecognised technologies get the fixed default size, which is returned as is
                // and is not scaled by milion.
                return SpeedTestStaticData.DOWNLOAD_FILE_SIZE;

        }
    }

    public void setServer(OoklaServersTable serverModel) {
        this.serverModel = serverModel;
    }

    public OoklaServersTable getServerUrl() {
        return serverModel;
    }
}
