// Stand-in for Google Places' FetchPlaceResponse (com.google.android.libraries.places.api.net), a server that is
// replaced here by a small local one: the answer to a FetchPlaceRequest.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** The place asked for. */
public final class FetchPlaceResponse {

    private final Place place;

    private FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public static FetchPlaceResponse newInstance(Place place) {
        return new FetchPlaceResponse(place);
    }

    public Place getPlace() {
        return place;
    }
}
