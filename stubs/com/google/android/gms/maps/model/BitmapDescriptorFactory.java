// Stand-in for Google Maps' BitmapDescriptorFactory (com.google.android.gms.maps.model); play-services-maps is a
// renderer that is not on the class path here. SearchAddressOnMapFragment calls fromResource(R.drawable...).
package com.google.android.gms.maps.model;

/** Makes marker icons. */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
