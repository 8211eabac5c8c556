// Stand-in for yayandroid LocationManager's DefaultProviderConfiguration, written for this app: how fixes are asked
// from android.location.LocationManager (interval, distance) and how recent and accurate a last known fix must be to
// be used at once. The wait periods and the GPS message and dialog are held only.
package com.yayandroid.locationmanager.configuration;

import android.util.SparseArray;

import com.yayandroid.locationmanager.providers.dialogprovider.DialogProvider;

public class DefaultProviderConfiguration {
    private final long requiredTimeInterval;
    private final long requiredDistanceInterval;
    private final float acceptableAccuracy;
    private final long acceptableTimePeriod;
    private final SparseArray<Long> waitPeriods;
    private final String gpsMessage;
    private final DialogProvider gpsDialogProvider;

    private DefaultProviderConfiguration(Builder b) {
        requiredTimeInterval = b.requiredTimeInterval;
        requiredDistanceInterval = b.requiredDistanceInterval;
        acceptableAccuracy = b.acceptableAccuracy;
        acceptableTimePeriod = b.acceptableTimePeriod;
        waitPeriods = b.waitPeriods;
        gpsMessage = b.gpsMessage;
        gpsDialogProvider = b.gpsDialogProvider;
    }

    /** Milliseconds between fixes. */
    public long requiredTimeInterval() {
        return requiredTimeInterval;
    }

    /** Metres between fixes. */
    public long requiredDistanceInterval() {
        return requiredDistanceInterval;
    }

    /** Metres. */
    public float acceptableAccuracy() {
        return acceptableAccuracy;
    }

    /** Milliseconds. */
    public long acceptableTimePeriod() {
        return acceptableTimePeriod;
    }

    public static class Builder {
        private long requiredTimeInterval = 20_000L;
        private long requiredDistanceInterval = 0L;
        private float acceptableAccuracy = 5f;
        private long acceptableTimePeriod = 5_000L;
        private final SparseArray<Long> waitPeriods = new SparseArray<>();
        private String gpsMessage;
        private DialogProvider gpsDialogProvider;

        public Builder setWaitPeriod(int providerType, long milliseconds) {
            waitPeriods.put(providerType, milliseconds);
            return this;
        }

        public Builder gpsMessage(String message) {
            gpsMessage = message;
            return this;
        }

        public Builder gpsDialogProvider(DialogProvider provider) {
            gpsDialogProvider = provider;
            return this;
        }

        public Builder requiredTimeInterval(long milliseconds) {
            requiredTimeInterval = milliseconds;
            return this;
        }

        public Builder requiredDistanceInterval(long metres) {
            requiredDistanceInterval = metres;
            return this;
        }

        public Builder acceptableAccuracy(float metres) {
            acceptableAccuracy = metres;
            return this;
        }

        public Builder acceptableTimePeriod(long milliseconds) {
            acceptableTimePeriod = milliseconds;
            return this;
        }

        public DefaultProviderConfiguration build() {
            return new DefaultProviderConfiguration(this);
        }
    }
}
