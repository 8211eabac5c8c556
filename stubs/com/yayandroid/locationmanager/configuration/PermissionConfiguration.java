// Stand-in for yayandroid LocationManager's PermissionConfiguration, written for this app: the permissions that must
// be granted before locations are asked for.
package com.yayandroid.locationmanager.configuration;

import android.Manifest;

public class PermissionConfiguration {
    private final String[] requiredPermissions;

    private PermissionConfiguration(String[] requiredPermissions) {
        this.requiredPermissions = requiredPermissions;
    }

    public String[] requiredPermissions() {
        return requiredPermissions;
    }

    public static class Builder {
        private String[] requiredPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};

        public Builder requiredPermissions(String[] permissions) {
            requiredPermissions = permissions;
            return this;
        }

        public PermissionConfiguration build() {
            return new PermissionConfiguration(requiredPermissions);
        }
    }
}
