/*
 * Mutable ping settings with defaults of 128 for time-to-live and 3000 milliseconds for timeout;
 * the setters clamp bad values rather than reject them.
 */
package com.my365.androidnetworktools.ping;

public class PingOptions {



    private int timeToLive = 128;
    private int timeoutMillis = 3000;

    public int getTimeToLive() {
        return timeToLive;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeToLive(int ttl) {
        // Zero or negative input becomes 1, so setTimeToLive(0) stores 1.
        this.timeToLive = Math.max(ttl, 1);
    }

    public void setTimeoutMillis(int ms) {
        // A negative timeout is stored as 0.
        this.timeoutMillis = Math.max(ms, 0);
    }

}
