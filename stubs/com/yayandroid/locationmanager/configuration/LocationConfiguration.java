// Stand-in for yayandroid LocationManager's LocationConfiguration, written for this app: whether to keep tracking
// after the first fix, the provider settings and the permissions needed.
package com.yayandroid.locationmanager.configuration;

public class LocationConfiguration {
    private final boolean keepTracking;
    private final DefaultProviderConfiguration defaultProviderConfiguration;
    private final GooglePlayServicesConfiguration googlePlayServicesConfiguration;
    private final PermissionConfiguration permissionConfiguration;

    private LocationConfiguration(Builder b) {
        keepTracking = b.keepTracking;
        defaultProviderConfiguration = b.defaultProviderConfiguration;
        googlePlayServicesConfiguration = b.googlePlayServicesConfiguration;
        permissionConfiguration = b.permissionConfiguration;
    }

    public boolean keepTracking() {
        return keepTracking;
    }

    public DefaultProviderConfiguration defaultProviderConfiguration() {
        return defaultProviderConfiguration;
    }

    public PermissionConfiguration permissionConfiguration() {
        return permissionConfiguration;
    }

    public static class Builder {
        private boolean keepTracking = false;
        private DefaultProviderConfiguration defaultProviderConfiguration =
                new DefaultProviderConfiguration.Builder().build();
        private GooglePlayServicesConfiguration googlePlayServicesConfiguration;
        private PermissionConfiguration permissionConfiguration = new PermissionConfiguration.Builder().build();

        public Builder keepTracking(boolean keepTracking) {
            this.keepTracking = keepTracking;
            return this;
        }

        public Builder useDefaultProviders(DefaultProviderConfiguration configuration) {
            defaultProviderConfiguration = configuration;
            return this;
        }

        public Builder useGooglePlayServices(GooglePlayServicesConfiguration configuration) {
            googlePlayServicesConfiguration = configuration;
            return this;
        }

        public Builder askForPermission(PermissionConfiguration configuration) {
            permissionConfiguration = configuration;
            return this;
        }

        public LocationConfiguration build() {
            return new LocationConfiguration(this);
        }
    }
}
