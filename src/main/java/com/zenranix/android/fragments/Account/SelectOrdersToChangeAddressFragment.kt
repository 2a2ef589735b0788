/*
 * Lists the current orders of one address so the user can pick which of them move to a new
 * address, then hands the choice to the parent AddressFragment. The caller sets mAddress and
 * orderInProcess before the view is created, because onViewCreated passes both to the list
 * adapter. The select-all checkbox and the adapter's own rows mark orders as selected, and the
 * Next button reads those flags back from mAddress.currentOrderList. blockEvents stops repeat taps
 * on Next, and onBackPressed clears the parent's flag so AddressFragment reacts to taps again.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Adapters.RecyclerViewAddressCurrentOrdersAdapter
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.R
import com.zenranix.android.databinding.FragmentSelectOrdersToChangeAddressBinding
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.fragments.RootFragment

class SelectOrdersToChangeAddressFragment : RootFragment() {

    private lateinit var binding: FragmentSelectOrdersToChangeAddressBinding
    private var listener: Interfaces.FragmentToHomeActivity? = null
    var orderInProcess: NewOrder = NewOrder()
    var mAddress: Address = Address()
    var adapter: RecyclerViewAddressCurrentOrdersAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a host that is not an Interfaces.FragmentToHomeActivity fails at once with
        // a RuntimeException.
        listener = if (context is Interfaces.FragmentToHomeActivity) {
            context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_orders_to_change_address, container, false)

        binding.btnNext.setOnClickListener {
            // Only the first tap is acted on, because the flag is set before the parent is called.
            if (!blockEvents) {
                blockEvents = true

                val fragment = parentFragment

                if (fragment is AddressFragment) {

                    val address = mAddress
                    // For example, 3 orders with 2 selected gives 3 != 2, so the event is 8. 3 of
                    // 3 gives event 7, and an empty list gives 0 == 0, which is also event 7.
                    val totalCurrentOrders = mAddress.currentOrderList.size
                    val selectedOrders = mAddress.currentOrderList.filter { it.selected }

                    // 7: change all orders, 8: change only the selected orders
                    var event = 7

                    // With a partial selection only the selected orders change, whatever the
                    // checkbox shows.
                    if (totalCurrentOrders != selectedOrders.size) {
                        event = 8
                    }

                    fragment.setOrdersToChangeAddress(address, event)
                }
            }
        }

        // Until onViewCreated builds the adapter, adapter is null and the ?. call skips the
        // change.
        binding.chbSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->

            adapter?.selectAll(isChecked)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadOrders()
    }

    private fun loadOrders() {
        binding.currenOrdersList.layoutManager = LinearLayoutManager(requireActivity())
        adapter = RecyclerViewAddressCurrentOrdersAdapter(mAddress, orderInProcess)
        binding.currenOrdersList.adapter = adapter

    }

    override fun onBackPressed(): Boolean {
        val fragment = parentFragment

        if (fragment is AddressFragment) {
            // Lets AddressFragment act on taps again once this child closes.
            fragment.blockEvents = false
        }

        return super.onBackPressed()
    }
}
