package com.evberel.data.staticData;

import com.google.android.gms.maps.model.LatLng;
import com.evberel.data.model.network.ooklaServerModel.OoklaServer;
import com.evberel.data.model.realDatabase.OoklaServersTable;

import java.util.Date;

/**
 * This class is used to store the data temporarily for single speed test or scenario speed test
 */

public class SpeedTestStaticData {
    /**
     * Not final, like most values in this class, so any code may change it while the app runs. The
     * value here is only the starting value.
     */
    public static int DOWNLOAD_REPEAT_WINDOW = 12000;

    /**
     * Final, unlike the tunable values below, so this request code stays fixed.
     */
    public static final int REQUEST_CHECK_SETTINGS=1000;

    /**
     * This variable is used to store the upload file size
     */
    public static int UPLOAD_FILE_SIZE = 10000000;

    /**
     * This variable is used to store the upload time out
     */
    public static final int UPLOAD_SOCKET_TIMEOUT = 30000;

    /**
     * This variable is used to store the upload test duration.
     */
    public static final int UPLOAD_TEST_DURATION = 20000;

    /**
     * This is used to store the upload partial speed report frequency
     */
    public static final int UPLOAD_REPORT_FREQUENCY = 33;

    /**
     * This is used to store the upload set up time in ms
     */
    public static int UPLOAD_SET_UP_TIME = 150;

    /**
     * This variable is used to store the download file size
     */
    public static int DOWNLOAD_FILE_SIZE = 50000000;

    /**
     * This variable is used to store the download socket timeout in ms
     */
    public static int DOWNLOAD_SOCKET_TIMEOUT = 14000;

    /**
     * This variable is used to store the download test duration
     */
    public static Integer DOWNLOAD_TEST_DURATION = 10000;

    /**
     * This variable is used to store the partial download speed report frequency
     */
    public static Integer DOWNLOAD_REPORT_FREQUENCY = 33;

    /**
     * This variable is used to store the download set up time in ms.
     */
    public static final int DOWNLOAD_SET_UP_TIME = 150;

    /**
     * This variable is used to store the user public ip address
     */
    public static String MY_IP = null;

    /**
     * Holds a single OoklaServer despite the plural name, and is null until assigned.
     */
    public static OoklaServer ooklaServers;

    /**
     * Currently chosen Ookla server
     */
    public static OoklaServersTable STATIC_OOKLA_SERVER = null;

    /**
     * Current location
     */
    public static LatLng LAT_LNG;

    /**
     * Null until assigned.
     */
    public static Date serverBestRecordDate;
}
