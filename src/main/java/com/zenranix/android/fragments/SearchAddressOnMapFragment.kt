/*
 * Lets the user adjust an address's position by panning a map under a fixed centre pin, then sends
 * the address with the chosen coordinates to the backend. onMapReady sets up the map and, only
 * when latLongEF is set, centres on it and registers the camera listeners. During a move the
 * markers are cleared and the overlay pin shows; when the camera settles, a marker goes at the
 * camera target, which is stored in mLatLng. The save button calls saveAddress, which copies
 * mLatLng into address and passes it to addressActions. On success, addressActions hands the
 * result to the parent AddAddressFragment and goes back; the inherited blockEvents flag stops
 * repeat saves while a request runs.
 */
package com.zenranix.android.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentSearchAddressOnMapBinding
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.LatLongEF
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.AddressMapper
import com.zenranix.android.fragments.Account.AddAddressFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress
import com.zenranix.domain.repository.usecases.MainUseCase
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject

class SearchAddressOnMapFragment : RootFragment(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener {

    private lateinit var binding: FragmentSearchAddressOnMapBinding
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var mMap: GoogleMap

    @Inject
    lateinit var mainUseCase : MainUseCase

    var address : Address? = null
    var latLongEF : LatLongEF? = null

    /**
     * The host activity must implement FragmentToHomeActivity, otherwise attaching throws; the
     * stored listener supplies the activity for error dialogs in addressActions.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is Interfaces.FragmentToHomeActivity){
            listener = context
        }else{
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    /**
     * Holds the last settled camera target. It stays null until onMapReady has a latLongEF or the
     * camera first goes idle.
     */
    var mLatLng : LatLng? = null

    /**
     * Only a gesture-started camera move sets this, and it decides whether saving needs the
     * confirm dialog first.
     */
    var onChangeLocation = false
    /**
     * Passed unchanged to mainUseCase.address as its action argument.
     */
    var addressAction = 1

    /**
     * Fires only after onMapReady registered the listeners, so with a null latLongEF the pin and
     * marker never swap.
     */
    override fun onCameraIdle() {
        binding.fragmentSearchAddressPin.visibility = View.GONE
        mLatLng = mMap.cameraPosition.target

        mMap.addMarker(
            MarkerOptions()
            .position(mLatLng!!)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_sarch_marker)))
    }

    override fun onCameraMove() {
        // This removes every marker, including the one placed in onMapReady, so at most one marker
        // shows once the camera settles.
        mMap.clear()
        binding.fragmentSearchAddressPin.visibility = View.VISIBLE
    }

    var defaultZoom = 18.5f

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        mMap.isTrafficEnabled = false
        mMap.isIndoorEnabled = false
        mMap.isBuildingsEnabled = false
        mMap.minZoomPreference = 5f
        mMap.maxZoomPreference = 20f

        // Only REASON_GESTURE counts, so the animateCamera call below does not mark the location
        // as changed by the user.
        mMap.setOnCameraMoveStartedListener {
            if(it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE){
                automaticZoom = false
                onChangeLocation = true
            }
        }
        // When latLongEF is null, no marker or camera listener is set and mLatLng stays null.
        // Saving then leaves the address coordinates as they were.
        if(latLongEF != null){
            // Either coordinate being null makes the !! throw here.
            mLatLng = LatLng(latLongEF!!.latitude!!, latLongEF!!.longitude!!)
            googleMap.addMarker(MarkerOptions().position(mLatLng!!).draggable(false))
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, defaultZoom))
            mMap.setOnCameraMoveListener(this)
            mMap.setOnCameraIdleListener(this)
        }
    }

    var automaticZoom = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchAddressOnMapBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so a recreated view accepts taps again, even if a previous save left the flag set.
        blockEvents = false
        // The cast throws if the layout lacks this child or it is not a SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.fragment_search_address_map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        binding.btnSave.setOnClickListener {
            if(!blockEvents){
                if (onChangeLocation) {
                    saveAddress()
                } else {
                    (activity as BaseActivity).ShowConfirm(
                        title = getString(R.string.confirm_point_on_map_title),
                        message = getString(R.string.confirm_location_on_map_question),
                        btnTitle = getString(R.string.pretty_dialog_btn_accept),
                        onClickListener = {
                            (activity as BaseActivity).HideDialog()
                            saveAddress()
                        }
                    )
                }
            }

        }
        (activity as HomeActivity).bindToolbarActions(this)
    }

    private fun saveAddress(){
        // Set before any request so further taps on save are ignored; each callback of
        // addressActions clears it again.
        blockEvents = true
        // Only take the camera position when both coordinates are set
        if((mLatLng?.latitude ?: 0.0) != 0.0 && (mLatLng?.longitude ?: 0.0) != 0.0){
            address?.gm_latitude = mLatLng!!.latitude
            address?.gm_longitude = mLatLng!!.longitude
        }

        // With no address the fragment just goes back, and blockEvents stays true until the view
        // is created again.
        if(address != null){
            addressActions(address!!, addressAction)
        }else{
            requireActivity().onBackPressed()
        }
    }

    /**
     * Maps the address to its domain form and sends it with the current origin and AWS credentials
     * from DomManager. Every callback hides the loading view and clears blockEvents.
     */
    fun addressActions(address : Address, addressAction: Int){
        showLoading()
        mainUseCase.address(AddressMapper().transform(address), addressAction,
            DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object: MainUseCase.ObjectAWSListener<DomAddress> {
                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity() as Activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onSuccess(
                    data: DomAddress,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    // Stores the refreshed credentials, hands the saved address to the parent (a
                    // cast that throws if the parent is not AddAddressFragment) and then pops this
                    // fragment.
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    blockEvents = false
                    (parentFragment as AddAddressFragment).resumeAddAddressFragment(data)
                    requireActivity().onBackPressed()
                    hideLoading()
                }

                // The raw request error is logged to Crashlytics and shown as the dialog message
                // under the generic business error title.
                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("address onUndefinedError: "+requestError)
                    blockEvents = false
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity() as Activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error as RepositoryErrors)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            })
    }
}
