// Stand-in for Google Places' FindAutocompletePredictionsRequest (com.google.android.libraries.places.api.net), a
// server that is replaced here by a small local one. Written from PlaceAutoCompleteAdapter: builder()
// .setLocationBias(..).setCountry("mx").setSessionToken(..).setQuery(..).build().
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.LocationBias;

/** A search for the places matching typed text. */
public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final LocationBias locationBias;
    private final String country;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        this.query = builder.query;
        this.locationBias = builder.locationBias;
        this.country = builder.country;
        this.sessionToken = builder.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public LocationBias getLocationBias() {
        return locationBias;
    }

    /** A two-letter country code, or null for any country. */
    public String getCountry() {
        return country;
    }

    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    /**
     * The real builder has more settings, such as setLocationRestriction and setTypeFilter, which
     * are absent here.
     */
    public static final class Builder {
        private String query;
        private LocationBias locationBias;
        private String country;
        private AutocompleteSessionToken sessionToken;

        private Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setLocationBias(LocationBias locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
