// Stand-in for Play Core's AppUpdateType, written for this app: the kinds of in-app update.
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    /** A full-screen update that the user must take before going on. */
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
