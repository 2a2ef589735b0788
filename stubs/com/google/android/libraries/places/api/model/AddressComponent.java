// Stand-in for Google Places' AddressComponent (com.google.android.libraries.places.api.model), a server that is
// replaced here by a small local one. For the app's PlacesClientManager, which turns a place into an Address.
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

/**
 * One part of an address. Types used: "route" (street), "street_number", "sublocality" (colony),
 * "postal_code", "locality" (city), "administrative_area_level_1" (state), "country".
 */
public final class AddressComponent {

    private final String name;
    private final String shortName;
    private final List<String> types;

    /**
     * The real AddressComponent has no public constructor.
     */
    public AddressComponent(String name, String shortName, List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = Collections.unmodifiableList(types);
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
