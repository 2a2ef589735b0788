// Stand-in for Google Maps' MarkerOptions (com.google.android.gms.maps.model); play-services-maps is a renderer
// that is not on the class path here. Written from SearchAddressOnMapFragment:
// MarkerOptions().position(..).icon(..) and .draggable(false), chained.
package com.google.android.gms.maps.model;

/** What a marker to add looks like and where it goes. */
public final class MarkerOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    private boolean draggable;

    public MarkerOptions position(LatLng position) {
        // A null position is kept here, while the real MarkerOptions rejects it.
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
