// Stand-in for Google Places' AutocompletePrediction (com.google.android.libraries.places.api.model), a server
// that is replaced here by a small local one. Written from PlaceAutoCompleteAdapter: placeId,
// getPrimaryText(style), getSecondaryText(style).
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/** A place that matches the typed text: its name (primary) and address (secondary). */
public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final int[] primaryMatch;
    private final int[] secondaryMatch;

    /**
     * {@code primaryMatch}/{@code secondaryMatch} are {start, end} of the part that matched the query in each
     * text, or null.
     */
    public AutocompletePrediction(String placeId, String primaryText, String secondaryText,
                                  int[] primaryMatch, int[] secondaryMatch) {
        // The real AutocompletePrediction has no public constructor and also offers getFullText,
        // which is absent here.
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryMatch = primaryMatch;
        this.secondaryMatch = secondaryMatch;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The name, with {@code style} over the part that matched the query (no style if null). */
    public SpannableString getPrimaryText(CharacterStyle style) {
        return styled(primaryText, primaryMatch, style);
    }

    /** The address, with {@code style} over the part that matched the query (no style if null). */
    public SpannableString getSecondaryText(CharacterStyle style) {
        return styled(secondaryText, secondaryMatch, style);
    }

    private static SpannableString styled(String text, int[] match, CharacterStyle style) {
        SpannableString spannable = new SpannableString(text);
        if (style != null && match != null) {
            spannable.setSpan(CharacterStyle.wrap(style), match[0], match[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
