/*
 * Shows the store's category menu for the session's state and city, and swaps it for a product
 * search panel when the toolbar button toggles search. Menu and search data live in fields that
 * outlast the view, so onViewCreated redraws from them and fetches the menu only while it is
 * empty. Both requests report through MainUseCase listeners that store the returned AWS
 * credentials in SessionManager before touching views. The inherited blockEvents flag gates search
 * and product opening: openProduct sets it, and onViewCreated and bindToolbarActions clear it when
 * the screen is shown again.
 */
package com.zenranix.android.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenranix.android.Adapters.ExpandableHeaderItem
import com.zenranix.android.Adapters.RecyclerViewCategoriesAdapter
import com.zenranix.android.Adapters.RecyclerViewSearchProductsAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentCategoryBinding
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.CategoryMapper
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomCategory
import com.zenranix.domain.repository.models.DomSearchProduct
import com.zenranix.domain.repository.usecases.MainUseCase

import javax.inject.Inject

/**
 * Root of the Categories tab: the server's category menu, whose subcategories open their products
 * in DetailCategoryFragment, and a product search opened with the toolbar's search button, whose
 * results open DetailProductFragment. Screens opened from here go into this fragment's container.
 */
class CategoryFragment : RootFragment() {

    /**
     * Set by Dagger through CategoryFragment_MembersInjector; it has to be in place before
     * onViewCreated, which may request the menu at once.
     */
    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * Assigned in onAttach and used by every request callback and toolbar call, so those need the
     * fragment attached to a FragmentToHomeActivity host.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    /**
     * Replaced on each onCreateView, so it always refers to the latest view.
     */
    private lateinit var binding: FragmentCategoryBinding

    /**
     * Menu items built by CategoryMapper; empty means not loaded, which onViewCreated takes as the
     * cue to request them. A reply mapped to null also leaves it empty, so the next view rebuild
     * asks again.
     */
    private var categories: ArrayList<ExpandableHeaderItem> = ArrayList()
    private var categoriesAdapter: RecyclerViewCategoriesAdapter? = null
    /**
     * Last results shown, kept so a rebuilt view lists them again; only loadSearchResults replaces
     * it.
     */
    private var searchResults: List<DomSearchProduct> = ArrayList()
    /**
     * Whether the search panel is open; showSearch is its only writer, and onViewCreated and
     * onBackPressed read it.
     */
    private var searchOpened = false

    companion object {
        /**
         * Sent to searchProducts as strings: at most 20 results, and only the first page is
         * requested here.
         */
        private const val SEARCH_LIMIT = "20"
        private const val SEARCH_FIRST_PAGE = "1"
    }

    /**
     * Only one category stays open: opening one closes the others.
     */
    private val headerCallback = object : ExpandableHeaderItem.Callback {
        override fun onExpandChanged(item: ExpandableHeaderItem) {
            if (item.isExpanded) {
                categories.filter { it !== item }.forEach { it.isExpanded = false }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            // Failing at attach keeps the lateinit listener from being read uninitialized later.
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCategoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A rebuilt view starts with taps released.
        blockEvents = false

        binding.categoriesList.layoutManager = LinearLayoutManager(activity)
        binding.searchProductsList.layoutManager = LinearLayoutManager(activity)

        // The keyboard's search key (or Enter on a hardware keyboard) runs the search.
        binding.categorySearchInput.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                searchProducts(binding.categorySearchInput.text.toString())
                true
            } else {
                false
            }
        }

        // The menu outlives the view, so a rebuilt view shows it again without a request.
        if (categories.isEmpty()) {
            getCategories()
        } else {
            setCategoriesAdapter()
        }
        // Results are restored before showSearch so that, with the search closed,
        // showSearch(false) hides the list that loadSearchResults has just made visible.
        if (searchResults.isNotEmpty()) loadSearchResults(searchResults)
        showSearch(searchOpened)

        // Hands this fragment to the home activity, which sets up its toolbar search button and
        // then calls bindToolbarActions.
        listener.provideHomeActivity().bindToolbarActions(this)
    }

    /**
     * HomeActivity shows the search button for this screen and then calls this. It also runs when
     * this screen is shown again after back, so taps are released here.
     */
    fun bindToolbarActions() {
        blockEvents = false
        val buttonSearch = listener.provideHomeActivity().buttonSearch
        // Each tap toggles the panel. The listener is set again every time this screen is shown,
        // replacing whatever another screen left on the activity's button; with no button, nothing
        // is bound.
        buttonSearch?.setOnClickListener {
            showSearch(!searchOpened)
        }
        buttonSearch?.let { ClickGuard.guard(it) }
    }

    /**
     * Back with the search open and nothing stacked above this screen closes the search; any other
     * back goes on as usual.
     */
    override fun onBackPressed(): Boolean {
        if (searchOpened && childFragmentManager.backStackEntryCount == 0) {
            showSearch(false)
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Requests the menu and retries at once, with no delay, on either error kind. attempt counts
     * retries, so with RETRY_ATTEMPTS at 2 the calls run with attempt 0, 1 and 2 and the dialog
     * follows the third failure. A start category id that is not a number, such as "12a", is also
     * sent as 0.
     */
    private fun getCategories(attempt: Int = 0) {
        showLoading()
        // The start category id comes from the app configuration; without one, 0 is sent.
        mainUseCase.getCategoriesByStoreAndCity(
            SessionManager.stateId,
            SessionManager.cityId,
            SessionManager.startCategoryId.toIntOrNull() ?: 0,
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<List<DomCategory>> {
                override fun onSuccess(data: List<DomCategory>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    // The credentials returned with the response are stored in SessionManager
                    // before the menu is built.
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    // headerCallback is handed to every item so that expanding one collapses the
                    // rest.
                    categories = CategoryMapper().transformList(data, this@CategoryFragment, callback = headerCallback)
                        ?: ArrayList()
                    hideLoading()
                    // A new adapter is needed because the field now holds a new list.
                    setCategoriesAdapter()
                }

                override fun onError(e: RepositoryErrors) {
                    // Retried up to Constants.RETRY_ATTEMPTS times before the error dialog.
                    if (attempt < Constants.RETRY_ATTEMPTS) {
                        getCategories(attempt + 1)
                    } else {
                        hideLoading()
                        showDialog(
                            listener.provideHomeActivity() as Activity,
                            getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                            getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                            Constants.DIALOG_ICONS.ERROR
                        )
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    // Every undefined failure is logged, retries included, so one call can log up
                    // to RETRY_ATTEMPTS + 1 entries.
                    CrashlyticsClientManager.setLogException("getCategoriesByStoreAndCity onUndefinedError: $requestError")
                    if (attempt < Constants.RETRY_ATTEMPTS) {
                        getCategories(attempt + 1)
                    } else {
                        hideLoading()
                        // The raw request error text becomes the dialog message, under the generic
                        // error title.
                        showDialog(
                            listener.provideHomeActivity() as Activity,
                            getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                            requestError,
                            Constants.DIALOG_ICONS.ERROR
                        )
                    }
                }
            })
    }

    /**
     * Wraps the current categories list and binds it to the current view's list, so it must run
     * after onCreateView.
     */
    private fun setCategoriesAdapter() {
        categoriesAdapter = RecyclerViewCategoriesAdapter(categories)
        binding.categoriesList.adapter = categoriesAdapter
    }

    /**
     * The search replaces the category menu on screen while it is open.
     */
    private fun showSearch(open: Boolean) {
        searchOpened = open
        if (open) {
            binding.categorySearchContainer.visibility = View.VISIBLE
            binding.categoriesList.visibility = View.GONE
            binding.categorySearchInput.requestFocus()
        } else {
            // The keyboard is hidden only while an activity is attached and not finishing, since
            // requireActivity throws when detached.
            if (activity != null && activity?.isFinishing == false) {
                Utils.softKeyBoardAction(requireActivity(), binding.categorySearchInput, false)
            }
            // Closing hides the results and the empty label too; searchResults is kept, but
            // reopening shows only the input until the next search runs.
            binding.categorySearchContainer.visibility = View.GONE
            binding.searchProductsList.visibility = View.GONE
            binding.searchEmptyLabel.visibility = View.GONE
            binding.categoriesList.visibility = View.VISIBLE
        }
    }

    private fun searchProducts(query: String) {
        val text = query.trim()
        // Input is trimmed, so "  mug " is sent as "mug" and a blank query sends nothing; a set
        // tap lock also drops the search.
        if (text.isEmpty() || blockEvents) return

        Utils.softKeyBoardAction(requireActivity(), binding.categorySearchInput, false)
        showLoading()
        mainUseCase.searchProducts(
            text,
            SessionManager.stateId,
            SessionManager.cityId,
            SEARCH_LIMIT,
            SEARCH_FIRST_PAGE,
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<List<DomSearchProduct>> {
                override fun onSuccess(data: List<DomSearchProduct>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    hideLoading()
                    loadSearchResults(data)
                }

                // Unlike the category menu, search failures are not retried.
                override fun onError(e: RepositoryErrors) {
                    hideLoading()
                    // No match is not an error here: the empty result label is shown instead.
                    if (e == BusinessErrors.ProductsNotFound) {
                        loadSearchResults(ArrayList())
                    } else {
                        showDialog(
                            listener.provideHomeActivity() as Activity,
                            getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                            getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                            Constants.DIALOG_ICONS.ERROR
                        )
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("searchProducts onUndefinedError: $requestError")
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity() as Activity,
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            })
    }

    private fun loadSearchResults(results: List<DomSearchProduct>) {
        // Saved before binding so a rebuilt view can show the same list; an empty list shows the
        // empty label instead.
        searchResults = results
        // Each result row opens its product through openProduct, which applies the tap lock.
        binding.searchProductsList.adapter = RecyclerViewSearchProductsAdapter(results, object : RecyclerViewSearchProductsAdapter.Listener {
            override fun onClick(domSearchProduct: DomSearchProduct) {
                openProduct(domSearchProduct)
            }
        })

        if (results.isNotEmpty()) {
            binding.searchEmptyLabel.visibility = View.GONE
            binding.searchProductsList.visibility = View.VISIBLE
        } else {
            binding.searchProductsList.visibility = View.GONE
            binding.searchEmptyLabel.visibility = View.VISIBLE
        }
    }

    /**
     * Browsing needs no account, so the product opens for guests too. bindToolbarActions releases
     * blockEvents when this screen is shown again.
     */
    private fun openProduct(product: DomSearchProduct) {
        if (!blockEvents) {
            // Set before the connection check so a second tap during navigation is ignored.
            blockEvents = true
            if (listener.provideHomeActivity().checkInternetConnection()) {
                val detailProductFragment = DetailProductFragment().apply {
                    arguments = DetailProductFragment.getArgs(product.sku)
                }
                goOrLocked(detailProductFragment, isLocked = false, hideActionBar = false)
            } else {
                // Without a connection nothing opens, so taps are released at once.
                blockEvents = false
            }
        }
    }
}
