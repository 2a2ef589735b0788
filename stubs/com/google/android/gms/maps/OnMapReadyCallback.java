// Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps); play-services-maps is a renderer
// that is not on the class path here. SearchAddressOnMapFragment implements it.
package com.google.android.gms.maps;

/** Receives the map once it is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
