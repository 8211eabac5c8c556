// Stand-in for yayandroid LocationManager's GooglePlayServicesConfiguration, written for this app: the Google Play
// services settings the app gives. They are held only: this stand-in gets its fixes through the default providers.
package com.yayandroid.locationmanager.configuration;

import com.google.android.gms.location.LocationRequest;

public class GooglePlayServicesConfiguration {
    private LocationRequest locationRequest;
    private boolean fallbackToDefault, askForGooglePlayServices, askForSettingsApi;
    private boolean failOnConnectionSuspended, failOnSettingsApiSuspended, ignoreLastKnowLocation;
    private long waitPeriod;

    private GooglePlayServicesConfiguration() {
    }

    public static class Builder {
        private final GooglePlayServicesConfiguration configuration = new GooglePlayServicesConfiguration();

        public Builder locationRequest(LocationRequest request) {
            configuration.locationRequest = request;
            return this;
        }

        public Builder fallbackToDefault(boolean fallback) {
            configuration.fallbackToDefault = fallback;
            return this;
        }

        public Builder askForGooglePlayServices(boolean ask) {
            configuration.askForGooglePlayServices = ask;
            return this;
        }

        public Builder askForSettingsApi(boolean ask) {
            configuration.askForSettingsApi = ask;
            return this;
        }

        public Builder failOnConnectionSuspended(boolean fail) {
            configuration.failOnConnectionSuspended = fail;
            return this;
        }

        public Builder failOnSettingsApiSuspended(boolean fail) {
            configuration.failOnSettingsApiSuspended = fail;
            return this;
        }

        public Builder ignoreLastKnowLocation(boolean ignore) {
            configuration.ignoreLastKnowLocation = ignore;
            return this;
        }

        public Builder setWaitPeriod(long milliseconds) {
            configuration.waitPeriod = milliseconds;
            return this;
        }

        public GooglePlayServicesConfiguration build() {
            return configuration;
        }
    }
}
