// Stand-in for the Google Maps SDK's OnMapReadyCallback, written for this app: receives the GoogleMap of a MapView.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
