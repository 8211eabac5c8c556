// Stand-in for the Google Maps SDK's GroundOverlay, written for this app: an image laid over a box of a map.
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private final BitmapDescriptor image;
    private final LatLngBounds bounds;

    public GroundOverlay(GroundOverlayOptions options) {
        image = options.getImage();
        bounds = options.getBounds();
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }
}
