// Stand-in for Google Maps' CameraUpdate (com.google.android.gms.maps); play-services-maps is a renderer that is
// not on the class path here. Made by CameraUpdateFactory.newLatLngZoom, given to GoogleMap.animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: to a point, at a zoom. */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
