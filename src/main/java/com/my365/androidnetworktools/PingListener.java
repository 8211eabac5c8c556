package com.my365.androidnetworktools;

import com.my365.androidnetworktools.ping.PingResult;
import com.my365.androidnetworktools.ping.PingStats;

/**
 * Receives the replies of Ping.doPing on the ping's own thread
 */
public interface PingListener {

    void onResult(PingResult pingResult);

    void onFinished(PingStats pingStats);

    void onError(Exception e);
}
