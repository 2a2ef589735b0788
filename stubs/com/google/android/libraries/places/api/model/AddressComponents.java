// Stand-in for Google Places' AddressComponents (com.google.android.libraries.places.api.model), a server that is
// replaced here by a small local one: the parts of a Place's address.
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

/** The parts of an address. */
public final class AddressComponents {

    private final List<AddressComponent> components;

    private AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(components);
    }

    public static AddressComponents newInstance(List<AddressComponent> components) {
        return new AddressComponents(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
