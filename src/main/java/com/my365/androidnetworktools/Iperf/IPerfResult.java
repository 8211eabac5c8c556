/*
 * Plain holder for one test's outcome, filled field by field either by IPerfTools.toIPerfResult
 * from JSON or by IPerfTest.getIPerfStats from text lines. Fields are public and start null or
 * zero, so any figure the chosen path does not set stays that way.
 */
package com.my365.androidnetworktools.Iperf;

/**
 * The results of an iperf test
 */
public class IPerfResult {
    public String command = null;
    public String error = null;
    public String host;
    public boolean isReachable;
    public float timeTaken;
    public String download;
    public String upload;
    public String jitter;
    public String latency;
    public String jsonString;
    public String result;

    public IPerfResult(String command) {
        this.command = command;
    }

    public String getDownload() {
        return download;
    }

    public String getError() {
        return error;
    }

    public String getHost() {
        return host;
    }

    public String getJitter() {
        return jitter;
    }

    public String getJsonString() {
        return jsonString;
    }

    public String getLatency() {
        return latency;
    }

    public float getTimeTaken() {
        return timeTaken;
    }

    public String getUpload() {
        return upload;
    }

    /**
     * A failure shows only through a non-null error, and the rate and host fields may then be
     * unset.
     */
    public boolean hasError() {
        return error != null;
    }

    public boolean isReachable() {
        return isReachable;
    }

    @Override
    public String toString() {
        return jsonString;
    }

}
