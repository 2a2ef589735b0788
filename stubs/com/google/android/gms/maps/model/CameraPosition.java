// Stand-in for Google Maps' CameraPosition (com.google.android.gms.maps.model); play-services-maps is a renderer
// that is not on the class path here. SearchAddressOnMapFragment reads `cameraPosition.target`.
package com.google.android.gms.maps.model;

/** Where the map's camera points, and its zoom. */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    /**
     * Unlike the real constructor, there is no tilt or bearing.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
