/*
 * Fetches Google Places autocomplete predictions for typed text and shows them as RecyclerView
 * rows with a title and a description. On construction the adapter takes a PlacesClient, location
 * bounds and a session token from PlacesClientManager. filter sends a prediction request, and its
 * asynchronous success callback turns the predictions into PlaceAutocomplete items, replaces
 * mResultList and refreshes the rows. Item count and binding both read mResultList, and tapping a
 * row hands the matching item to the PlaceAutoCompleteListener given to the constructor.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.R
import com.zenranix.android.entities.PlaceAutocomplete
import com.zenranix.android.managers.PlacesClientManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

class PlaceAutoCompleteAdapter(mContext: Context, mListener: PlaceAutoCompleteListener) : RecyclerView.Adapter<PlaceAutoCompleteAdapter.Companion.ViewHolder>(){

    private val TAG = "PlaceAutocompleteAdapter"
    lateinit var mBounds: RectangularBounds
    lateinit var mPlacesClient: PlacesClient
    /**
     * Stays null until the first successful query; every result replaces it with a new list
     * object.
     */
    var mResultList: ArrayList<PlaceAutocomplete>? = null
    var mContext : Context = mContext
    var mListener : PlaceAutoCompleteListener = mListener
    lateinit var mToken: AutocompleteSessionToken

    private var STYLE_BOLD = StyleSpan(Typeface.BOLD)
    private var STYLE_NORMAL = StyleSpan(Typeface.NORMAL)


    init {
        // initPlaces runs first so that the client, bounds and token below are read only after the
        // manager has been set up with this context.
        PlacesClientManager.initPlaces(mContext)
        mPlacesClient = PlacesClientManager.placesClient
        mBounds = PlacesClientManager.bounds
        mToken = PlacesClientManager.token
    }

    /**
     * Notifies the view only when rows are actually removed; a null or already empty list is left
     * untouched.
     */
    fun clearList() {

        if(mResultList != null) {

            val resultCount = mResultList!!.size
            if(resultCount > 0) {
                mResultList!!.clear()
                notifyDataSetChanged()
            }
        }
    }

    fun filter(constraint : CharSequence) {
        // An empty constraint sends no request, so the rows of the previous query stay visible.
        if(constraint.length > 0) {
            performFiltering(constraint , object : FilterResultsListener {
                override fun onFilterResults(resultList: ArrayList<PlaceAutocomplete>) {
                    mResultList = resultList
                    // The list was already replaced above, so the rows are refreshed, also when it
                    // is empty.
                    if(mResultList != null) {
                        notifyDataSetChanged()
                    }
                }
            })
        }
    }

    /**
     * Every request from one adapter reuses the same session token, is limited to the country code
     * "mx" and is biased towards mBounds.
     */
    private fun performFiltering(constraint: CharSequence , listener : FilterResultsListener) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setLocationBias(mBounds)
            .setCountry("mx")
            .setSessionToken(mToken)
            .setQuery(constraint.toString())
            .build()

        mPlacesClient.findAutocompletePredictions(request).addOnSuccessListener( OnSuccessListener<FindAutocompletePredictionsResponse> {
            val list = ArrayList<PlaceAutocomplete>()

            for (prediction in it.getAutocompletePredictions()) {
               val temp = PlaceAutocomplete()
                temp.placeId = prediction.placeId
                // toString drops the bold span, so title and description are stored as plain text.
                temp.title = prediction.getPrimaryText(STYLE_BOLD).toString()
                temp.description = prediction.getSecondaryText(STYLE_NORMAL).toString()

                list.add(temp)
            }

            // An empty prediction list also reaches the listener, so the rows from the previous
            // query are removed.
            listener.onFilterResults(list)
        }).addOnFailureListener(OnFailureListener {
            // Only ApiException failures are logged, with their status code; on any failure the
            // listener is not called and the current rows stay.
            if (it is ApiException) {
                val apiException = it as ApiException
                Log.e("", "Place not found: " + apiException.getStatusCode())
            }
        })
    }

    override fun getItemCount(): Int {

        if(mResultList != null) {
            return mResultList!!.size
        } else {
            return 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion holds because getItemCount returns 0 while mResultList is null,
        // so no row is bound then.
        var item = mResultList!![position]

        holder.textTitle.text = item.title
        holder.textDesc.text = item.description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.row_autocomplete_place , parent, false)
        val holder =  ViewHolder(v)

        v!!.setOnClickListener{
            // The position is read at click time rather than captured here, because one holder is
            // rebound to different items as rows are recycled.
            val position = holder.adapterPosition
            // NO_POSITION is returned while the row is being removed or the data is pending a
            // layout pass, so such clicks are ignored.
            if (position != RecyclerView.NO_POSITION) {
                mListener.onPlaceClick(mResultList!![position])
            }
        }

        return holder
    }

    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var img: ImageView = itemView.findViewById(R.id.autocomplete_place_icon)
            internal var textTitle: TextView = itemView.findViewById(R.id.autocomplete_place_title)
            internal var textDesc: TextView = itemView.findViewById(R.id.autocomplete_place_desc)
        }
    }

    interface PlaceAutoCompleteListener {
        fun onPlaceClick(place : PlaceAutocomplete)
    }

    /**
     * Carries results out of the asynchronous Places callback back into filter, which then updates
     * the list.
     */
    interface FilterResultsListener {
        fun onFilterResults(resultList: ArrayList<PlaceAutocomplete>)
    }
}
