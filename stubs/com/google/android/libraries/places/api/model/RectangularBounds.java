// Stand-in for Google Places' RectangularBounds (com.google.android.libraries.places.api.model), a server that is
// replaced here by a small local one. PlaceAutoCompleteAdapter passes one to setLocationBias.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A latitude/longitude rectangle. */
public final class RectangularBounds implements LocationBias {

    private final LatLng southwest;
    private final LatLng northeast;

    private RectangularBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds(southwest, northeast);
    }

    public LatLng getSouthwest() {
        return southwest;
    }

    public LatLng getNortheast() {
        return northeast;
    }

    /** Whether the point lies inside (a rectangle crossing the 180th meridian is understood). */
    public boolean contains(LatLng point) {
        if (point.latitude < southwest.latitude || point.latitude > northeast.latitude) {
            return false;
        }
        if (southwest.longitude <= northeast.longitude) {
            return point.longitude >= southwest.longitude && point.longitude <= northeast.longitude;
        }
        return point.longitude >= southwest.longitude || point.longitude <= northeast.longitude;
    }
}
