package com.my365.androidnetworktools;

import com.my365.androidnetworktools.Iperf.IPerfResult;

/**
 * Receives the output of IPerf.doIPerf on the test's own thread
 */
public interface IPerfListener {

    /**
     * One line of iperf3 output, without its line break
     */
    void onResult(String line);

    void onFinished(IPerfResult iPerfResult);

    void onError(Exception e);
}
