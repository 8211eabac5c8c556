package com.my365.androidnetworktools.ping;

import java.net.InetAddress;

/**
 * Immutable summary of repeated pings. Times are in milliseconds; the Millis getters truncate
 * them to whole milliseconds, so 12.7 ms gives 12.
 */
public class PingStats {
    private final InetAddress address;
    private final long noPings;
    private final long packetsLost;
    private final float averageTimeTaken;
    private final float minTimeTaken;
    private final float maxTimeTaken;

    public PingStats(InetAddress address, long noPings, long packetsLost, float averageTimeTaken, float minTimeTaken, float maxTimeTaken) {
        this.address = address;
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        this.averageTimeTaken = averageTimeTaken;
        this.minTimeTaken = minTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
    }

    public InetAddress getAddress() {
        return address;
    }

    public float getAverageTimeTaken() {
        return averageTimeTaken;
    }

    public long getAverageTimeTakenMillis() {
        return (long) averageTimeTaken;
    }

    public float getMaxTimeTaken() {
        return maxTimeTaken;
    }

    public long getMaxTimeTakenMillis() {
        return (long) maxTimeTaken;
    }

    public float getMinTimeTaken() {
        return minTimeTaken;
    }

    public long getMinTimeTakenMillis() {
        return (long) minTimeTaken;
    }

    public long getNoPings() {
        return noPings;
    }

    public long getPacketsLost() {
        return packetsLost;
    }

}
