// Part of the stand-in for Google Places (com.google.android.libraries.places), a server that is replaced here by
// this small local one; not a class of the real SDK. It answers findAutocompletePredictions and fetchPlace from
// the places data file places.json beside it (read from the class path), calling no outside host.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Finds places whose name or address contains the typed text, ignoring case, accents, punctuation and repeated
 * spaces. Places inside the request's bounds come first, then those whose name matched; at most five.
 */
public final class LocalPlacesClient implements PlacesClient {

    private static final String DATA_FILE = "places.json";
    private static final int MAX_PREDICTIONS = 5;

    private static List<Entry> entries;

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        String query = fold(request.getQuery() == null ? "" : request.getQuery(), null).trim();
        List<Candidate> found = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Entry entry : entries()) {
                if (request.getCountry() != null && !request.getCountry().equalsIgnoreCase(entry.country)) {
                    continue;
                }
                String secondary = entry.address();
                int[] primaryMatch = find(entry.name, query);
                int[] secondaryMatch = find(secondary, query);
                if (primaryMatch == null && secondaryMatch == null) {
                    continue;
                }
                boolean inBounds = request.getLocationBias() instanceof RectangularBounds
                        && ((RectangularBounds) request.getLocationBias()).contains(new LatLng(entry.lat, entry.lng));
                int rank = (inBounds ? 0 : 2) + (primaryMatch != null ? 0 : 1);
                found.add(new Candidate(rank, new AutocompletePrediction(
                        entry.id, entry.name, secondary, primaryMatch, secondaryMatch)));
            }
        }
        Collections.sort(found, (a, b) -> Integer.compare(a.rank, b.rank));
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Candidate candidate : found) {
            if (predictions.size() == MAX_PREDICTIONS) {
                break;
            }
            predictions.add(candidate.prediction);
        }
        // The task is already complete when returned, unlike the real client, whose task completes
        // after a network call.
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    /** Answers the place with the request's id, with the fields asked for; an unknown id fails (ApiException). */
    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Entry entry : entries()) {
            if (entry.id.equals(request.getPlaceId())) {
                List<Place.Field> fields = request.getPlaceFields();
                Place place = new Place(
                        fields.contains(Place.Field.ID) ? entry.id : null,
                        fields.contains(Place.Field.NAME) ? entry.name : null,
                        fields.contains(Place.Field.ADDRESS) ? entry.address() : null,
                        fields.contains(Place.Field.LAT_LNG) ? new LatLng(entry.lat, entry.lng) : null,
                        fields.contains(Place.Field.ADDRESS_COMPONENTS) ? entry.components() : null);
                // This task is also complete at once, with no network call.
                return Tasks.forResult(FetchPlaceResponse.newInstance(place));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR,
                "Place not found: " + request.getPlaceId())));
    }

    private static synchronized List<Entry> entries() {
        if (entries == null) {
            InputStream in = LocalPlacesClient.class.getResourceAsStream(DATA_FILE);
            if (in == null) {
                throw new IllegalStateException(DATA_FILE + " is not on the class path beside "
                        + LocalPlacesClient.class.getName());
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                entries = Collections.unmodifiableList(new Gson().fromJson(reader, Data.class).places);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + DATA_FILE, e);
            }
        }
        return entries;
    }

    /**
     * Lower case without accents or punctuation, spaces collapsed. When {@code positions} is given, it receives
     * for each character of the result the index of the character of {@code text} it came from.
     */
    private static String fold(String text, List<Integer> positions) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String folded = Character.isWhitespace(c) ? " "
                    : Normalizer.normalize(String.valueOf(c), Normalizer.Form.NFD)
                            .replaceAll("[^\\p{L}\\p{N}]", "").toLowerCase(Locale.ROOT);
            for (int j = 0; j < folded.length(); j++) {
                char f = folded.charAt(j);
                if (f == ' ' && (out.length() == 0 || out.charAt(out.length() - 1) == ' ')) {
                    continue;
                }
                out.append(f);
                if (positions != null) {
                    positions.add(i);
                }
            }
        }
        return out.toString();
    }

    /** {start, end} in {@code text} of the first part that folds to {@code foldedQuery}, or null. */
    private static int[] find(String text, String foldedQuery) {
        List<Integer> positions = new ArrayList<>();
        String folded = fold(text, positions);
        int at = folded.indexOf(foldedQuery);
        if (at < 0) {
            return null;
        }
        return new int[]{positions.get(at), positions.get(at + foldedQuery.length() - 1) + 1};
    }

    private static final class Candidate {
        final int rank;
        final AutocompletePrediction prediction;

        Candidate(int rank, AutocompletePrediction prediction) {
            this.rank = rank;
            this.prediction = prediction;
        }
    }

    /** The data file: a comment and the places. */
    private static final class Data {
        List<Entry> places;
    }

    /** One place of the data file. */
    private static final class Entry {
        String id;
        String name;
        String street;
        String number;
        String colony;
        String zip;
        String city;
        String state;
        String stateCode;
        String country;
        double lat;
        double lng;

        String address() {
            return street + " " + number + ", " + colony + ", " + zip + " " + city + ", " + stateCode + ", México";
        }

        AddressComponents components() {
            List<AddressComponent> list = new ArrayList<>();
            list.add(new AddressComponent(number, number, Collections.singletonList("street_number")));
            list.add(new AddressComponent(street, street, Collections.singletonList("route")));
            list.add(new AddressComponent(colony, colony, Arrays.asList("sublocality_level_1", "sublocality", "political")));
            list.add(new AddressComponent(city, city, Arrays.asList("locality", "political")));
            list.add(new AddressComponent(state, stateCode, Arrays.asList("administrative_area_level_1", "political")));
            list.add(new AddressComponent("México", "MX", Arrays.asList("country", "political")));
            list.add(new AddressComponent(zip, zip, Collections.singletonList("postal_code")));
            return AddressComponents.newInstance(list);
        }
    }
}
