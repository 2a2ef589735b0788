// Stand-in for Google Places' PlacesClient (com.google.android.libraries.places.api.net), a server that is
// replaced here by a small local one (LocalPlacesClient). PlaceAutoCompleteAdapter calls
// findAutocompletePredictions; fetchPlace is there for the app's PlacesClientManager.getPlace.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/** Answers place searches. */
public interface PlacesClient {

    /**
     * The real PlacesClient also has fetchPhoto and findCurrentPlace.
     */
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
