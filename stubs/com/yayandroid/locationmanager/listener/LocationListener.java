// Stand-in for yayandroid LocationManager's LocationListener, written for this app: receives the fixes and failures
// of a LocationManager.
package com.yayandroid.locationmanager.listener;

import android.location.Location;
import android.os.Bundle;

public interface LocationListener {
    /** processType is LocationManager.PROCESS_GPS or PROCESS_NETWORK: the provider asked for fixes. */
    void onProcessTypeChanged(int processType);

    void onLocationChanged(Location location);

    /** type is LocationManager.FAIL_PERMISSION_DENIED or FAIL_NO_PROVIDER. */
    void onLocationFailed(int type);

    void onStatusChanged(String provider, int status, Bundle extras);
}
