// Stand-in for Google Places' Place (com.google.android.libraries.places.api.model), a server that is replaced
// here by a small local one. PlacesClient.fetchPlace answers one, for the app's PlacesClientManager.getPlace.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place's details; a field not asked for in the request is null. */
public final class Place {

    /** The details a FetchPlaceRequest can ask for. */
    public enum Field {
        /**
         * Only five of the real Place.Field values exist here.
         */
        ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS
    }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    /**
     * The real Place has no public constructor and is built with Place.builder().
     */
    public Place(String id, String name, String address, LatLng latLng, AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The whole address on one line. */
    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
