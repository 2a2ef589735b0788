// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model); play-services-maps is a renderer that is
// not on the class path here. GoogleMap.addMarker returns one; the app keeps none.
package com.google.android.gms.maps.model;

/** A marker on the map. */
public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final boolean draggable;

    /**
     * The real Marker has no public constructor; this one is also immutable.
     */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.draggable = options.isDraggable();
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
