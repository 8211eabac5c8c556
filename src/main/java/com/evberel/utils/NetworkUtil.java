package com.evberel.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.evberel.data.model.realDatabase.OoklaServersTable;
import com.evberel.data.staticData.SpeedTestStaticData;
import com.evberel.data.staticData.StaticGlobalSave;
import com.evberel.enums.NetworkType;
import com.my365.androidnetworktools.ping.PingResult;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * <h1>The final class to Hold the Network Helper functions ex : (checking internet connection , ping ,...)</h1>
 * To calculate and hol the ping and servers to performe the upload and download tests
 *
 */
public final class NetworkUtil {

    /**
     * Each server is pinged PING_ITERATIONS times and only the fastest valid reply is kept.
     */
    private static long secondsInMilli = 1000;
    private static long minutesInMilli = secondsInMilli * 60;
    private static Integer PING_ITERATIONS =5;
    private static Integer PING_LIST_SIZE = PING_ITERATIONS ;
    /**
     * PING_G is shared by every ping method below: the list search resets it to 0 and then sets it
     * to the best key found, while the single-server methods reset it to 100 and lower it with
     * each faster reply.
     */
    public static  float PING_G =0;
    public static final int NETWORK_STATUS_NOT_CONNECTED = 0, NETWORK_STAUS_WIFI = 1, NETWORK_STATUS_MOBILE = 2;
    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NOT_CONNECTED = 0;

    /**
     * Keys are ping times in milliseconds. One server can sit under several keys, one for each
     * time its ping improved. Two servers with the exact same time share one entry, and the later
     * put wins. Several ping threads fill this map at once.
     */
    public static HashMap<Float , OoklaServersTable> pingAndServerHashMap = new HashMap<Float , OoklaServersTable>();
    /**
     * Replaced after each list search by the distinct servers, ordered from lowest ping.
     */
    public static List<OoklaServersTable> mServersList = new ArrayList<>();

    /**
     * check the time left until the best server record date
     *
     * @return true => the remaining minutes are at most 50 | false => more than 50, or no record date
     */
    public static boolean dateRefreshCheck() {
        if (SpeedTestStaticData.serverBestRecordDate != null) {

            //milliseconds
            long different = (SpeedTestStaticData.serverBestRecordDate.getTime() - new Date().getTime());

            long msRemaining = different;

            long diffInMin = TimeUnit.MILLISECONDS.toMinutes((msRemaining));
            Log.i("diffInMin", String.valueOf(diffInMin));

            // Worked example: a record date 30 minutes ahead gives diffInMin 30, and 30 % 60000 is
            // 30, so the result is true. A date already past gives a negative count, which is also
            // at most 50.
            long diffInMinAfter = diffInMin % minutesInMilli;
            Log.i("diffInMin-after", String.valueOf(diffInMinAfter));

            return diffInMinAfter <= 50;
        }
        else
            return false;
    }


    /**
     * find the signal type according Wifi and cellular
     * @param mode  type of data connection
     */
    public static String findSignalTechnology(String mode, Context context) {

        // Any mode other than exactly "wifi" is treated as cellular and resolved from the
        // telephony type. mode must not be null.
        if (mode.equals("wifi"))
            return mode;
        else
            return getSignalNetworkType(context);
    }




    /**
     * Get the network info
     *
     * @param context
     * @return the connectivity manager status
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Network types other than Wi-Fi and mobile count as not connected, as does having no
        // active network.
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }


    /**
     * get the connectivity status String
     *
     * @param context
     * @return the status as an integer , 0:not connected , 1:wifi , 2:mobile data
     */
    public static int getConnectivityStatusString(Context context) {
        // The TYPE_* and NETWORK_STATUS_* constants share the values 0, 1 and 2, so the result
        // always equals the raw connectivity status.
        int conn = NetworkUtil.getConnectivityStatus(context);
        int status = NETWORK_STATUS_NOT_CONNECTED;
        if (conn == NetworkUtil.TYPE_WIFI) {
            status = NETWORK_STAUS_WIFI;
        } else if (conn == NetworkUtil.TYPE_MOBILE) {
            status = NETWORK_STATUS_MOBILE;
        } else if (conn == NetworkUtil.TYPE_NOT_CONNECTED) {
            status = NETWORK_STATUS_NOT_CONNECTED;
        }
        return status;
    }


    /**
     * get the connectivity intent filter
     * @return getNetworkIntentFilter
     */
    public static IntentFilter getNetworkIntentFilter() {
        // Receivers registered with this filter fire on general connectivity changes and also on
        // Wi-Fi radio on/off changes.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        return intentFilter;
    }


    /**
     * ping object
     * @param table object representating a directed server
     * @return the ping
     */
    public static PingResult getPingResult(OoklaServersTable table){
        PingResult pingResult = null;
        String ip;
        // Only a ":8080" suffix is stripped. A host with any other port is pinged with the port
        // still attached.
        ip=table.getHost().replace(":8080","");
        Timber.e(ip);
        try {
            int timeoutMillis = 1000;
            // One-second timeout per attempt. On any exception null is returned, so callers must
            // check for null.
            pingResult = com.my365.androidnetworktools.Ping.onAddress(ip).setTimeOutMillis(timeoutMillis).doPing();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("pingResult", new Gson().toJson(pingResult));
        }
        return pingResult;
    }

    /**
     * Test the ping for each server in a list
     * @return the thread so we can join all the threads after they finish
     */
    private static Thread getPingThread(OoklaServersTable table) {
        Thread thread = new Thread() {
            public void run() {
                // Runs all attempts on the new thread. The method returns as soon as the thread is
                // started, and the caller joins it.
                for (int ping_iteration_counter = 0; ping_iteration_counter < PING_ITERATIONS ; ping_iteration_counter++) {
                    PingResult pingResult_inn = getPingResult(table);
                    // A reply counts only when its rounded time is above 0 and below the server's
                    // stored ping. The stored ping must therefore start higher than any expected
                    // reply, and a stored 0 is never replaced. Example: stored 100, then replies
                    // of 40.4 and 38.6 set it to 40 and then 39.
                    if(pingResult_inn!=null && Math.round(table.getPing()) > Math.round(pingResult_inn.getTimeTaken())
                            && Math.round(pingResult_inn.getTimeTaken())> 0)
                    {

                        Log.i("ping_tetst_time"  ,  "==>>>  URL"
                                + " :  " + table.getUrl() + "" + "   Loop  :   "
                                + ping_iteration_counter + "     TIME : " +
                                Math.round(pingResult_inn.getTimeTaken()));
                        table.setPing(Math.round(pingResult_inn.getTimeTaken()));
                        // Every improvement adds a new key, so the same server can appear several
                        // times. The list builder removes the repeats.
                        synchronized (NetworkUtil.class) {
                            pingAndServerHashMap.put(pingResult_inn.getTimeTaken(),table);
                        }
                        Log.i("ping_test_olee" , "oleeee :: " + new Gson().toJson(table)) ;
                    }
                }
            }
        };
        thread.start();

        return thread;
    }

    private static OoklaServersTable getServerFromSortedList(){
        OoklaServersTable finalServer = null ;
        try{
            //Sorting the HashMap according to the ping
            //Because We're using a TreeMap, the new sorted TreeMap will order the entries based on the natural ordering of its keys.
            TreeMap<Float , OoklaServersTable> sortedMap = new TreeMap<Float, OoklaServersTable>(pingAndServerHashMap);
            Log.i("entry" , "sorted : " + new Gson().toJson(sortedMap));
            mServersList = serverListWithSmallestPingValue(sortedMap);

            //Finding the first entry in the sorted map to get the best ping
            Map.Entry<Float,OoklaServersTable> entry = sortedMap.firstEntry() ;
            Log.i("entry" , "entry : " + new Gson().toJson(entry));
            PING_G = entry.getKey() ;
            finalServer = entry.getValue();
            if(finalServer ==null) {
                 finalServer = mServersList.get(0) ;
                Log.e("ping-test" , "NULL SERVER ");
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return  finalServer;
    }

    public static Single<OoklaServersTable> getServerModelByPing(OoklaServersTable table){
        // Only replies under 100 ms after rounding can lower PING_G and update the server's ping.
        // A slower server keeps its previous ping.
        PING_G = 100 ;

        return Single.just(table)
                .flatMap((OoklaServersTable ookSubject) -> {
                    int ping_iteration_counter = 0;
                    PingResult pingResult ;
                    while (ping_iteration_counter < PING_ITERATIONS) {
                        pingResult = getPingResult(ookSubject);

                        Log.i("ping_test_", PING_G + "  json server ping : "
                                + new Gson().toJson(ookSubject.getPing()));

                        if(pingResult!=null && Math.round(PING_G) > Math.round(pingResult.getTimeTaken())
                                && Math.round(pingResult.getTimeTaken())> 0) {
                            PING_G = pingResult.getTimeTaken();
                            ookSubject.setPing(Math.round(PING_G));
                            Log.i("ping_test_olee" , "ping in the end : " + new Gson().toJson(ookSubject.getPing()));
                        }
                        ++ping_iteration_counter;
                    }
                    return  Single.just(ookSubject);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Ping the given server and return it wrapped in a Single
     * @param table
     * @return
     */
    public static Single<OoklaServersTable> getServerModelByPing2(OoklaServersTable table){
        // Here every ping runs on the caller's thread before the method returns: five attempts,
        // each with a one-second timeout. The returned Single is already complete.
        PING_G = 100 ;
        for (int ping_iteration_counter = 0; ping_iteration_counter < PING_ITERATIONS; ++ping_iteration_counter) {
            PingResult pingResult = getPingResult(table);
            if(pingResult!=null && Math.round(PING_G) > Math.round(pingResult.getTimeTaken())
            && Math.round(pingResult.getTimeTaken())> 0) {
                    PING_G = pingResult.getTimeTaken();
                    table.setPing(Math.round(PING_G));
                    Log.i("ping_test_olee" , "oleeee :: " + new Gson().toJson(table));
            }

        }
        return Single.just(table);

    }

    public static List<OoklaServersTable> getServersList() {
        return mServersList;
    }

    private static List<OoklaServersTable> serverListWithSmallestPingValue(TreeMap<Float, OoklaServersTable> sortedMap ){
        // Walks the keys in ascending ping order and keeps only the first occurrence of each
        // server, using contains. Each server therefore sits at the position of its best ping.
        // Example: {12→A, 15→B, 18→A} gives [A, B]. This local list shadows the static field.
        List<OoklaServersTable> mServersList = new ArrayList<>() ;
        Iterator<HashMap.Entry<Float, OoklaServersTable>> entries = sortedMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Float, OoklaServersTable> entry = entries.next();
            Float key = entry.getKey() ;
            OoklaServersTable value = entry.getValue();
            if(mServersList.contains(value)==false)
                mServersList.add(value);
            System.out.println(key + " => " + value.getUrl());
        }
        return mServersList ;
    }

    /**
     * funciton that manage the speedtest flow of serach for server using ping
     * @param ookserversTableList get the servers list
     */
     public static OoklaServersTable getServerModelByPing(List<OoklaServersTable> ookserversTableList){
            PING_G = 0 ;
            final OoklaServersTable[] theServerObject = {null};
            // Cleared on every run so results from an earlier server list cannot win.
            pingAndServerHashMap.clear() ;

            Integer pingList_size = ookserversTableList.size() ;
            List<Thread> threads = new ArrayList<>();

            Log.i("ping_servers" ,"take : " + pingList_size);
            // One thread per server, all started before any join, so the servers are pinged in
            // parallel. An empty input list yields null.
            for (int i = 0; i <pingList_size ; i++) {
                threads.add(i,getPingThread(ookserversTableList.get(i)));
            }
            // wait for all threads for calculating their ping to finish
            for (int i = 0; i < threads.size(); i++) {
                try {
                    // An interrupted join is only logged. The loop moves on without waiting for
                    // that thread, which may still write into the map.
                    threads.get(i).join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // When the threads are done, sort the hashMap pfreviously made
            theServerObject[0] = getServerFromSortedList() ;

        return theServerObject[0];
    }

    ///////////////////// check the connectivity status///////////////////////
    public static String isWifiORMobileDataConnected(Context context) {
        int conn = NetworkUtil.getConnectivityStatus(context);
        // Any status other than mobile, including not connected, reports "wifi".
        if (conn == NetworkUtil.TYPE_MOBILE) {
            return getSignalNetworkType(context);
        }
        return "wifi";
    }

    public static boolean isAirplaneModeOn(Context context) {
        // A missing setting reads as 0, so airplane mode is reported off.
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }

    public static Boolean isOnUMTSOrGSMConnectionNoWifi(Context context){
        int conn = NetworkUtil.getConnectivityStatus(context);

        // Wi-Fi takes precedence. Otherwise the result is true only for codes mapped to GSM or
        // UMTS below, and false when the type could not be read.
        if(conn ==TYPE_WIFI)
            return  false ;

        if(getSignalNetworkType(context).equals(NetworkType.GSM.getValue())
                || getSignalNetworkType(context).equals(NetworkType.UMTS.getValue()))
            return true ;
        else
            return false ;
    }

    public static String getSignalNetworkType(Context context) {
        String mobileType = "";
        // Without fine location permission the type is not read and an empty string is returned.
        // With the permission, StaticGlobalSave.telephonyManager must already be set.
        if (ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                mobileType = getSignalStringNetworkType(StaticGlobalSave.telephonyManager.getNetworkType());
            } catch (SecurityException e) {
                return "";
            }
        } else {
            return "";
        }
        return mobileType;
    }
public static String getSignalStringNetworkType(Integer type) {
    if (type == null)
        return NetworkType.UNREGISTERED.getValue();
    // Codes follow the TelephonyManager NETWORK_TYPE constants. Unlisted codes such as 17 and 19
    // fall back to UNREGISTERED, as do 0 and null.
    switch (type) {
        /** Current network is GPRS */
        case 1:
            return NetworkType.GSM.getValue();
        /** Current network is EDGE */
        case 2:
            return NetworkType.GSM.getValue();
        /** Current network is UMTS */
        case 3:
            return NetworkType.UMTS.getValue();
        /** Current network is CDMA: Either IS95A or IS95B  (One of the CDMA types)*/
        case 4:
            return NetworkType.CDMA.getValue();
        /** Current network is EVDO revision 0 (One of the CDMA types)*/
        case 5:
            return NetworkType.CDMA.getValue();
        /** Current network is EVDO revision A (One of the CDMA types)*/
        case 6:
            return NetworkType.CDMA.getValue();
        /** Current network is 1xRTT (One of the CDMA types)*/
        case 7:
            return NetworkType.CDMA.getValue();
        /** Current network is HSDPA */
        case 8:
            return NetworkType.UMTS.getValue();
        /** Current network is HSUPA */
        case 9:
            return NetworkType.UMTS.getValue();
        /** Current network is HSPA */
        case 10:
            return NetworkType.UMTS.getValue();
        /** Current network is iDEN */
        case 11:
            return NetworkType.GSM.getValue();
        /** Current network is EVDO revision B (One of the CDMA types)*/
        case 12:
            return NetworkType.CDMA.getValue();
        /** Current network is LTE */
        case 13:
            return NetworkType.LTE.getValue();
        /** Current network is eHRPD (One of the CDMA types)*/
        case 14:
            return NetworkType.CDMA.getValue();
        /** Current network is HSPA+ */
        case 15:
            return NetworkType.UMTS.getValue();
        /** Current network is GSM  */
        case 16:
            return NetworkType.GSM.getValue();
        /** Current network is iwlan */
        case 18:
            return NetworkType.CDMA.getValue();
        /** Current network is 5G NR */
        case 20:
            return NetworkType.NR5GSA.getValue();

        case 0:
            return NetworkType.UNREGISTERED.getValue();
        default:
            return NetworkType.UNREGISTERED.getValue();


    }
}

    public static String getSignalStringNetworkTypeSpecific(Integer type) {
        if (type == null)
            return NetworkType.UNREGISTERED.getValue();
        // Finer-grained names than the method above. Unlisted codes, including 0 and 20, give
        // "NOTFOUND", while null gives the UNREGISTERED value.
        switch (type) {
            /** Current network is LTE */
            case 13:
                return "LTE";
            /** Current network is GPRS */
            case 1:
                return "GSM";
            /** Current network is EDGE */
            case 2:
                return "GSM";
            /** Current network is UMTS */
            case 3:
                return "UMTS";

            /** Current network is CDMA: Either IS95A or IS95B  (One of the CDMA types)*/
            case 4:
                return "CDMA";

            /** Current network is EVDO revision 0 (One of the CDMA types)*/
            case 5:
                return "EVDO_0";

            /** Current network is EVDO revision A (One of the CDMA types)*/
            case 6:
                return "EVDO_A";
            /** Current network is 1xRTT (One of the CDMA types)*/
            case 7:
                return "1xRTT";
            /** Current network is HSDPA */
            case 8:
                return "GSM";
            /** Current network is HSUPA */
            case 9:
                return "GSM";
            /** Current network is HSPA */
            case 10:
                return "GSM";
            /** Current network is iDEN */
            case 11:
                return "IDEN";
            /** Current network is EVDO revision B (One of the CDMA types)*/
            case 12:
                return "EVDO_B";

            /** Current network is eHRPD (One of the CDMA types)*/
            case 14:
                return "GSM";

            /** Current network is HSPA+ */
            case 15:
                return "HSPAP";

            /** Current network is GSM  */
            case 16:
                return "GSM";

            /** Current network is iwlan */
            case 18:
                return "IWLAN";

            default:
                return "NOTFOUND";


        }
    }
}
