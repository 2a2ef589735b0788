// Stand-in for Google Places' LocationBias (com.google.android.libraries.places.api.model), a server that is
// replaced here by a small local one. RectangularBounds is one.
package com.google.android.libraries.places.api.model;

/** An area whose places come first among the predictions. */
public interface LocationBias {
}
