package com.my365.androidnetworktools.remoteTest;

import android.util.Log;

import com.my365.androidnetworktools.Ping;
import com.my365.androidnetworktools.PingListener;
import com.my365.androidnetworktools.ping.PingResult;
import com.my365.androidnetworktools.ping.PingStats;

import java.util.UUID;

/**
 * Runs the tests of a remote script. The results are logged under the tag "RemoteTestRunner".
 */
public class RemoteTestRunner {

    private static final String TAG = "RemoteTestRunner";

    private String measurementId;

    /**
     * Starts a new measurement with a fresh id.
     */
    public void createMeasuremnt() {
        measurementId = UUID.randomUUID().toString();
        Log.i(TAG, "Measurement created: " + measurementId);
    }

    /**
     * Pings host five times, 500 ms apart, with a 500 ms timeout, on the ping's own thread.
     */
    public static void doPingTest(final String host) {
        Ping.onAddress(host).setTimes(5).setDelayMillis(500).setTimeOutMillis(500).doPing(new PingListener() {
            @Override
            public void onResult(PingResult pingResult) {
                Log.i(TAG, host + (pingResult.hasError() ? ": " + pingResult.error : ": " + pingResult.timeTaken + " ms"));
            }

            @Override
            public void onFinished(PingStats pingStats) {
                Log.i(TAG, host + ": " + pingStats.getNoPings() + " pings, " + pingStats.getPacketsLost() + " lost, min/avg/max "
                        + pingStats.getMinTimeTaken() + "/" + pingStats.getAverageTimeTaken() + "/" + pingStats.getMaxTimeTaken() + " ms");
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "Ping test on " + host + " failed", e);
            }
        });
    }

}
