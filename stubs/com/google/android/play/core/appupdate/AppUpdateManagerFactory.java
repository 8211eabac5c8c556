// Stand-in for Play Core's AppUpdateManagerFactory, written for this app: makes the AppUpdateManager that answers no update.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
