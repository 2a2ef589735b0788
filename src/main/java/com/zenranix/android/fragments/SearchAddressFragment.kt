/*
 * Drives the address search from one text field and one RecyclerView, whose adapter is swapped
 * between saved addresses and Places predictions depending on whether the field is empty. The
 * saved addresses load once per view creation through MainUseCase and are shown on arrival only if
 * the field is still empty. Tapping one writes a query into the field, and the field's watcher
 * turns that into predictions. Choosing a prediction hands it to the parent AddAddressFragment and
 * pops this screen, with blockEvents guarding against a second tap.
 */
package com.zenranix.android.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenranix.android.Adapters.PlaceAutoCompleteAdapter
import com.zenranix.android.Adapters.RecyclerRecentAddressAdapter
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.databinding.SearchAddressLayoutBinding
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.PlaceAutocomplete
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.AddressMapper
import com.zenranix.android.fragments.Account.AddAddressFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress
import com.zenranix.domain.repository.usecases.MainUseCase

import javax.inject.Inject

/**
 * Full-screen address search (HomeActivity hides the toolbar while it shows). Typing lists Places
 * predictions; while the field is empty, the addresses of the user's book in the current city are
 * listed, and tapping one searches for it. A chosen prediction is handed to the AddAddressFragment
 * that opened this screen, which fills its form from it; "enter manually" just closes the search.
 */
class SearchAddressFragment : RootFragment() {

    /**
     * Set by SearchAddressFragment_MembersInjector.injectMainUseCase; getRecentAddresses uses it
     * from onViewCreated, so it must already be set by then.
     */
    @Inject
    lateinit var mainUseCase: MainUseCase

    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var binding: SearchAddressLayoutBinding

    private var placesAdapter: PlaceAutoCompleteAdapter? = null
    /**
     * Reassigned, not mutated, when the address book arrives. An adapter built earlier still holds
     * the previous list object, which is why showRecentAddresses builds a new adapter afterwards.
     */
    private var recentAddresses = ArrayList<Address>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement FragmentToHomeActivity fails here with a
        // RuntimeException, before any view is created.
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchAddressLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared on every view creation, so a selection made before the view was re-created does
        // not keep later taps blocked; selectPlace sets it back to true.
        blockEvents = false

        binding.searchAddressLayoutContainer.visibility = View.VISIBLE
        binding.addressList.setHasFixedSize(true)
        binding.addressList.layoutManager = LinearLayoutManager(requireActivity())

        // One prediction adapter lives for the whole view, so showPredictions can tell by identity
        // whether it is already attached.
        placesAdapter = PlaceAutoCompleteAdapter(requireActivity(), object : PlaceAutoCompleteAdapter.PlaceAutoCompleteListener {
            override fun onPlaceClick(place: PlaceAutocomplete) {
                selectPlace(place)
            }
        })

        binding.searchAddressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: clearing the field shows the saved list again, and the prediction
                // adapter keeps whatever it last held until the next filter.
                if (s.isEmpty()) {
                    showRecentAddresses()
                } else {
                    showPredictions()
                    // As in the address form, an edit that only deletes characters clears the
                    // predictions instead of searching again.
                    if (count > 0) {
                        // Example: pasting "Main 12" into an empty field gives count 7 and filters
                        // on the whole text; deleting the "2" gives count 0 and clears the
                        // predictions.
                        placesAdapter?.filter(s)
                    } else {
                        placesAdapter?.clearList()
                    }
                }
            }
        })

        binding.frameSearchAddressManually.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Hides the keyboard when the field loses focus, but not once the activity is gone or
        // finishing.
        binding.searchAddressInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && activity != null && activity?.isFinishing == false) {
                activity?.let {
                    Utils.softKeyBoardAction(it, v, false)
                }
            }
        }

        // The list is shown at once, empty on the first load, and getRecentAddresses refills it
        // when its request answers.
        showRecentAddresses()
        getRecentAddresses()

        listener.provideHomeActivity().bindToolbarActions(this)
    }

    /**
     * The book of the current city; a failure only leaves the list empty, because the search works
     * without it.
     */
    private fun getRecentAddresses() {
        // The city id is read when the request starts and again when the answer is mapped.
        mainUseCase.getAddressBook(SessionManager.getCityId(), DomManager.domOrigin, DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<List<DomAddress>> {
                override fun onSuccess(data: List<DomAddress>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    // The response carries refreshed AWS credentials, which are stored before the
                    // list is used.
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    // A null mapping result becomes an empty list rather than keeping the old one.
                    recentAddresses = AddressMapper().transformList(data, SessionManager.getCityId(), null) ?: ArrayList()
                    // Skips the redraw if the view is gone or the user has started typing, so
                    // predictions already on screen are not replaced.
                    if (view != null && binding.searchAddressInput.text.isEmpty()) showRecentAddresses()
                }

                // Business errors are ignored, and the list keeps whatever it held.
                override fun onError(e: RepositoryErrors) {
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getAddressBook onUndefinedError: $requestError")
                }
            })
    }

    private fun showRecentAddresses() {
        // A new adapter on each call, built over the list object that recentAddresses references
        // at that moment.
        binding.addressList.adapter = RecyclerRecentAddressAdapter(requireActivity(), recentAddresses, object : Interfaces.OnclickListener {
            override fun onclick(v: View, position: Int) {
                // A row that is no longer bound reports -1.
                if (position >= 0 && position < recentAddresses.size) {
                    searchAddress(recentAddresses[position])
                }
            }
        })
    }

    private fun showPredictions() {
        // The identity check avoids resetting the list on every keystroke while predictions are
        // already attached.
        if (binding.addressList.adapter !== placesAdapter) {
            binding.addressList.adapter = placesAdapter
        }
    }

    /**
     * Puts the address's street, number and neighbourhood in the field, which lists its
     * predictions.
     */
    private fun searchAddress(address: Address) {
        // Example: address "Main St", number "12", colony "Centro" and an empty city give "Main St
        // 12, Centro". A missing number leaves "Main St" after trim, and empty parts are dropped,
        // so no stray commas appear.
        val query = listOf(
            "${address.address.orEmpty()} ${address.street_number.orEmpty()}".trim(),
            address.colony.orEmpty(),
            address.city.orEmpty()
        ).filter { it.isNotEmpty() }.joinToString(", ")

        // setText fires the text watcher, so a non-empty query swaps in the predictions and
        // filters them. An address with every part empty gives "" and keeps the saved list.
        binding.searchAddressInput.setText(query)
        // The cursor goes to the end, so further typing appends to the query.
        binding.searchAddressInput.setSelection(query.length)
    }

    /**
     * The form that opened this screen looks the place up and fills itself, with its own loading
     * and error dialogs; this screen closes at once.
     */
    private fun selectPlace(place: PlaceAutocomplete) {
        // Taps that arrive before the screen closes are dropped; the flag is cleared only when a
        // view is created again.
        if (blockEvents) return
        blockEvents = true

        val parent = parentFragment
        // Any other parent receives nothing, and the screen still closes.
        if (parent is AddAddressFragment) {
            parent.getPlace(place)
        }
        requireActivity().onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        // The keyboard is hidden only while the view exists, because requireView would throw
        // otherwise.
        if (activity != null && !requireActivity().isFinishing && view != null) {
            Utils.softKeyBoardAction(requireActivity(), requireView(), false)
        }
        return super.onBackPressed()
    }
}
