// Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms.maps.model); play-services-maps is a
// renderer that is not on the class path here. A marker icon, made by BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

/** A marker icon: a drawable resource. */
public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * The real BitmapDescriptor has no such getter.
     */
    public int getResourceId() {
        return resourceId;
    }
}
