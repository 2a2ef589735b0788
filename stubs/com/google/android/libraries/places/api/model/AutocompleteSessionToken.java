// Stand-in for Google Places' AutocompleteSessionToken (com.google.android.libraries.places.api.model), a server
// that is replaced here by a small local one. PlaceAutoCompleteAdapter puts one in each request.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Groups the requests of one address search. */
public final class AutocompleteSessionToken {

    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
