/*
 * Builds one Places client, shared by all calls, lazily. initPlaces sets up the SDK once and then
 * makes the client, a square of bounds centred on the session's state, and a session token.
 * getPlace and the coordinate lookup run asynchronously through Play Services tasks and answer
 * through the listener interfaces. toAddress copies a fetched place's address components and
 * position into an Address. Any call that needs the client goes through client(), which runs
 * initPlaces first if it has not run yet.
 */
package com.zenranix.android.managers

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.LatLongEF
import com.zenranix.android.entities.PlaceAutocomplete

/**
 * Address search over Places: the client, the area searches favour (around the chosen state) and
 * the search session, and the turning of a place into an address.
 */
object PlacesClientManager {

    /** The place id an intent carries when a place was picked outside the app's own search. */
    const val EXTRA_PLACE_ID = "place_id"

    /**
     * Only these fields are requested, so every other field of a fetched Place comes back null.
     */
    private val PLACE_FIELDS = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)

    /** Half the side, in degrees, of the area around the state's capital that searches favour. */
    private const val BOUNDS_SPAN = 1.5

    /**
     * Only initPlaces assigns these three properties. Reading bounds or token before it has run
     * throws, since client() guards placesClient alone.
     */
    lateinit var placesClient: PlacesClient
        private set
    lateinit var bounds: RectangularBounds
        private set
    lateinit var token: AutocompleteSessionToken
        private set

    interface GetPlaceListener {
        fun onSuccess(address: Address)
        fun onFail()
        fun onApiException()
    }

    interface GetCoordinatesListener {
        fun onSuccess(latlongEF: LatLongEF)
        fun onFail()
    }

    fun initPlaces(context: Context) {
        // The SDK is initialised once per process; later calls only build a fresh client, new
        // bounds and a new token.
        if (!Places.isInitialized()) {
            Places.initialize(context.applicationContext, context.getString(R.string.places_key))
        }
        placesClient = Places.createClient(context)
        val center = Utils.getDefaultCoordinatesFromStateId(SessionManager.stateId)
        // For example, a centre at 19.0, -99.0 gives a south-west corner of 17.5, -100.5 and a
        // north-east corner of 20.5, -97.5, a box 3 degrees wide in each direction.
        bounds = RectangularBounds.newInstance(
            LatLng(center.latitude - BOUNDS_SPAN, center.longitude - BOUNDS_SPAN),
            LatLng(center.latitude + BOUNDS_SPAN, center.longitude + BOUNDS_SPAN)
        )
        // Every initPlaces call starts a new session token; the coordinate lookup does not use it
        // and creates its own.
        token = AutocompleteSessionToken.newInstance()
    }

    fun getPlace(place: PlaceAutocomplete, context: Context, listener: GetPlaceListener) {
        // The task's listeners run on the main thread. An ApiException goes to onApiException and
        // any other failure to onFail; a success is first turned into an Address.
        client(context).fetchPlace(FetchPlaceRequest.newInstance(place.placeId, PLACE_FIELDS))
            .addOnSuccessListener { listener.onSuccess(toAddress(it.place)) }
            .addOnFailureListener { if (it is ApiException) listener.onApiException() else listener.onFail() }
    }

    /** The address of the place whose id the intent carries; empty when it is not known. */
    fun getAddressFromIntent(data: Intent, context: Context): Address {
        // Without the extra, no request is made and an empty Address comes back.
        val placeId = data.getStringExtra(EXTRA_PLACE_ID) ?: return Address()
        val task = client(context).fetchPlace(FetchPlaceRequest.newInstance(placeId, PLACE_FIELDS))
        return if (task.isComplete && task.isSuccessful) toAddress(task.result!!.place) else Address()
    }

    /** The position of the first place that the address text finds. */
    fun getCoordinatesFromStringAddress(context: Context, address: String, listener: GetCoordinatesListener) {
        val client = client(context)
        // The search uses a fresh token and no bounds, so it is limited only by the country code
        // and the query text.
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountry("mx")
            .setSessionToken(AutocompleteSessionToken.newInstance())
            .setQuery(address)
            .build()
        client.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                val prediction = response.autocompletePredictions.firstOrNull()
                if (prediction == null) {
                    listener.onFail()
                    return@addOnSuccessListener
                }
                // A second request fetches the prediction's place, because autocomplete
                // predictions carry no coordinates.
                client.fetchPlace(FetchPlaceRequest.newInstance(prediction.placeId, PLACE_FIELDS))
                    .addOnSuccessListener {
                        val latLng = it.place.latLng
                        // A place without coordinates counts as a failure; a missing formatted
                        // address becomes an empty string.
                        if (latLng == null) listener.onFail()
                        else listener.onSuccess(LatLongEF(latLng.latitude, latLng.longitude, it.place.address ?: ""))
                    }
                    .addOnFailureListener { listener.onFail() }
            }
            .addOnFailureListener { listener.onFail() }
    }

    private fun client(context: Context): PlacesClient {
        // On the first call here without initPlaces, everything is built from this context and the
        // current state id.
        if (!this::placesClient.isInitialized) {
            initPlaces(context)
        }
        return placesClient
    }

    private fun toAddress(place: Place): Address {
        val address = Address()
        // Each component is matched only by the first branch whose type it carries, so a component
        // typed both sublocality and locality fills colony. A later component of the same type
        // overwrites an earlier one, and types that match no branch are ignored. Fields with no
        // matching component keep the defaults of Address.
        place.addressComponents?.asList()?.forEach { component ->
            when {
                "route" in component.types -> address.address = component.name
                "street_number" in component.types -> address.street_number = component.name
                "sublocality" in component.types || "sublocality_level_1" in component.types -> address.colony = component.name
                "postal_code" in component.types -> address.zipcode = component.name
                "locality" in component.types -> address.city = component.name
                "administrative_area_level_1" in component.types -> address.state = component.name
            }
        }
        // Coordinates are copied only when LAT_LNG came back for the place.
        place.latLng?.let {
            address.gm_latitude = it.latitude
            address.gm_longitude = it.longitude
        }
        address.gm_addressname = place.address ?: ""
        return address
    }
}
