// Stand-in for the Google Maps SDK's CameraUpdateFactory, written for this app: the camera moves the app asks for.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(map -> cameraPosition);
    }

    /** The highest zoom at which the box, with padding pixels on each side, fits in the map view. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            double west = Projection.x(bounds.southwest.longitude);
            double east = Projection.x(bounds.northeast.longitude);
            if (east < west) east += 1;
            double north = Projection.y(bounds.northeast.latitude);
            double south = Projection.y(bounds.southwest.latitude);
            double world = 256 * map.density();
            double zoom = Math.min(Math.log(map.innerWidth(padding) / (world * (east - west))),
                    Math.log(map.innerHeight(padding) / (world * (south - north)))) / Math.log(2);
            LatLng center = new LatLng(Projection.latitude((north + south) / 2), (west + east) / 2 * 360 - 180);
            return new CameraPosition(center, (float) zoom);
        });
    }
}
