/*
 * Collects a delivery address from a form and checks it. It then sends the address to MainUseCase
 * to be added or updated, or first passes it to SearchAddressOnMapFragment to fix a point on the
 * map. Fields can be typed by hand, filled from a place-search overlay backed by
 * PlacesClientManager, filled with a name and phone from the device contacts, or prefilled from an
 * address set before the view is built. State and city come either from two cascading spinners
 * loaded from the server (states first, then the chosen state's cities) or, when
 * restrictStatenCity is set, from the order in process or the session. addressBookAction selects
 * modes that lock some or all inputs, and isBlocked stops a second save request from starting
 * while one is running.
 */
package com.zenranix.android.fragments.Account

import kotlin.jvm.internal.Ref
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenranix.android.R
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.NothingSelectedSpinnerAdapter
import com.zenranix.android.Adapters.PlaceAutoCompleteAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.CustomDialog
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.PermissionManager
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentAddAddressBinding
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.City
import com.zenranix.android.entities.Contact
import com.zenranix.android.entities.Generic
import com.zenranix.android.entities.LatLongEF
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.PlaceAutocomplete
import com.zenranix.android.entities.Store
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.AddressMapper
import com.zenranix.android.entities.mappers.CityMapper
import com.zenranix.android.entities.mappers.StoreMapper
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.fragments.SearchAddressOnMapFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.android.managers.PlacesClientManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress
import com.zenranix.domain.repository.models.DomCity
import com.zenranix.domain.repository.models.DomStore
import com.zenranix.domain.repository.usecases.MainUseCase
import com.google.android.material.textfield.TextInputEditText

import javax.inject.Inject

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * The hosting activity must implement Interfaces.FragmentToHomeActivity. After a save the parent
 * fragment is cast to AddressFragment, so this form must sit inside one or the cast throws.
 */
class AddAddressFragment : RootFragment() {
    /**
     * Coordinates and place name of the chosen point. Both coordinates stay 0.0 until a place
     * search, a prefilled address or geocoding sets them. goToMap treats a zero in either one as
     * not yet known.
     */
    var gm_longitude: Double = 0.0
    var gm_lattitude: Double = 0.0
    /**
     * When non-null, the form is prefilled from it and its id is copied into the saved address, so
     * a submit updates it (action 2) unless addressBookAction is 8. Null means a new address is
     * being added.
     */
    var address: Address? = null
    lateinit var binding: FragmentAddAddressBinding

    /**
     * Assigned in onAttach. Every later use reaches the home activity through it, so it must not
     * be touched before attach.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    /**
     * Created on the first openPlaceAutocomplete and kept for later openings. It stays null until
     * then, which is why the search watcher calls it with ?.
     */
    var mAdapter: PlaceAutoCompleteAdapter? = null
    /**
     * True while the search overlay hides the form. onBackPressed reads it to close the overlay
     * instead of leaving the screen.
     */
    var searchAddressContainerOpened = false

    /**
     * Building types for the type spinner. The caller must set this before onViewCreated, because
     * the spinner list is built from it only once. Spinner position p maps to addressTypes[p - 1],
     * since position 0 is the hint row.
     */
    var addressTypes: List<Generic> = ArrayList<Generic>()
    /**
     * States returned by getStores. When the list is non-empty, getStates reuses it without a new
     * request. State spinner position p maps to stores[p - 1].
     */
    var stores = ArrayList<Store>()
    /**
     * Cities of the chosen state, replaced on each getCities success. City spinner position p maps
     * to cities[p - 1].
     */
    var cities = ArrayList<City>()

    var gm_addressname = ""

    private var editTextBlocked = false
    /**
     * Set when a save request starts. It is cleared on a validation failure or a request error, so
     * repeated taps send only one request. It is not cleared on success, because the fragment then
     * leaves.
     */
    private var isBlocked: Boolean = false
    /**
     * Mode code set by the caller. Codes 6 and 5 lock inputs in loadEnabledViews, and 6 also skips
     * the map step. Code 8 forces an add even when an address is present. Codes 7 and 8 carry the
     * current order list into the saved address.
     */
    var addressBookAction: Int = 0
    /**
     * When true, the state and city spinners are hidden. Their values come from orderInProcess, or
     * from SessionManager when there is no order, and missingInformation skips their checks.
     */
    var restrictStatenCity: Boolean = false
    var orderInProcess: NewOrder? = null

    @Inject
    lateinit var mainUseCase: MainUseCase
    /**
     * Shared by the name and phone fields so the Next button is recolored after each edit.
     */
    val addAddressTextWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            btnNextColorValidation()
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    }

    /**
     * Fails fast with a RuntimeException when the activity does not implement
     * Interfaces.FragmentToHomeActivity, since listener is lateinit and used throughout.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * If the search overlay is open, this closes it and returns true so the back press is
     * consumed. Otherwise it hides the keyboard and frees the parent before the default handling.
     */
    override fun onBackPressed(): Boolean {

        if (searchAddressContainerOpened) {
            showSearchAddress(false)
            return true
        } else {

            // The keyboard is hidden only while the activity is alive and the view exists, because
            // requireView throws without a view.
            if (activity != null && activity?.isFinishing == false && view != null) {
                activity?.let {
                    Utils.softKeyBoardAction(it, requireView(), false)
                }

            }

            // Lets the parent AddressFragment handle events again once this form is left.
            parentFragment.let {
                if (parentFragment is AddressFragment) {
                    val myFragmentInstance: AddressFragment? = parentFragment as? AddressFragment
                    myFragmentInstance?.blockEvents = false
                }

            }

            return super.onBackPressed()
        }
    }

    fun bindToolbarActions() {
        listener.provideHomeActivity().bindToolbarActions(this, false, getString(R.string.delivery_address_string).uppercase())
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun btnNextColorValidation() {
        if (missingInformation().length > 0) {
            binding.btnNext.setBackgroundDrawable(resources.getDrawable(R.drawable.ripple_gray_ligth_with_border))
        } else {
            binding.btnNext.setBackgroundDrawable(resources.getDrawable(R.drawable.ripple_pink_primary_with_border))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Names of addressTypes in the same order, so spinner position p (after the hint row)
        // matches addressTypes[p - 1]. A null name throws here.
        var buildingTypes = ArrayList<String>()

        for (item in this.addressTypes) {
            buildingTypes.add(item.name!!)
        }


        var adapter = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, buildingTypes)
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        binding.spinnerTypeEdifice.adapter = NothingSelectedSpinnerAdapter(adapter, R.layout.spinner_item, activity, getString(R.string.address_add_fragment_building_type))

        binding.spinnerTypeEdifice.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the hint row, so only a real choice recolors the button and shows
                // the reference legend.
                if (position > 0) {
                    btnNextColorValidation()
                    if (addressTypes.size > 0) {
                        binding.referenceDescription.visibility = View.VISIBLE
                        // The position is shifted back by one to skip the hint row. A null type id
                        // falls back to "1".
                        binding.referenceDescription.setText(Utils.getLegendReferences(addressTypes.get(binding.spinnerTypeEdifice.selectedItemPosition - 1).id ?: "1"))
                    }
                }


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }

        }

        // A single placeholder entry stands in until loadStates replaces the adapter.
        // missingInformation rejects the literal "states", so a submit cannot use the placeholder.
        var stateList = ArrayList<String>()
        stateList.add("states")
        var adapterState = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, stateList)
        adapterState.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        binding.spinnerState.adapter = NothingSelectedSpinnerAdapter(adapterState, R.layout.spinner_item, activity, getString(R.string.address_add_fragment_state))

        var cityList = ArrayList<String>()
        // The same placeholder scheme as the states spinner: the literal "cities" is rejected by
        // missingInformation until getCities fills the real list.
        cityList.add("cities")
        var adapterCity = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, cityList)
        adapterCity.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        binding.spinnerCity.adapter = NothingSelectedSpinnerAdapter(adapterCity, R.layout.spinner_item, activity, getString(R.string.address_add_fragment_city))


        binding.btnSearchAddress.setOnClickListener {
            this.openPlaceAutocomplete()
        }

        binding.btnContacts.setOnClickListener {
            // The list opens here only when the check passes. onRequestPermissionsResult also
            // opens it after a grant.
            if (PermissionManager.checkReadContactsPermission(requireActivity()))
                showContactList()
        }


        // Validation comes first, and the first missing item is shown as an alert. A complete form
        // goes to the map step when SessionManager.savePointOnMap is set and the mode is not 6.
        // Otherwise it is saved directly, with a confirmation first when updating.
        binding.btnNext.setOnClickListener {

            var strAlert = missingInformation()
            // 2 updates an existing address, 1 adds a new one
            var addressAction = if (address != null && addressBookAction != 8)
                2 else 1


            if (strAlert.length > 0) {
                // Clears the guard so that, once the user fills the missing field, the next tap
                // can submit.
                isBlocked = false
                listener.provideHomeActivity().ShowAlert(getString(R.string.address_add_fragment_empty_fields), strAlert)
            } else {

                if (SessionManager.savePointOnMap && addressBookAction != 6) {
                    goToMap(addressAction)
                } else {
                    // Updates ask for confirmation first. The guard is checked inside the
                    // callback, so confirming twice still sends one request.
                    if (addressAction != 1) {
                        (activity as BaseActivity).ShowConfirm(getString(R.string.address_add_fragment_update_information), getString(R.string.address_add_fragment_update_information_question), getString(R.string.save_string)) {
                            (activity as BaseActivity).HideDialog()
                            if (!isBlocked) {
                                isBlocked = true
                                addressActions(retrieveAddressFromFields(), addressAction)
                            }
                        }


                    } else {
                        if (!isBlocked) {
                            isBlocked = true
                            addressActions(retrieveAddressFromFields(), addressAction)
                        }
                    }
                }
            }
        }

        binding.searchAddressLayoutId.searchAddressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            // count is the number of characters just inserted, so any deletion clears the list,
            // even when text remains. For example, typing "abc" filters three times, and one
            // backspace then clears the results.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (count > 0) {
                    mAdapter?.filter(s)
                } else {
                    mAdapter?.clearList()
                }
            }
        })

        binding.searchAddressLayoutId.frameSearchAddressManually.setOnClickListener {
            showSearchAddress(false)
        }

        // Losing focus in the search input hides the soft keyboard while the activity is still
        // alive.
        binding.searchAddressLayoutId.searchAddressInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->

            if (!hasFocus && activity != null && activity?.isFinishing == false) {
                activity?.let {
                    Utils.softKeyBoardAction(it, view, false)
                }
            }

        }

        // Prefill for editing. The address must carry non-null gm_longitude, gm_latitude and
        // gm_addressname, because the !! below throws otherwise.
        if (address != null) {
            editTextBlocked = true
            binding.editNameAddressee.setText(address?.personName)
            binding.editPhone.setText(address?.phone)
            binding.editStreet.setText(address?.address)
            binding.editStreetNumber.setText(address?.street_number)
            binding.editColony.setText(address?.colony)
            binding.editZipCode.setText(address?.zipcode)
            binding.editReference.setText(address?.comments)
            gm_longitude = address?.gm_longitude!!
            gm_lattitude = address?.gm_latitude!!
            gm_addressname = address?.gm_addressname!!
            editTextBlocked = false

            // The reference legend is shown only when the address already has a building type.
            if (address?.addressTypeId?.isNotEmpty() == true) {
                binding.referenceDescription.visibility = View.VISIBLE
                binding.referenceDescription.setText(Utils.getLegendReferences(address!!))
            }

            // Selects the building type whose id matches the address. When no type matches, the
            // [0] throws and is caught, so the spinner stays on its hint row.
            try {
                binding.spinnerTypeEdifice.setSelection(buildingTypes.indexOf(addressTypes.filter { it.id == address?.addressTypeId }[0].name) + 1)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }

        // Without a map step the button saves directly, so its label reads as save, with different
        // text for editing and for adding.
        if (!SessionManager.savePointOnMap || addressBookAction == 6) {
            if (address != null) {
                binding.btnNext.text = getString(R.string.save_string)
            } else {
                binding.btnNext.text = getString(R.string.fragment_address_add_save)
            }
        }
        // Restricted mode shows state and city as fixed text labels and disables their spinners.
        // The restriction message differs when an order is in process.
        if (restrictStatenCity) {
            binding.fragmentAddressLayoutTextStatencity.visibility = View.VISIBLE
            binding.spinnerCity.visibility = View.GONE
            binding.spinnerState.visibility = View.GONE
            binding.spinnerState.isEnabled = false
            binding.spinnerCity.isEnabled = false

            binding.layoutTextStatencityCityValue.text = if (orderInProcess != null) orderInProcess?.delivery_city else SessionManager.cityName
            binding.layoutTextStatencityStateValue.text = if (orderInProcess != null) orderInProcess?.delivery_state
                    else SessionManager.stateName

            val strRestriction = if (orderInProcess != null) {
                R.string.fragment_address_add_restriction_in_order
            } else {
                R.string.fragment_address_add_restriction
            }
            binding.addressAddRestriction.setText(getString(strRestriction))
        } else {
            // Only the unrestricted mode loads states from the server.
            getStates()
        }

        binding.editNameAddressee.addTextChangedListener(addAddressTextWatcher)
        binding.editPhone.addTextChangedListener(addAddressTextWatcher)

        // The street, number, colony and zip watchers each recolor the Next button after every
        // change.
        binding.editStreet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("RESPONSE", "before")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("RESPONSE", "after")
                btnNextColorValidation()
            }
        })

        binding.editStreetNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("RESPONSE", "before")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("RESPONSE", "after")
                btnNextColorValidation()
            }
        })

        binding.editColony.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("RESPONSE", "before")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("RESPONSE", "after")
                btnNextColorValidation()
            }
        })

        binding.editZipCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("RESPONSE", "before")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                Log.d("RESPONSE", "after")
                btnNextColorValidation()
            }
        })

        ClickGuard.guard(binding.btnNext)
        ClickGuard.guard(binding.btnSearchAddress)
        ClickGuard.guard(binding.btnContacts)
        // loadEnabledViews runs last, so its locks apply over the enabled states set earlier in
        // this method.
        bindToolbarActions()
        loadEnabledViews()
    }

    /**
     * Clears the previous query, shows the overlay and builds the adapter and list only on the
     * first call. Later calls reuse the same adapter. A tapped result goes to getPlace.
     */
    fun openPlaceAutocomplete() {
        binding.searchAddressLayoutId.searchAddressInput.setText("")
        showSearchAddress(true)

        if (mAdapter == null) {
            binding.searchAddressLayoutId.addressList.setHasFixedSize(true)
            binding.searchAddressLayoutId.addressList.layoutManager = LinearLayoutManager(requireActivity())

            mAdapter = PlaceAutoCompleteAdapter(requireActivity(), object : PlaceAutoCompleteAdapter.PlaceAutoCompleteListener {
                override fun onPlaceClick(place: PlaceAutocomplete) {
                    getPlace(place)
                }
            })

            binding.searchAddressLayoutId.addressList.adapter = mAdapter
        }
    }

    /**
     * Resolves a tapped suggestion into a full address through PlacesClientManager. On success it
     * fills street, colony, number, zip and the coordinates. Every outcome hides the loader and
     * closes the overlay.
     */
    fun getPlace(place: PlaceAutocomplete) {
        showLoading()

        PlacesClientManager.getPlace(place, requireContext(),
                object : PlacesClientManager.GetPlaceListener {
                    override fun onSuccess(address: Address) {
                        editTextBlocked = true

                        binding.editStreet.setText(address.address)
                        binding.editColony.setText(address.colony)
                        binding.editStreetNumber.setText(address.street_number)
                        binding.editZipCode.setText(address.zipcode)
                        gm_lattitude = address.gm_latitude
                        gm_longitude = address.gm_longitude
                        gm_addressname = address.gm_addressname

                        editTextBlocked = false

                        hideLoading()
                        showSearchAddress(false)
                    }

                    // A failure just closes the overlay and leaves the fields unchanged.
                    override fun onFail() {
                        hideLoading()
                        showSearchAddress(false)
                    }

                    // The warning dialog is shown only while attached, because requireActivity
                    // would throw otherwise.
                    override fun onApiException() {
                        if (activity != null) {
                            showDialog(requireActivity(), getString(R.string.search_address_fragment_warning), getString(R.string.search_address_fragment_address_error_gmaps),
                                    Constants.DIALOG_ICONS.WARNING)
                        }

                        hideLoading()
                        showSearchAddress(false)
                    }
                })
    }

    /**
     * Shows either the search overlay or the main form, never both, and keeps
     * searchAddressContainerOpened in step for onBackPressed.
     */
    private fun showSearchAddress(value: Boolean) {
        if (value) {
            searchAddressContainerOpened = true
            binding.searchAddressLayoutId.searchAddressLayoutContainer.visibility = View.VISIBLE
            binding.mainContainer.visibility = View.GONE
        } else {
            searchAddressContainerOpened = false
            binding.searchAddressLayoutId.searchAddressLayoutContainer.visibility = View.GONE
            binding.mainContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the message of the first failing check in this order, or an empty string when all
     * pass. Callers treat a non-empty result as incomplete. Because the when stops at the first
     * match, an empty phone gets the empty-field message rather than the ten-digit one.
     */
    private fun missingInformation(): String {
        var message = ""

        when {
            binding.editNameAddressee.text.toString().length == 0 -> {
                message = getString(R.string.address_add_fragment_addressee_msg)
            }
            binding.editPhone.text.toString().length == 0 -> {
                message = getString(R.string.address_add_fragment_phone_msg)
            }
            !Utils.is10DigitsNumber(binding.editPhone.text.toString()) -> {
                message = getString(R.string.address_add_fragment_phone_is_ten_digits_validation)
            }
            binding.editStreet.text.toString().length == 0 -> {
                message = getString(R.string.address_add_fragment_street_msg)
            }
            binding.editStreetNumber.text.toString().length == 0 -> {
                message = getString(R.string.address_add_fragment_street_number_msg)
            }
            binding.editColony.text.toString().length == 0 -> {
                message = getString(R.string.address_add_fragment_colony_msg)
            }
            binding.editZipCode.text.toString().length == 0 -> {
                message = getString(R.string.address_add_fragment_zip_code_msg)
            }
            // A zip code that is not empty but too short fails here. For example, "1234" passes
            // the check above it and fails this one, while "12345" passes both.
            binding.editZipCode.text.toString().length < 5 -> {
                message = getString(R.string.address_add_fragment_zip_code_msg2)
            }
            // Position 0 is the hint row of NothingSelectedSpinnerAdapter. Restricted mode skips
            // the state and city checks.
            binding.spinnerState.selectedItemPosition == 0 && !restrictStatenCity -> {
                message = getString(R.string.address_add_fragment_state_msg)
            }
            binding.spinnerCity.selectedItemPosition == 0 && !restrictStatenCity -> {
                message = getString(R.string.address_add_fragment_city_msg)
            }
            binding.spinnerTypeEdifice.selectedItemPosition == 0 -> {
                message = getString(R.string.address_add_fragment_building_type_msg)
            }
            // Catches the placeholder adapters from onViewCreated and loadStates, where a real
            // position can still point at the literal "states" or "cities".
            !restrictStatenCity && binding.spinnerState.selectedItem.toString() == "states" -> {
                message = getString(R.string.address_add_fragment_state_msg)
            }
            !restrictStatenCity && binding.spinnerCity.selectedItem.toString() == "cities" -> {
                message = getString(R.string.address_add_fragment_city_msg)
            }
        }

        return message
    }

    /**
     * Builds an Address from the current inputs. It assumes missingInformation has passed: in
     * unrestricted mode both spinners must sit above position 0, or the p - 1 index below is out
     * of range. Each call also logs a shippingInfo analytics event.
     */
    private fun retrieveAddressFromFields(): Address {

        var contactName = binding.editNameAddressee.text.toString()
        var phone = binding.editPhone.text.toString()
        var addressStreet = binding.editStreet.text.toString()
        var addressStreetNumber = binding.editStreetNumber.text.toString()
        var addressColony = binding.editColony.text.toString()
        var addressZipCode = binding.editZipCode.text.toString()
        // In restricted mode the state and city names come from the order in process, or from the
        // session when there is no order.
        var addressState = if (!restrictStatenCity) binding.spinnerState.selectedItem.toString() else if (orderInProcess != null) orderInProcess?.delivery_state
                else SessionManager.stateName
        var addressCity = if (!restrictStatenCity) binding.spinnerCity.selectedItem.toString() else if (orderInProcess != null) orderInProcess?.delivery_city
                else SessionManager.cityName

        // Maps spinner position p to addressTypes[p - 1]. For example, position 2 gives
        // addressTypes[1].id, and position 0 (the hint row) falls back to "1".
        var building_id: String = if (binding.spinnerTypeEdifice.selectedItemPosition - 1 > -1) {
            addressTypes[binding.spinnerTypeEdifice.selectedItemPosition - 1].id!!
        } else {
            "1"
        }

        // The state and city ids follow the same source rule as their names. A null from the order
        // or session later becomes "" in the address.
        val state_id: String? = if (!restrictStatenCity) {
            stores[(binding.spinnerState.selectedItemPosition) - 1].id!!
        } else if (orderInProcess != null) orderInProcess?.delivery_state_id else SessionManager.stateId
        val city_id: String? = if (!restrictStatenCity) {
            cities[(binding.spinnerCity.selectedItemPosition) - 1].id!!
        } else if (orderInProcess != null) orderInProcess?.delivery_city_id else SessionManager.cityId

        var comment = binding.editReference.text.toString()
        val params = Bundle()
        params.putString(AnalyticsHelper.Param.stateId.value, state_id.toString())
        params.putString(AnalyticsHelper.Param.stateName.value, addressState)
        params.putString(AnalyticsHelper.Param.cityId.value, city_id.toString())
        params.putString(AnalyticsHelper.Param.cityName.value, addressCity)
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.shippingInfo, params)

        val address = Address()
        address.phone = phone
        address.street_number = addressStreetNumber
        address.personName = contactName
        address.address = addressStreet
        address.colony = addressColony
        address.addressTypeId = building_id
        address.city = addressCity ?: ""
        address.zipcode = addressZipCode
        address.state = addressState ?: ""
        address.city_id = city_id ?: ""
        address.state_id = state_id ?: ""
        address.gm_latitude = gm_lattitude
        address.gm_longitude = gm_longitude
        address.gm_addressname = gm_addressname
        address.comments = comment

        // Editing keeps the existing id so the server updates the same record. Modes 7 and 8 also
        // keep its current order list, or an empty list.
        if (this.address != null) {
            address.id = this.address?.id ?: ""
            if (addressBookAction == 7 || addressBookAction == 8) {
                address.currentOrderList = this.address?.currentOrderList ?: ArrayList()
            }
        }

        return address
    }

    @SuppressLint("SetTextI18n")
    private fun getStates() {
        if (stores.size > 0) {
            loadStates()
        } else {
            showLoading()
            mainUseCase.getStores(
                    DomManager.domOrigin, DomManager.domAWSCredentials,
                    object : MainUseCase.ObjectAWSListener<HashMap<String, List<DomStore>>> {
                        @SuppressLint("StringFormatInvalid")
                        override fun onSuccess(data: HashMap<String, List<DomStore>>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                            SessionManager.AWSCredentialsItem = AWSCredentialsItemMapper().transform(awsCredentials)
                            blockEvents = false
                            // Only the "ordered_list" entry of the mapped result is used as the
                            // state list.
                            stores = StoreMapper().transformHashMap(data)!!["ordered_list"] as ArrayList
                            loadStates()

                            // When editing, the loader stays up until the state listener in
                            // loadStates fires after preselecting the address's state.
                            if (address == null) {
                                hideLoading()
                            }
                        }

                        override fun onError(e: RepositoryErrors) {
                            blockEvents = false
                            hideLoading()
                            showDialog(listener.provideHomeActivity(), getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                                    getString(ConvertErrorsToString.getBusinessErrorsMessage(e)), Constants.DIALOG_ICONS.ERROR)
                        }

                        override fun onUndefinedError(requestError: String) {
                            CrashlyticsClientManager.setLogException("getStores onUndefinedError: $requestError")

                            blockEvents = false
                            hideLoading()
                            showDialog(
                                    listener.provideHomeActivity(),
                                    getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                                    requestError,
                                    Constants.DIALOG_ICONS.ERROR)
                        }
                    }
            )
        }
    }

    /**
     * Sets the state spinner from stores, preselects the edited address's state, and resets the
     * city spinner to a disabled placeholder. Choosing a state then loads its cities.
     */
    private fun loadStates() {
        var states = ArrayList<String>()
        for (store in stores) {
            states.add(store.name!!)
        }

        var adapterState = ArrayAdapter<String>(requireContext(), R.layout.spinner_item, states)
        adapterState.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        binding.spinnerState.adapter = NothingSelectedSpinnerAdapter(adapterState, R.layout.spinner_item, activity, getString(R.string.address_add_fragment_state))


        if (address != null) {
            // indexOf returns -1 for a state not in the list, so the selection becomes 0, the hint
            // row. A match at index 3 selects position 4.
            binding.spinnerState.setSelection(states.indexOf(address?.state) + 1)
        }

        var cityList = ArrayList<String>()
        cityList.add("cities")
        var adapterCity = ArrayAdapter<String>(requireContext(), R.layout.spinner_item, cityList)
        adapterCity.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        binding.spinnerCity.adapter = NothingSelectedSpinnerAdapter(adapterCity, R.layout.spinner_item, activity, getString(R.string.address_add_fragment_city))

        // The city spinner stays disabled until a state is chosen.
        binding.spinnerCity.isEnabled = false

        binding.spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // A real state enables the city spinner outside restricted mode and fetches that
                // state's cities by id. Returning to the hint row disables the city spinner and
                // puts the placeholder adapter back.
                if (position > 0) {
                    btnNextColorValidation()
                    if (!restrictStatenCity) {
                        binding.spinnerCity.isEnabled = true
                    }
                    getCities(stores[position - 1].id!!, stores[position - 1].name!!)
                } else {
                    binding.spinnerCity.isEnabled = false
                    binding.spinnerCity.adapter = NothingSelectedSpinnerAdapter(adapterCity, R.layout.spinner_item, requireContext(), getString(R.string.address_add_fragment_city))
                }

                // Ends the loader that getStates left up while prefilling an edited address.
                if (address != null) {
                    hideLoading()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }
        }
    }

    /**
     * Replaces the city list for store_id. The loader is shown only for new addresses, because the
     * edit flow already holds it from getStates.
     */
    fun getCities(store_id: String, name: String) {
        if (cities.size > 0) {
            cities.clear()
            // Back to the hint row, so that no city of the old list stays chosen if this fetch fails.
            binding.spinnerCity.setSelection(0)
        }

        if (address == null) {
            showLoading()
        }

        mainUseCase.getCities(
                store_id,
                DomManager.domOrigin, DomManager.domAWSCredentials,
                object : MainUseCase.ObjectAWSListener<HashMap<String, List<DomCity>>> {
                    override fun onSuccess(data: HashMap<String, List<DomCity>>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {


                        try {
                            SessionManager.AWSCredentialsItem = AWSCredentialsItemMapper().transform(awsCredentials)
                            // The cities spinner is rebuilt from the "ordered_list" entry. Any
                            // exception in mapping or binding is caught, so the loader below is
                            // still hidden.
                            cities = CityMapper().transformHashMap(data)["ordered_list"] as ArrayList

                            var cityList = cities.map { it.name!! }

                            var adapterCity = ArrayAdapter<String>(requireActivity(), R.layout.spinner_item, cityList)
                            adapterCity.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

                            // Cities use a different hint text from the state spinner. Selection
                            // events go to CityItemSelectedListener.
                            binding.spinnerCity.adapter = NothingSelectedSpinnerAdapter(adapterCity, R.layout.spinner_item, requireContext(), getString(R.string.address_add_fragment_select))
                            binding.spinnerCity.onItemSelectedListener = CityItemSelectedListener(this@AddAddressFragment)

                            if (address != null) {
                                // Preselects the edited address's city by name, where -1 for no
                                // match becomes the hint row.
                                binding.spinnerCity.setSelection(cityList.indexOf(address?.city) + 1)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        hideLoading()
                    }

                    override fun onError(e: RepositoryErrors) {
                        hideLoading()
                        showDialog(listener.provideHomeActivity(), getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                                getString(ConvertErrorsToString.getBusinessErrorsMessage(e)), Constants.DIALOG_ICONS.ERROR)
                    }

                    override fun onUndefinedError(requestError: String) {
                        CrashlyticsClientManager.setLogException("getCities onUndefinedError: $requestError")

                        hideLoading()
                        // The error dialog is shown only while an activity is attached.
                        if (activity != null) {
                            showDialog(
                                    listener.provideHomeActivity(),
                                    getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                                    requestError,
                                    Constants.DIALOG_ICONS.ERROR)
                        }
                    }
                })
    }

    /**
     * Handles the result for PLACE_AUTOCOMPLETE_REQUEST and copies the address from the returned
     * intent into the street fields and coordinates. Other codes and cancelled results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                val address = PlacesClientManager.getAddressFromIntent(data, requireContext())

                try {
                    editTextBlocked = true

                    binding.editStreet.setText(address.address)
                    binding.editColony.setText(address.colony)
                    binding.editStreetNumber.setText(address.street_number)
                    binding.editZipCode.setText(address.zipcode)
                    gm_lattitude = address.gm_latitude
                    gm_longitude = address.gm_longitude
                    gm_addressname = address.gm_addressname

                    editTextBlocked = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds the contacts dialog on the UI thread, then reads contacts on a background thread and
     * hands the list to ContactsUiTask on the UI thread. Nothing happens if the fragment is
     * detached.
     */
    private fun showContactList() {
        if (activity != null) {
            showLoading()

            val customDialog = CustomDialog(requireActivity())
            customDialog.setResourceLayout(R.layout.layout_contact_phones)
            customDialog.setAnimation(R.style.DialogAnimation)
            customDialog.setMatchHeight()
            customDialog.setMatchWidth()

            val listView = customDialog.findViewById<ListView>(R.id.contacts)
            val layoutEmpty = customDialog.findViewById<LinearLayout>(R.id.layout_empty)
            val layoutButtonClose = customDialog.findViewById<Button>(R.id.layoutContact_close)
            val searchContact = customDialog.findViewById<TextInputEditText>(R.id.layout_contact_searchInput)

            doAsync {
                val namePhoneList = ArrayList<Contact>()
                // Each contact row gives an id and a display name. Phones are then queried per
                // contact, filtered by CONTACT_ID.
                val contacts = requireActivity().contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)!!

                if (contacts.count > 0) {
                    while (contacts.moveToNext()) {
                        val id = contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts._ID))
                        val name = contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                        // Contacts whose HAS_PHONE_NUMBER is 0 are skipped without a phone query.
                        if (contacts.getString(contacts.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)).toInt() > 0) {
                            // The counter restarts at 0 for each contact, so each contact's first
                            // kept number gets id "0".
                            var position = 0
                            val cursorPhones = requireActivity().contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", arrayOf(id), null)!!

                            if (cursorPhones.count > 0) {
                                while (cursorPhones.moveToNext()) {
                                    // All whitespace is removed. For example, "55 1234 5678"
                                    // becomes "5512345678", so differently spaced copies of one
                                    // number match in the duplicate check.
                                    val phone = cursorPhones.getString(cursorPhones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim().replace("\\s".toRegex(), "")

                                    // skip numbers already in the list
                                    if (namePhoneList.filter { item -> item.phone == phone }.getOrNull(0) == null) {
                                        namePhoneList.add(Contact(position.toString(), name, phone))
                                        position++
                                    }
                                }
                            }
                            cursorPhones.close()
                        }
                    }
                }
                contacts.close()

                // The list is sorted with ContactNameComparator only when it has two or more
                // entries.
                if (namePhoneList.size > 0 && namePhoneList.size > 1) {
                    namePhoneList.sortWith(ContactNameComparator())
                }

                // The list is wrapped in a Ref.ObjectRef and passed with the dialog views to
                // ContactsUiTask, which runs on the UI thread.
                uiThread(ContactsUiTask(Ref.ObjectRef<ArrayList<Contact>>().apply { element = namePhoneList }, listView, this@AddAddressFragment, searchContact, layoutEmpty, layoutButtonClose, customDialog))
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // 1992 is taken to be the contacts permission request; only a grant opens the list.
            1992 -> {
                // An empty grantResults gives null from firstOrNull and counts as not granted.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) showContactList()
            }
        }
    }

    /**
     * Opens SearchAddressOnMapFragment with the form's address and the add or update action.
     * Stored coordinates are used when known. Otherwise the address text is geocoded first, and on
     * failure a default point for the state is used.
     */
    private fun goToMap(addressAction: Int) {

        val auxAddress = retrieveAddressFromFields()

        val searchAddAddressFragment = SearchAddressOnMapFragment()
        searchAddAddressFragment.address = auxAddress
        searchAddAddressFragment.addressAction = addressAction

        // Both coordinates must be non-zero. For example, latitude 19.4 with longitude 0.0 still
        // goes through geocoding.
        if (auxAddress.gm_latitude != 0.0 && auxAddress.gm_longitude != 0.0) {
            val ef = LatLongEF(auxAddress.gm_latitude, auxAddress.gm_longitude)
            searchAddAddressFragment.latLongEF = ef

            goOrLocked(searchAddAddressFragment)

        } else {
            showLoading()

            // The query text is "street number, colony, state, city", built from the fields just
            // read.
            val address = "${auxAddress.address} ${auxAddress.street_number}, ${auxAddress.colony}, ${auxAddress.state}, ${auxAddress.city}"


            PlacesClientManager.getCoordinatesFromStringAddress(requireContext(), address, object : PlacesClientManager.GetCoordinatesListener {
                override fun onSuccess(latlongEF: LatLongEF) {

                    hideLoading()

                    // Geocoded coordinates are also kept on this fragment, so a later goToMap uses
                    // them directly.
                    gm_lattitude = latlongEF.latitude
                    gm_longitude = latlongEF.longitude
                    gm_addressname = latlongEF.gm_name

                    searchAddAddressFragment.latLongEF = latlongEF

                    goOrLocked(searchAddAddressFragment)

                }

                override fun onFail() {
                    hideLoading()

                    // Falls back to a per-state default point at zoom 6, using state id "1" when
                    // none is set.
                    searchAddAddressFragment.latLongEF = Utils.getDefaultCoordinatesFromStateId(auxAddress.state_id ?: "1")
                    searchAddAddressFragment.defaultZoom = 6f

                    goOrLocked(searchAddAddressFragment)
                }
            })
        }
    }

    /**
     * Does the same hand-back as a successful save: the parent gets the mapped address in
     * restricted mode, or null otherwise, and the fragment then pops itself with a back press.
     */
    fun resumeAddAddressFragment(data: DomAddress) {

        if (restrictStatenCity) {
            (parentFragment as AddressFragment).resumeFragmentAddress(AddressMapper().transform(data, ""), true)
        } else {
            (parentFragment as AddressFragment).resumeFragmentAddress(null, true)
        }

        requireActivity().onBackPressed()
    }

    /**
     * Maps the address to its domain form and sends it with addressAction (1 add, 2 update).
     * Success stores the new AWS credentials and returns to the parent. Errors clear isBlocked and
     * show a dialog.
     */
    fun addressActions(address: Address, addressAction: Int) {

        showLoading()

        mainUseCase.address(
                AddressMapper().transform(address),
                addressAction,
                DomManager.domOrigin, DomManager.domAWSCredentials,
                object : MainUseCase.ObjectAWSListener<DomAddress> {
                    override fun onSuccess(data: DomAddress, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                        SessionManager.AWSCredentialsItem = AWSCredentialsItemMapper().transform(awsCredentials)

                        // Only restricted mode passes the saved address back to AddressFragment;
                        // the other modes pass null.
                        if (restrictStatenCity) {
                            (parentFragment as AddressFragment).resumeFragmentAddress(AddressMapper().transform(data, ""), true)
                        } else {
                            (parentFragment as AddressFragment).resumeFragmentAddress(null, true)
                        }

                        // The back press runs before hideLoading, so the parent is resumed and
                        // this form left before the loader is removed.
                        requireActivity().onBackPressed()

                        hideLoading()
                    }

                    override fun onError(e: RepositoryErrors) {

                        // Clearing the guard lets the user retry after an error.
                        isBlocked = false

                        hideLoading()
                        showDialog(listener.provideHomeActivity(), getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                                getString(ConvertErrorsToString.getBusinessErrorsMessage(e)), Constants.DIALOG_ICONS.ERROR)
                    }

                    override fun onUndefinedError(requestError: String) {
                        CrashlyticsClientManager.setLogException("address onUndefinedError: $requestError")

                        isBlocked = false

                        hideLoading()
                        showDialog(
                                listener.provideHomeActivity(),
                                getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                                requestError,
                                Constants.DIALOG_ICONS.ERROR)
                    }
                })
    }

    /**
     * Applies the locks for the special modes; other codes leave every view as set up. Mode 6
     * locks the street fields, place search and state/city spinners but leaves name, phone, type
     * and reference editable. Mode 5 locks every input and hides Next.
     */
    private fun loadEnabledViews() {
        when (addressBookAction) {
            6 -> {
                binding.btnSearchAddress.isEnabled = false

                binding.editStreet.isEnabled = false
                binding.editStreetNumber.isEnabled = false
                binding.editColony.isEnabled = false
                binding.editZipCode.isEnabled = false

                binding.addressAddRestriction.visibility = View.GONE

                binding.spinnerState.isEnabled = false
                binding.spinnerCity.isEnabled = false

                binding.tvTopMessageFameContainer.visibility = View.VISIBLE

                // The first entry of the address's current order list decides the banner. With no
                // order id a generic message is shown; otherwise the id is formatted into the
                // text.
                var order_id = address?.currentOrderList?.getOrNull(0)?.id ?: ""

                if (order_id.length == 0) {
                    binding.tvTopMessage.text = getString(R.string.add_address_top_message_m1_2_string)
                } else {
                    binding.tvTopMessage.text = String.format(getString(R.string.add_address_top_message_m1_string), address?.currentOrderList?.getOrNull(0)?.id
                            ?: "")
                }

                binding.tvTopMessage.setTextColor(resources.getColor(R.color.color_7037))
                binding.tvTopMessageFameContainer.background = resources.getDrawable(R.drawable.background_color_dab0_rounded)

            }
            5 -> {

                binding.editNameAddressee.isEnabled = false
                binding.editPhone.isEnabled = false
                binding.btnContacts.isEnabled = false

                binding.btnSearchAddress.isEnabled = false
                binding.editStreet.isEnabled = false
                binding.editStreetNumber.isEnabled = false
                binding.editColony.isEnabled = false
                binding.editZipCode.isEnabled = false
                binding.addressAddRestriction.visibility = View.GONE

                binding.spinnerTypeEdifice.isEnabled = false
                binding.spinnerState.isEnabled = false
                binding.spinnerCity.isEnabled = false
                binding.editReference.isEnabled = false


                binding.btnNext.isEnabled = false
                binding.btnNext.visibility = View.GONE

                binding.tvTopMessageFameContainer.visibility = View.VISIBLE

                var order_id = address?.currentOrderList?.getOrNull(0)?.id ?: ""

                // Builds the banner text with the same rule as mode 6, using the mode-5 strings.
                val topMessage = if (order_id.length == 0) {
                    getString(R.string.add_address_top_message_m2_2_string)
                } else {
                    String.format(getString(R.string.add_address_top_message_m2_string), address?.currentOrderList?.getOrNull(0)?.id
                            ?: "")
                }

                val orderHistoryLabel = getString(R.string.history_orders_label_string)
                // the order history label after the message is the clickable part
                val start = topMessage.length
                // The span covers the space before the label plus the label, and not the final
                // dot. For example, with a 10-character message and a 7-character label, the text
                // has 19 characters and the span runs over indices 10 to 17.
                val end = topMessage.length + orderHistoryLabel.length + 1
                val tokenMessage = "$topMessage $orderHistoryLabel."

                binding.tvTopMessage.setTextColor(resources.getColor(R.color.red_2525))
                binding.tvTopMessageFameContainer.background = resources.getDrawable(R.drawable.background_color_pink_dada_rounded)

                val spannableString = SpannableString(tokenMessage)

                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        goOrLocked(OrderHistoryFragment())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the link's default styling but removes the underline.
                        ds.isUnderlineText = false
                    }
                }

                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.tvTopMessage.setText(spannableString)
                // A TextView needs LinkMovementMethod for taps on a ClickableSpan to reach
                // onClick.
                binding.tvTopMessage.setMovementMethod(LinkMovementMethod.getInstance())
                // A transparent highlight stops the tapped link from flashing a background color.
                binding.tvTopMessage.setHighlightColor(Color.TRANSPARENT)
            }
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult for place-autocomplete results.
         */
        const val PLACE_AUTOCOMPLETE_REQUEST = 0
    }
}
