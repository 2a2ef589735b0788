// Stand-in for Google Places' FetchPlaceRequest (com.google.android.libraries.places.api.net), a server that is
// replaced here by a small local one: the details of one place (a prediction's placeId), for the app's
// PlacesClientManager.getPlace.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.Collections;
import java.util.List;

/** A request for some details of one place. */
public final class FetchPlaceRequest {

    private final String placeId;
    private final List<Place.Field> placeFields;

    private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
        this.placeId = placeId;
        this.placeFields = Collections.unmodifiableList(placeFields);
    }

    public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> placeFields) {
        return new FetchPlaceRequest(placeId, placeFields);
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }
}
