/*
 * Immutable summary of repeated tests against one host. The constructor derives the mean time and
 * reachability from totals the caller has already gathered, and the getters also offer each time
 * as whole milliseconds.
 */
package com.my365.androidnetworktools.Iperf;

public class IPerfStats {
    private final float averageTimeTaken;
    private final String host;
    private final boolean isReachable;
    private final float maxTimeTaken;
    private final float minTimeTaken;
    private final long noTests;
    private final long packetsLost;

    public IPerfStats(String host, long noTests, long packetsLost, float totalTimeTaken, float minTimeTaken, float maxTimeTaken) {
        this.host = host;
        this.noTests = noTests;
        this.packetsLost = packetsLost;
        // This is float division, so noTests of zero gives NaN or Infinity instead of throwing.
        // For example, a total of 3.0 over 4 tests gives 0.75.
        averageTimeTaken = totalTimeTaken / noTests;
        this.minTimeTaken = minTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
        // Reachable when at least one test was not lost: 4 tests with 4 lost gives false, and 4
        // tests with 3 lost gives true.
        isReachable = noTests - packetsLost > 0;
    }

    public float getAverageTimeTaken() {
        return averageTimeTaken;
    }

    public long getAverageTimeTakenMillis() {
        // The cast truncates toward zero, so 0.0125 seconds becomes 12 rather than 13.
        return (long) (averageTimeTaken * 1000.0f);
    }

    public String getHost() {
        return this.host;
    }

    public float getMaxTimeTaken() {
        return maxTimeTaken;
    }

    public long getMaxTimeTakenMillis() {
        return (long) (maxTimeTaken * 1000.0f);
    }

    public float getMinTimeTaken() {
        return minTimeTaken;
    }

    public long getMinTimeTakenMillis() {
        return (long) (minTimeTaken * 1000.0f);
    }

    public long getNoTests() {
        return noTests;
    }

    public long getPacketsLost() {
        return packetsLost;
    }

    public boolean isReachable() {
        return isReachable;
    }

    @Override
    public String toString() {
        return "IPerfStats{host=" + host + ", noTests=" + noTests + ", packetsLost=" + packetsLost + ", averageTimeTaken=" + averageTimeTaken + ", minTimeTaken=" + minTimeTaken + ", maxTimeTaken=" + maxTimeTaken + '}';
    }
}
