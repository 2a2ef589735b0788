/*
 * Offers one list screen for two choices, selected by type. topList and orderedList pick the store
 * or city lists from the constructor, startRecyclers binds them to two RecyclerViews, and search
 * switches between that pair and a third RecyclerView of matches. All three lists report taps to
 * one itemListener, which dismisses the dialog and forwards the tap to Listener. Nothing is
 * fetched here; the caller supplies every list and reacts to each exit by opening another picker
 * or closing.
 */
package com.zenranix.android.fragments.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Adapters.RecyclerViewStoreAndCityListAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.databinding.LayoutSelectStoreAndCityBinding
import com.zenranix.android.entities.City
import com.zenranix.android.entities.Store
import com.zenranix.android.entities.StoreAndCityElement
import java.text.Normalizer

/**
 * Full-screen picker of the delivery state (type 1, the stores) or of a city of the chosen state
 * (type 2). It shows the top list above the ordered list, and a search field that filters both.
 * Every exit dismisses the dialog before the listener is told, because the caller opens a new
 * picker from onStoreSelected and onChangeStore. Constructor arguments are not saved in a Bundle,
 * so the framework cannot re-create this fragment on its own after process death.
 */
class SelectStoreAndCityDialog(val cityName: String,
                               val stateName: String,
                               val type: Int,
                               val stores: ArrayList<Store>,
                               val storesTop: ArrayList<Store>,
                               val cities: ArrayList<City>,
                               val citiesTop: ArrayList<City>,
                               val listener: Listener)
    : DialogFragment() {

    /**
     * Exactly one of these is called per exit, and only after dismiss.
     */
    interface Listener {
        fun onClose()
        fun onCitySelected(city: City)
        fun onChangeStore()
        fun onStoreSelected(store: Store)
    }

    companion object {
        const val TAG = "StoreAndCitiesDialog"
        /**
         * Any type other than 2, not only 1, falls back to the store lists and the state title.
         */
        private const val TYPE_CITIES = 2
    }

    // ====================================================================================================
    // Member variables
    // ==================================================================================================== //
    private lateinit var binding: LayoutSelectStoreAndCityBinding

    /**
     * Shared by the top, ordered and search adapters, so a tap in any list ends the dialog the
     * same way.
     */
    private val itemListener = object : RecyclerViewStoreAndCityListAdapter.Listener {
        override fun onStoreSelected(store: Store) {
            dismiss()
            listener.onStoreSelected(store)
        }

        override fun onCitySelected(city: City) {
            dismiss()
            listener.onCitySelected(city)
        }
    }


    // ====================================================================================================
    // Override methods
    // ==================================================================================================== //
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestFeature has to run before the dialog's content view is set, which DialogFragment
        // does after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_select_store_and_city, container, false)

        // Type 1 lists the states, type 2 the cities of stateName.
        if (type == TYPE_CITIES) {
            // stateName is formatted into the title, for example the chosen state's name in
            // "select a city of …".
            binding.txtSelect.text = getString(R.string.select_store_and_city_dialog_select_city, stateName)
            // Back to the state list; the caller fetches the states again.
            binding.btnGoState.visibility = View.VISIBLE
        } else {
            binding.txtSelect.text = getString(R.string.select_store_and_city_dialog_select_state)
            binding.btnGoState.visibility = View.INVISIBLE
        }

        // With no city chosen yet there is nothing to go back to, so the picker cannot be closed
        // until a city is selected.
        binding.btnClose.visibility = if (cityName.isEmpty()) View.INVISIBLE else View.VISIBLE

        // Reachable only once a city exists; an invisible view receives no clicks.
        binding.btnClose.setOnClickListener {
            dismiss()
            listener.onClose()
        }

        binding.btnGoState.setOnClickListener {
            dismiss()
            listener.onChangeStore()
        }

        binding.searchStoreAndCityInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Filtering runs after every edit, including deletions, and a null Editable counts as
            // an empty query.
            override fun afterTextChanged(s: Editable?) {
                search(s?.toString() ?: "")
            }
        })

        ClickGuard.guard(binding.btnClose)
        ClickGuard.guard(binding.btnGoState)

        startRecyclers()

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.invisible)
        // Not cancelable: the caller releases its click lock only through the listener, so every
        // exit goes through close, change state or a selection.
        isCancelable = false
        return dialog
    }


    // ====================================================================================================
    // Lists
    // ==================================================================================================== //
    private fun topList(): List<StoreAndCityElement> = if (type == TYPE_CITIES) citiesTop else storesTop

    /**
     * The type picks both lists together, so the top and ordered lists are always of the same
     * kind.
     */
    private fun orderedList(): List<StoreAndCityElement> = if (type == TYPE_CITIES) cities else stores

    private fun startRecyclers() {
        // Both adapters are built once from the constructor lists; only the search list changes
        // afterwards.
        val top = topList()
        val ordered = orderedList()

        binding.recyclerViewTop.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewTop.adapter = RecyclerViewStoreAndCityListAdapter(top, itemListener)
        binding.recyclerViewOrdered.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewOrdered.adapter = RecyclerViewStoreAndCityListAdapter(ordered, itemListener)
        // The search list gets its adapter only when a non-empty query is typed.
        binding.recyclerViewSearch.layoutManager = LinearLayoutManager(activity)

        // An empty top list shows neither its label nor its list.
        val topVisibility = if (top.isEmpty()) View.GONE else View.VISIBLE
        binding.txtLabelTop.visibility = topVisibility
        binding.recyclerViewTop.visibility = topVisibility
        val orderedVisibility = if (ordered.isEmpty()) View.GONE else View.VISIBLE
        binding.txtLabelOrdered.visibility = orderedVisibility
        binding.recyclerViewOrdered.visibility = orderedVisibility

        // Puts the screen in its no-query state, with both lists shown and the search list hidden.
        search("")
    }

    /**
     * An empty query shows the top and ordered lists. Otherwise the elements of both lists whose
     * name contains the query (case and accents ignored; an element in both lists once) are shown
     * in the search list, or the no-results label when none match.
     */
    private fun search(query: String) {
        // Example: "  Mérida " becomes "merida", and the typed query "MER" becomes "mer", which
        // that name contains.
        val text = normalize(query.trim())
        // A query of spaces only counts as empty and restores the two lists.
        if (text.isEmpty()) {
            binding.nestedElementsContainer.visibility = View.VISIBLE
            binding.recyclerViewSearch.visibility = View.GONE
            binding.txtNoResultsFound.visibility = View.GONE
            return
        }

        val results: ArrayList<StoreAndCityElement> = ArrayList()
        val ids: HashSet<String> = HashSet()
        // Top elements are scanned first, so an element present in both lists keeps its top-list
        // position and the ordered copy is dropped by the id set.
        for (element in topList() + orderedList()) {
            val id = idOf(element)
            // ids.add runs only after the name matches. Elements that are neither Store nor City
            // get an empty name and never match a non-empty query.
            if (normalize(nameOf(element)).contains(text) && ids.add(id)) {
                results.add(element)
            }
        }

        binding.nestedElementsContainer.visibility = View.GONE
        // A new adapter for every query: the adapter looks rows up by position at click time, so
        // its list must not change under it.
        binding.recyclerViewSearch.adapter = RecyclerViewStoreAndCityListAdapter(results, itemListener)
        binding.recyclerViewSearch.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
        binding.txtNoResultsFound.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun nameOf(element: StoreAndCityElement): String = when (element) {
        is Store -> element.name
        is City -> element.name
        else -> ""
    }

    private fun idOf(element: StoreAndCityElement): String = when (element) {
        is Store -> element.id
        is City -> element.id
        else -> ""
    }

    /**
     * NFD splits an accented letter into its base letter and a combining mark. Removing \p{Mn}
     * drops the marks, and Kotlin's lowercase() does not depend on the device locale.
     */
    private fun normalize(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase()
}
