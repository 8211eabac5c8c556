package com.my365.androidnetworktools.ping;

import java.net.InetAddress;

/**
 * The result of one ping. Fields are public because callers read and write them directly.
 * hasError is true exactly when error is non-null.
 */
public class PingResult {
    public final InetAddress ia;
    public boolean isReachable;
    public String error = null;
    public String result;
    public String fullString;
    /**
     * Round trip time in milliseconds
     */
    public float timeTaken;

    public PingResult(InetAddress ia) {
        this.ia = ia;
    }

    public InetAddress getAddress() {
        return ia;
    }

    public float getTimeTaken() {
        return timeTaken;
    }

    public boolean hasError() {
        return error != null;
    }

}
