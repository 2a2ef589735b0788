/*
 * Shows the signed-in user's order history as a paginated list that loads more pages on scroll.
 * loadHistory calls requestOrders, which asks mainUseCase for the current page. On success,
 * requestOrders updates the paging counters, appends to orders and passes the new batch to
 * loadHistoryViews. That method creates the adapter and a scroll listener for the first non-empty
 * batch, and appends later batches. The counters page, maxPage, isLoading, isLastPage and
 * totalOrders are shared by these methods and reset by refreshOrders. The host activity must
 * implement Interfaces.FragmentToHomeActivity, which onAttach enforces.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Adapters.RecyclerViewOrderHistoryAdapter
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.PaginationScrollListener
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentOrderHistoryBinding
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.NewOrderMapper
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.NetErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomOrder
import com.zenranix.domain.repository.usecases.MainUseCase
import java.util.Locale
import javax.inject.Inject

class OrderHistoryFragment : RootFragment() {
    private lateinit var binding: FragmentOrderHistoryBinding
    @Inject
    lateinit var mainUseCase: MainUseCase
    /**
     * Collects every order loaded since the last refresh. Only its size is read here, to decide
     * whether the empty layout shows.
     */
    var orders: ArrayList<NewOrder> = ArrayList()
    var show = false
    /**
     * The next page to request, counting from 1. It goes up by one only after a successful
     * response.
     */
    var page = 1
    var maxPage = 1
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    var adapter: RecyclerViewOrderHistoryAdapter? = null
    var isLoading = false
    var isLastPage = false
    var lockDrag = false
    /**
     * The total count from the last response. Zero means nothing has loaded yet, which lets
     * loadHistory request again even when isLastPage is true.
     */
    var totalOrders = 0

    companion object {
        /**
         * The page size. It is sent as the limit and used to work out maxPage.
         */
        const val LIMIT_ORDERS = 15
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, container, false)
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        if (parentFragment is NewAccountFragment) {
            (parentFragment as NewAccountFragment?)!!.blockEvents = false
        }
        if (parentFragment is ConfirmPaymentInfoFragment) {
            (parentFragment as ConfirmPaymentInfoFragment?)!!.blockEvents = false
        }
        return super.onBackPressed()
    }

    fun popBackStack() {
        requireActivity().onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is Interfaces.FragmentToHomeActivity) {
            context
        } else {
            // The fragment cannot work without this interface, because the toolbar and error
            // dialogs reach HomeActivity through listener.
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadHistory()
        blockEvents = false
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.invisible))
        binding.refreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        binding.refreshLayout.setOnRefreshListener { refreshOrders() }
        bindToolbarActions()
    }

    fun bindToolbarActions() {
        listener.provideHomeActivity()
            .bindToolbarActions(this, false, getString(R.string.layout_menu_account_orders_orders_history).uppercase(Locale.getDefault()))
    }

    /**
     * An empty batch never creates the adapter. The empty layout depends on all accumulated
     * orders, not this batch, so an empty later page leaves the list visible.
     */
    fun loadHistoryViews(newOrders: ArrayList<NewOrder>) {
        if (newOrders.isNotEmpty()) {
            if (adapter == null) {
                adapter = RecyclerViewOrderHistoryAdapter(newOrders, object : RecyclerViewOrderHistoryAdapter.Listener {
                    override fun onItemSelected(newOrder: NewOrder, position: Int) {
                        // This guard ignores repeated taps until blockEvents is cleared by
                        // loadHistory, onViewCreated or other code, so only one detail screen
                        // opens.
                        if (!blockEvents) {
                            blockEvents = true
                            val args = OrderDetailFragment.getArgs(newOrder.id, newOrder.sha1uid)
                            val fragment = OrderDetailFragment()
                            fragment.arguments = args
                            goOrLocked(fragment)
                        }
                    }
                })
                binding.rcvList.adapter = adapter
                val layoutManager = LinearLayoutManager(requireActivity())
                binding.rcvList.layoutManager = layoutManager
                // The listener is attached whenever a new adapter is built, including after
                // refreshOrders sets the adapter to null.
                binding.rcvList.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                    override fun isLastPage(): Boolean {
                        return this@OrderHistoryFragment.isLastPage
                    }

                    override fun isLoading(): Boolean {
                        return this@OrderHistoryFragment.isLoading
                    }

                    override fun loadMoreItems() {
                        loadHistory()
                    }
                })
            } else adapter!!.addData(newOrders)
        }
        if (orders.size > 0) {
            show = true
            binding.layoutEmpty.visibility = View.GONE
        } else {
            show = false
            binding.layoutEmpty.visibility = View.VISIBLE
        }
    }

    private fun requestOrders() {
        // Setting isLoading here stops the scroll listener from starting a second request while
        // this one runs.
        isLoading = true
        showLoading()
        mainUseCase.getOrders(
            LIMIT_ORDERS - 1,
            LIMIT_ORDERS.toString(),
            page.toString(),
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectTAWSListener<List<DomOrder>> {
                override fun onError(repositoryErrors: RepositoryErrors) {
                    isLoading = false
                    hideLoading()
                    // OrdersNotFound shows the empty layout instead of an error dialog. The page
                    // and isLastPage stay unchanged on any error.
                    if (repositoryErrors != BusinessErrors.OrdersNotFound) {
                        showDialog(
                            listener.provideHomeActivity(),
                            getString(ConvertErrorsToString.getBusinessErrorsTitle(repositoryErrors)),
                            getString(ConvertErrorsToString.getBusinessErrorsMessage(repositoryErrors)),
                            Constants.DIALOG_ICONS.ERROR
                        )
                    } else {
                        loadHistoryViews(ArrayList())
                    }
                    // After the dialog is shown, a missing connection also closes this screen.
                    if (repositoryErrors === NetErrors.NoInternet) popBackStack()
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getOrders onUndefinedError: $requestError")
                    isLoading = false
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity(),
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onSuccess(
                    data: List<DomOrder>,
                    dataSize: Int,
                    awsCredentials: DomAWSCredentials,
                    messages: RepositoryMessages
                ) {
                    // New credentials from each successful response are stored for later requests.
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    isLoading = false
                    totalOrders = dataSize
                    bindToolbarActions()
                    // This rounds up. For dataSize 31, 31 / 15 = 2 and 2.07 > 2, so maxPage is 3.
                    // For dataSize 30, maxPage stays 2. For dataSize 0, maxPage is 0 and the next
                    // line sets isLastPage.
                    maxPage = dataSize / LIMIT_ORDERS
                    if (dataSize / LIMIT_ORDERS.toDouble() > maxPage) maxPage = maxPage + 1
                    // The test uses the page that was just loaded, so page 3 of 3 gives true, and
                    // then page becomes 4.
                    isLastPage = page >= maxPage
                    page++
                    val newOrders = NewOrderMapper.transformList(data)
                    orders.addAll(newOrders)
                    loadHistoryViews(newOrders)
                    hideLoading()
                }
            })
    }

    /**
     * Starts from page 1 with no orders. The RecyclerView keeps its old adapter until the next
     * non-empty batch creates a new one.
     */
    fun refreshOrders() {
        isLastPage = false
        isLoading = false
        page = 1
        maxPage = 1
        totalOrders = 0
        orders.clear()
        adapter = null
        loadHistory()
    }

    private fun loadHistory() {
        // Stops the pull-to-refresh spinner at once, because progress is shown through showLoading
        // instead.
        binding.refreshLayout.isRefreshing = false
        // A request is skipped only when orders were loaded and the last page was reached. If
        // totalOrders is 0, the fragment always requests again.
        if (totalOrders != 0 && isLastPage) return
        blockEvents = false
        requestOrders()
    }
}
