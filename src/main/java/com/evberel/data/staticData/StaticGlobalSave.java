/*
 * Central store of app-wide values: fixed test titles and event labels, key names for settings and
 * parameters, per-network limits, date formatters, and mutable globals such as device identity and
 * the last location. The event labels are gathered into EVENT_TYPES and into per-test arrays, and
 * every entry of a per-test array also appears in EVENT_TYPES. TEST_TYPES lists the eleven test
 * titles. The date formatters are shared instances, reached either directly or through the getters
 * at the end, and getSmDfPostFormat sets UTC on its instance each time it is called. Non-final
 * fields can be overwritten at runtime by any caller.
 */
package com.evberel.data.staticData;

import android.annotation.SuppressLint;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class StaticGlobalSave {

    public static final String IMNOS_MT_WEB_URL = "https://www.company.example/";
    public static final String IMNOS_MT_WEB_URL_MY = "https://my.company.example/";
    /**
     * Built by appending a path segment to IMNOS_MT_WEB_URL_MY, so changing that base also changes
     * this address.
     */
    public static final String REGISTER_URL = IMNOS_MT_WEB_URL_MY + "validate";

    public static final int PING_TEST_DURATION = 7;

    public static final int CALL_TEST_DURATION = 15;

    public static final int SPEED_TEST_DURATION = 30;

    public static final int FTP_TEST_DURATION = 35;

    public static final int HTTP_TEST_DURATION = 40;

    public static final int SMS_TEST_DURATION = 5;

    /**
     * Non-final, so the IP lookup address can be replaced at runtime, and the query asks the
     * service for a JSON reply.
     */
    public static String MY_IP_URL = "https://api.ipify.org/?format=json";

    /**
     * The phone numbers, signal strength, telephony manager and IMEI have no initializer and stay
     * null until other code assigns them.
     */
    public static String MY_PHONE_NUMBER_SIM_1;

    public static String MY_PHONE_NUMBER_SIM_2;

    public static SignalStrength signalStrength;

    /**
     * Always prints two decimals and at least one integer digit: 0.5 gives 0.50 and 12 gives
     * 12.00.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    public static TelephonyManager telephonyManager;

    public static String IMEI;

    /**
     * Numeric test-type codes 1 to 5, all distinct; ping, IPERF, game, handover and the latency
     * tests have no numeric code in this class.
     */
    public static final int SPEED_TEST = 1;

    public static final int CALL_TEST = 2;

    public static final int FTP_TEST = 3;

    public static final int SMS_TEST = 4;

    public static final int HTTP_TEST = 5;

    /**
     * Display titles. Some share text with the remote names further down but differ in case, for
     * example PING_TEST_TITLE and PING_TEST_REMOTE, so a case-sensitive equals between a title and
     * its remote name fails for ping, IPERF, game and HTTP. It succeeds for speed, call, FTP and
     * latency.
     */
    public static final String PING_TEST_TITLE = "PING Test";

    public static final String SPEED_TEST_TITLE = "Speed Test";

    public static final String CALL_TEST_TITLE = "Call Test";

    public static final String IPERF_TEST_TITLE = "IPERF Test";

    public static final String GAME_TEST_TITLE = "GAME Test";

    public static final String FTP_TEST_TITLE = "FTP Test";

    public static final String HTTP_TEST_TITLE = "HTTP Test";

    public static final String HO_TEST_TITLE = "HO Test";

    /**
     * The handover label's text differs from HO_TEST_TITLE, so the event label and the test title
     * never compare equal.
     */
    public static final String HO = "Handover";

    public static final String GAME_TEST_FINISH = "Game Test Finish";

    public static final String GAME_TEST_RUNNING = "Game Test Running";

    public static final String GAME_TEST_START = "Game Test Start";

    public static final String IPERF_TEST_FINISH = "IPerf Test Finish";

    public static final String IPERF_TEST_RUNNING = "IPerf Test Running";

    public static final String IPERF_TEST_START = "IPerf Test Start";

    public static final String PING_TEST_FINISH = "Ping Test Finish";

    public static final String PING_TEST_RUNNING = "Ping Test Running";

    public static final String PING_TEST_START = "Ping Test Start";

    public static final String SPEED_TEST_FINISH = "Speed Test Finish";

    public static final String SPEED_TEST_RUNNING = "Speed Test Running";

    public static final String SPEED_TEST_START = "Speed Test Start";

    public static final String PING_START = "Ping Start";

    public static final String DOWNLOAD_START = "Download Start";

    public static final String DOWNLOAD_FINISH = "Download Finish";

    public static final String UPLOAD_START = "Upload Start";

    public static final String UPLOAD_FINISH = "Upload Finish";

    public static final String HTTP_START = "Http Test Start";

    public static final String HTTP_RUNNING = "Http Test Running";

    public static final String HTTP_FINISH = "Http Test Finish";

    /**
     * The values do not follow the names. FTP_DOWNLOAD_START holds the test-start text and
     * FTP_UPLOAD_FINISH the test-finish text, while FTP_DOWNLOAD_FINISH and FTP_UPLOAD_START name
     * the inner phases.
     */
    public static final String FTP_DOWNLOAD_START = "FTP Test Start";

    public static final String FTP_DOWNLOAD_RUNNING = "FTP Test Running";

    public static final String FTP_DOWNLOAD_FINISH = "FTP Download Finish";

    public static final String FTP_UPLOAD_START = "FTP Upload Start";

    public static final String FTP_UPLOAD_FINISH = "FTP Test Finish";

    public static final String CALL_TEST_REMOTE = "Call Test";

    public static final String CALL_RINGING = "Call Ringing";

    public static final String CALL_CONNECTING = "Call Connecting";

    /**
     * Unlike its neighbours, the dialing label has no Call prefix, and CALL_TEST_RUNNING ends in
     * upper case, so any matching has to use these exact strings.
     */
    public static final String CALL_DIALING = "Dialing";

    public static final String CALL_ACTIVE = "Call Active";

    public static final String CALL_DISCONNECTING = "Call Disconnecting";

    /**
     * The disconnected and initiated states hold the call test's finish and start texts rather
     * than state-style wording.
     */
    public static final String CALL_DISCONNECTED = "Call Test Finish";

    public static final String CALL_INITIATED = "Call Test Start";

    public static final String CALL_TEST_RUNNING = "Call Test RUNNING";

    public static final String UPLOAD_URL = "://ftp-user:PASSWORD_PLACEHOLDER@upload.example/upload/test.txt";

    public static final String NOTIFICATION_CHANNEL_ID = "notificationchannel_123";

    /**
     * Parameter key names whose values equal their identifiers, for FTP, ping, IPERF and game
     * settings. Changing a value breaks any lookup of data stored under the old text.
     */
    public static final String FILE_NAME_FTP = "FILE_NAME_FTP";

    public static final String FTP_HOST = "FTP_HOST";

    public static final String FTP_PORT = "FTP_PORT";

    public static final String FTP_PROTOCOL = "FTP_PROTOCOL";

    public static final String FTP_USERNAME = "FTP_USERNAME";

    public static final String FTP_PASSWORD = "FTP_PASSWORD";

    public static final String PING_HOST = "PING_HOST";

    public static final String PING_ITERATION = "PING_ITERATION";

    public static final String PING_DELAY = "PING_DELAY";

    public static final String PING_SIZE = "PING_SIZE";

    public static final String IPERF_PROTOCOL = "IPERF_PROTOCOL";

    public static final String IPERF_HOST = "IPERF_HOST";

    public static final String IPERF_PORT = "IPERF_PORT";

    public static final String IPERF_INTERVAL = "IPERF_INTERVAL";

    public static final String IPERF_DURATION = "IPERF_DURATION";

    public static final String IPERF_IPTYPE = "IPERF_IPTYPE";

    public static final String IPERF_ADVANCED = "IPERF_ADVANCED";

    public static final String IPERF_RATE = "IPERF_RATE";

    public static final String IPERF_STREAMS = "IPERF_STREAMS";

    public static final String GAME_PROTOCOL = "GAME_PROTOCOL";

    public static final String GAME_HOST = "GAME_HOST";

    public static final String GAME_PORT = "GAME_PORT";

    public static final String GAME_INTERVAL = "GAME_INTERVAL";

    public static final String GAME_INTERVALMIN = "GAME_INTERVALMIN";

    public static final String GAME_INTERVALMAX = "GAME_INTERVALMAX";

    public static final String GAME_DURATION = "GAME_DURATION";

    public static final String GAME_IPTYPE = "GAME_IPTYPE";

    public static final String GAME_ADVANCED = "GAME_ADVANCED";

    public static final String GAME_RATE = "GAME_RATE";

    public static final String GAME_STREAMS = "GAME_STREAMS";

    public static final String GAME_UPLOADMIN = "GAME_UPLOADMIN";

    public static final String GAME_UPLOADMAX = "GAME_UPLOADMAX";

    public static final String GAME_DOWNLOADMIN = "GAME_DOWNLOADMIN";

    public static final String GAME_DOWNLOADMAX = "GAME_DOWNLOADMAX";

    public static final String PING_TEST_REMOTE = "Ping Test";

    public static final String SPEED_TEST_REMOTE = "Speed Test";

    public static final String IPERF_TEST_REMOTE = "Iperf Test";

    public static final String GAME_TEST_REMOTE = "Game Test";

    public static final String SHARED_AUTO_UPLOAD = "autoUpload";

    public static final String FTP_TEST_REMOTE = "FTP Test";

    public static final String HTTP_TEST_REMOTE = "Http Test";

    public static final String NETWORK_TYPE = "Network Type";

    public static final Integer NUMBER = 7037;

    public static final Integer PER_PAGE = 20;

    public static final String REMOTE_DATA = "remote_data";

    public static final String REMOTE_INTERFACE = "remote_interface";

    public static final String USER_ID = "user_id";

    public static final String FCM_TOKEN = "fcm_token";

    public static final String ANDROID_ID = "android_id";

    public static final String FILE_NAME = "file_name";

    public static final String LATENCY_TEST_TITLE = "Latency Test";

    public static final String CONTINUOUS_LATENCY_TEST_FINISH = "Continuous Latency Test Finish";

    public static final String CONTINUOUS_LATENCY_TEST_RUNNING = "Continuous Latency Test Running";

    public static final String CONTINUOUS_LATENCY_TEST_START = "Continuous Latency Test Start";

    public static final String CONTINUOUS_LATENCY_TEST_TITLE = "Continuous Latency Test";

    public static final String LATENCY_TEST_FINISH = "Latency Test Finish";

    public static final String LATENCY_TEST_RUNNING = "Latency Test Running";

    public static final String LATENCY_TEST_START = "Latency Test Start";

    public static final String LATENCY_TEST_REMOTE = "Latency Test";

    public static Integer recPerSecond = 5;

    public static Integer recDistance = 2;

    /**
     * Per-network default limits, non-final so runtime code can replace them. For download, NR is
     * highest at 100 and GSM lowest at 20; for upload, NR is highest at 20 and UMTS lowest at 1.
     * No unit is given here.
     */
    public static Integer WIFI_Limit_DOWNLOAD = 50;

    public static Integer GSM_Limit_DOWNLOAD = 20;

    public static Integer UMTS_Limit_DOWNLOAD = 40;

    public static Integer LTE_Limit_DOWNLOAD = 70;

    public static Integer NR_Limit_DOWNLOAD = 100;

    public static Integer WIFI_Limit_UPLOAD = 11;

    public static Integer GSM_Limit_UPLOAD = 4;

    public static Integer UMTS_Limit_UPLOAD = 1;

    public static Integer LTE_Limit_UPLOAD = 15;

    public static Integer NR_Limit_UPLOAD = 20;

    public static String INCOMING_PHONE_NUMBER = "123456789";

    /**
     * hh is the 12-hour clock and the pattern has no AM/PM field, so 15:30:00 and 03:30:00 both
     * print as 03:30:00 in the time part; SM_CALL_TEST behaves the same, with milliseconds added.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat SM_DF = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss");

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat SM_CALL_TEST = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss.SSS");

    /**
     * HH is the 24-hour clock, and no zone is written into the text. UTC is applied only once
     * getSmDfPostFormat has run, so direct use before that formats in the device's default zone.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat SM_DF_POST_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat SM_DF_ONLY_DATE = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * Also 12-hour without AM/PM, so 15:30 and 03:30 both print 03:30; the seconds variant below
     * behaves the same way.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat SM_DF_ONLY_TIME = new SimpleDateFormat("hh:mm");

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat SM_DF_ONLY_TIME_AND_SECONDS = new SimpleDateFormat("hh:mm:ss");

    /**
     * The same instances as getSmDfOnlyDate() and getSmDfOnlyTimeAndSeconds(), for Kotlin callers
     * that read them as properties.
     */
    public static final SimpleDateFormat smDfOnlyDate = SM_DF_ONLY_DATE;
    /**
     * Both names point to one object, so a time zone or pattern change made through either one is
     * seen through the other and through the matching getter.
     */
    public static final SimpleDateFormat smDfOnlyTimeAndSeconds = SM_DF_ONLY_TIME_AND_SECONDS;

    /**
     * No Locale is passed, so the MMM month abbreviation follows the device's default locale, and
     * parsing text written under a different locale can throw a ParseException.
     */
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat SM_DF_JSON_RESULT_ONLINE = new SimpleDateFormat("MMM d, yyyy HH:mm:ss");

    // SMS test
    public static final String SMS_TEST_TITLE = "SMS Test";

    public static final String SMS_SEND = "SMS Send";

    public static final String SMS_DELIVERED = "SMS Delivered";

    public static final String sharedSmsMessage = "smsMessage";

    public static final String sharedSmsPhone = "smsPhone";

    // Shared keys
    public static final String sharedSpeedIterations = "speedIterations";

    /**
     * Several stored key values differ from their field names; for example, sharedSpeedIdle stores
     * under timeBetweenCalls and shareDLastRememberLongitude under longitude. Search by value when
     * tracing saved data.
     */
    public static final String sharedSpeedIdle = "timeBetweenCalls";

    public static final String sharedCallIterations = "callIteration";

    public static final String sharedCallDuration = "callDuration";

    public static final String sharedCallIdle = "callIdle";

    public static final String sharedLastRememberLatitude = "latitude";

    public static final String shareDLastRememberLongitude = "longitude";

    public static final String sharedPhoneNumber = "phoneNumber";

    public static final String sharedIncomingCallDuration = "incomingCallDuration";

    public static final String IS_TOKEN_UPDATED = "is_token_updated";

    public static final String shareCurrentTheme = "current_theme";

    public static final String timeOut = "timeout";

    public static Integer singleSpeedTestServersCount = 10;

    public static Integer scenarioServersCount = 5;

    public static final String LATITUDE_SAVED_SERVERS = "SERVERS_LATITUDE";

    public static final String LONGITUDE_SAVED_SERVERS = "SERVERS_LONGITUDE";

    /**
     * Starts at (0, 0) instead of null, so readers get a coordinate even before any location has
     * been stored.
     */
    public static LatLng LAST_REMEMBER_LAT_LNG = new LatLng(0, 0);

    /**
     * Master list of 42 event labels in grouped order. It is not final, so the whole array can be
     * replaced, and its entries can be changed in place.
     */
    public static String[] EVENT_TYPES = new String[]{
            CALL_INITIATED, CALL_TEST_RUNNING, CALL_RINGING, CALL_CONNECTING, CALL_DIALING, CALL_ACTIVE, CALL_DISCONNECTING, CALL_DISCONNECTED,
            PING_TEST_START, PING_TEST_RUNNING, PING_TEST_FINISH,
            SPEED_TEST_START, SPEED_TEST_RUNNING, SPEED_TEST_FINISH,
            PING_START, DOWNLOAD_START, DOWNLOAD_FINISH, UPLOAD_START, UPLOAD_FINISH,
            HTTP_START, HTTP_RUNNING, HTTP_FINISH, FTP_DOWNLOAD_START, FTP_DOWNLOAD_RUNNING, FTP_DOWNLOAD_FINISH, FTP_UPLOAD_START, FTP_UPLOAD_FINISH,
            SMS_SEND, SMS_DELIVERED, IPERF_TEST_START, IPERF_TEST_FINISH, IPERF_TEST_RUNNING, GAME_TEST_RUNNING, GAME_TEST_START, GAME_TEST_FINISH,
            LATENCY_TEST_RUNNING, LATENCY_TEST_START, LATENCY_TEST_FINISH,
            CONTINUOUS_LATENCY_TEST_START, CONTINUOUS_LATENCY_TEST_RUNNING, CONTINUOUS_LATENCY_TEST_FINISH,
            HO
    };

    /**
     * Eleven titles. Using a test-type code minus one as an index works for SPEED_TEST, CALL_TEST
     * and FTP_TEST. It does not work for SMS_TEST, where 4 gives index 3, which is HTTP, or for
     * HTTP_TEST, where 5 gives index 4, which is PING.
     */
    public static final String[] TEST_TYPES = {
            SPEED_TEST_TITLE,
            CALL_TEST_TITLE,
            FTP_TEST_TITLE,
            HTTP_TEST_TITLE,
            PING_TEST_TITLE,
            SMS_TEST_TITLE,
            HO_TEST_TITLE,
            IPERF_TEST_TITLE,
            GAME_TEST_TITLE,
            CONTINUOUS_LATENCY_TEST_TITLE,
            LATENCY_TEST_TITLE

    };

    /**
     * Per-test label groups. Every entry also appears in EVENT_TYPES, but the order inside a group
     * need not match EVENT_TYPES (the call group starts with CALL_RINGING, for example), so rely
     * on membership rather than position.
     */
    public static final String[] speedTestArrayString = {SPEED_TEST_START, SPEED_TEST_RUNNING, PING_START, DOWNLOAD_START, DOWNLOAD_FINISH, UPLOAD_START, UPLOAD_FINISH, SPEED_TEST_FINISH};
    public static final String[] callTestArrayString = {CALL_RINGING, CALL_TEST_RUNNING, CALL_INITIATED, CALL_CONNECTING, CALL_DIALING, CALL_ACTIVE, CALL_DISCONNECTING, CALL_DISCONNECTED};
    public static final String[] ftpTestArrayString = {FTP_DOWNLOAD_START, FTP_DOWNLOAD_RUNNING, FTP_DOWNLOAD_FINISH, FTP_UPLOAD_START, FTP_UPLOAD_FINISH};
    public static final String[] httpTestArrayString = {HTTP_START, HTTP_RUNNING, HTTP_FINISH};
    public static final String[] smsTestArrayString = {SMS_SEND, SMS_DELIVERED};
    public static final String[] pingTestArrayString = {PING_TEST_START, PING_TEST_RUNNING, PING_TEST_FINISH};
    /**
     * The IPERF, game and both latency groups list the finish label before the running label.
     */
    public static final String[] iperTestArrayString = {IPERF_TEST_START, IPERF_TEST_FINISH, IPERF_TEST_RUNNING};
    public static final String[] gameTestArrayString = {GAME_TEST_START, GAME_TEST_FINISH, GAME_TEST_RUNNING};
    public static final String[] continuousLatencyTestArrayString = {CONTINUOUS_LATENCY_TEST_START, CONTINUOUS_LATENCY_TEST_FINISH, CONTINUOUS_LATENCY_TEST_RUNNING};
    public static final String[] latencyTestArrayString = {LATENCY_TEST_START, LATENCY_TEST_FINISH, LATENCY_TEST_RUNNING};
    public static final String[] hoTestArrayString = {HO};

    public static final Integer FTP_REQUEST_CODE = 2001;

    public static final Integer DATA_TEST_RX_CODE = 1;

    public static final Integer DATA_TEST_CODE = 2;

    /**
     * Key names that mirror the WIFI, GSM, UMTS, LTE and NR limit fields above, with one download
     * key and one upload key per network type.
     */
    public static final String DOWNLOAD_WIFI = "download_wifi";

    public static final String DOWNLOAD_GSM = "download_gsm";

    public static final String DOWNLOAD_UMTS = "download_umts";

    public static final String DOWNLOAD_LTE = "download_lte";

    public static final String DOWNLOAD_NR = "download_nr";

    public static final String UPLOAD_WIFI = "upload_wifi";

    public static final String UPLOAD_GSM = "upload_gsm";

    public static final String UPLOAD_UMTS = "upload_umts";

    public static final String UPLOAD_LTE = "upload_lte";

    public static final String UPLOAD_NR = "upload_nr";

    // Global Variables
    public static Integer PREV_PCI = 0;


    /**
     * Returns the shared instance itself, so any change a caller makes to it, such as a new time
     * zone, affects every other user of SM_DF_ONLY_DATE and smDfOnlyDate.
     */
    public static SimpleDateFormat getSmDfOnlyDate() {
        return SM_DF_ONLY_DATE;
    }

    /**
     * Returns the shared 12-hour formatter without changing its zone, so it formats in whatever
     * zone the instance currently has.
     */
    public static SimpleDateFormat getSmDf() {
        return SM_DF;
    }

    /**
     * Sets UTC on the shared instance on every call before returning it, which also changes the
     * zone seen by direct users of SM_DF_POST_FORMAT. For example, an instant at 15:30:00.250 UTC
     * yields a time part of 15:30:00.250 whatever the device zone is.
     */
    public static SimpleDateFormat getSmDfPostFormat() {
        SM_DF_POST_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        return SM_DF_POST_FORMAT;
    }

    /**
     * Same object as smDfOnlyTimeAndSeconds, using the 12-hour pattern with seconds and no AM/PM
     * marker.
     */
    public static SimpleDateFormat getSmDfOnlyTimeAndSeconds() {
        return SM_DF_ONLY_TIME_AND_SECONDS;
    }

    /**
     * Returns the hours-and-minutes formatter, which also uses the 12-hour clock with no AM/PM
     * marker.
     */
    public static SimpleDateFormat getSmDfOnlyTime() {
        return SM_DF_ONLY_TIME;
    }
}
