// Stand-in for Google Maps' CameraUpdateFactory (com.google.android.gms.maps); play-services-maps is a renderer
// that is not on the class path here. SearchAddressOnMapFragment calls newLatLngZoom(latLng, zoom).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Makes camera moves. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (latLng == null) {
            throw new NullPointerException("latLng");
        }
        // Google Maps throws here when the maps library has not been initialized; this stub needs
        // no initialization.
        return new CameraUpdate(latLng, zoom);
    }
}
