/*
 * Shows a list of address cards in a RecyclerView, and changes which buttons, overlays and
 * warnings each card shows according to the step value given at construction. The adapter keeps a
 * reference to the caller's address list and changes that list in place through addData and
 * deleteItem. It reports every user action through the Callback interface. The private helpers
 * check the phone number first and then the address fields before any selection callback.
 * onBindViewHolder must hide everything first, then show views by step, then apply the blocked
 * overrides, and only after that lay out the buttons from their final visibility.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Helpers.AddressBookUtils
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.entities.Address

/**
 * The step decides both the card's look and what its clicks do: only 10, 11 and 12 are handled,
 * and any other value leaves every button hidden and every click without effect. The select button
 * is relabelled only for a card whose address id equals addressSelected.
 */
class RecyAdapterAddress(
    var context: Context,
    private val addresses: ArrayList<Address>,
    private val listener: Callback,
    private val step: Int = 12,
    private val addressSelected: String = ""
) : RecyclerView.Adapter<RecyAdapterAddress.Companion.ViewHolder>() {

    companion object {
        /**
         * Looks up each child view once, when a row is inflated, so that binding a recycled row
         * does not search the layout again.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var receiverName: TextView = itemView.findViewById(R.id.receiverNameValue)
            internal var receiverAddress: TextView = itemView.findViewById(R.id.receiverAddressValue)
            internal var receiverPhone: TextView = itemView.findViewById(R.id.receiverPhoneValue)
            internal var receiverReference: TextView = itemView.findViewById(R.id.receiverReferenceValue)
            internal var receiverStatenCity: TextView = itemView.findViewById(R.id.receiverStatenCityValue)
            internal var overlay_container: ConstraintLayout = itemView.findViewById(R.id.container_overlay)
            internal var overlay_message: TextView = itemView.findViewById(R.id.overlay_message)
            internal var container: ConstraintLayout = itemView.findViewById(R.id.linear_cards)
            internal var btnEditOrChangeCity: TextView = itemView.findViewById(R.id.btnEditOrChangeCity)
            internal var btnDelete: TextView = itemView.findViewById(R.id.btnDelete)
            internal var btnSelect: TextView = itemView.findViewById(R.id.btnSelect)
            internal var textWarningMessage: TextView = itemView.findViewById(R.id.bottom_warning_message)
            internal var textWarningMessageContainer: ConstraintLayout =
                itemView.findViewById(R.id.bottom_warning_message_container)
            internal var viewAddressBottomLine: View = itemView.findViewById(R.id.view_address)
            internal var buttonContainer: ConstraintLayout = itemView.findViewById(R.id.buttonContainer)
        }
    }

    /**
     * Every position argument is the adapter position captured when the row was last bound.
     */
    interface Callback {
        fun onClick(position: Int)
        fun onAddressInconsistencyInformation(position: Int)
        fun onChangeCity(address: Address)
        fun onChangeCityAddressInconsistencyInformation(position: Int)
        fun onDeleteAction(address: Address, position: Int)
        fun onEditAction(address: Address, position: Int)

        fun onAddressPhoneNumberBadFormat(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_addres, parent, false)
        return ViewHolder(view)
    }

    /**
     * The old size is read before addAll so that it is the index of the first new row, and only
     * that range is announced. For example, with 5 items, adding 3 gives
     * notifyItemRangeInserted(5, 3).
     */
    fun addData(listItems: ArrayList<Address>) {
        val size = addresses.size
        addresses.addAll(listItems)
        notifyItemRangeInserted(size, listItems.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val address = addresses[position]
        holder.receiverName.text = address.personName
        holder.receiverPhone.text = address.phone
        holder.receiverAddress.text = "${address.address} ${address.street_number}, ${address.colony}"
        holder.receiverStatenCity.text = "${address.city}, ${address.state}"

        if (address.comments.isNotEmpty()) {
            holder.receiverReference.visibility = View.VISIBLE
            holder.receiverReference.text = address.comments
        } else {
            holder.receiverReference.visibility = View.GONE
        }

        // Rows are recycled, so the overlay and all three buttons are hidden first; without this
        // step, buttons from the row last bound to this holder would stay visible.
        holder.overlay_message.visibility = View.GONE
        holder.overlay_container.visibility = View.GONE
        holder.btnSelect.visibility = View.GONE
        holder.btnDelete.visibility = View.GONE
        holder.btnEditOrChangeCity.visibility = View.GONE

        if (address.id == addressSelected) {
            holder.btnSelect.text = context.getString(R.string.address_selected_string)
        }
        // Steps 10 and 11 can show the blocked-by-city overlay; step 12 only offers edit and delete
        when (step) {
            10, 11 -> {
                if (address.isBlockedByCity) {
                    holder.overlay_message.visibility = View.VISIBLE
                    holder.overlay_container.visibility = View.VISIBLE

                    // In step 11 a card blocked by city shows only the overlay and no buttons at
                    // all; in step 10 it offers delete and a change-city action instead of select.
                    if (step == 10) {
                        holder.btnDelete.visibility = View.VISIBLE
                        holder.btnEditOrChangeCity.visibility = View.VISIBLE
                        holder.btnEditOrChangeCity.text =
                            context.getString(R.string.item_address_change_delivery_city)
                    }
                } else {
                    holder.btnDelete.visibility = View.VISIBLE
                    holder.btnEditOrChangeCity.visibility = View.VISIBLE
                    holder.btnSelect.visibility = View.VISIBLE
                    holder.btnEditOrChangeCity.text =
                        context.getString(R.string.shopping_cart_fragment_edit)
                }
            }
            12 -> {
                holder.btnDelete.visibility = View.VISIBLE
                holder.btnEditOrChangeCity.visibility = View.VISIBLE
                holder.btnEditOrChangeCity.text =
                    context.getString(R.string.shopping_cart_fragment_edit)
            }
        }
        // This runs after the step branch, so a blocked address loses its delete button in every
        // step.
        if (address.blocked){
            holder.btnDelete.visibility = View.GONE
        }


        // A null phone is treated as an empty string before the digit check.
        val addressPhone = address.phone ?: ""
        // The phone check comes before the address check, so at most one warning is shown, and a
        // bad phone hides the missing-fields warning.
        if (!Utils.is10DigitsNumber(addressPhone)) {
            holder.textWarningMessageContainer.visibility = View.VISIBLE
            holder.viewAddressBottomLine.visibility = View.GONE
            holder.textWarningMessage.text =
                context.getString(R.string.wrong_phone_at_address_book_please_edit)
        } else if (!AddressBookUtils.isAddressValid(address)) {
            holder.textWarningMessageContainer.visibility = View.VISIBLE
            holder.viewAddressBottomLine.visibility = View.GONE
            holder.textWarningMessage.text =
                context.getString(R.string.missing_address_information_at_address_book_please_edit)
        } else {
            holder.textWarningMessageContainer.visibility = View.GONE
            holder.viewAddressBottomLine.visibility = View.VISIBLE
        }
        // These overrides run last. In step 12 the warning text is replaced by the in-use message
        // and the edit button is relabelled, but that button still calls selectAddress. The bottom
        // line's visibility is left as the warning check set it.
        if(address.blocked) {
            when (step) {
                11->{
                    holder.btnEditOrChangeCity.text =
                        context.getString(R.string.shopping_cart_fragment_edit)
                }
                12->{
                    holder.textWarningMessageContainer.visibility = View.VISIBLE
                    holder.btnEditOrChangeCity.text =
                        context.getString(R.string.see_string)
                    holder.textWarningMessage.text =
                        context.getString(R.string.address_book_in_use_go_to_history_orders_strng)
                }
            }
        }

        // The button container's current constraints are copied so that only btnSelect's anchors
        // change before they are applied back.
        val set = ConstraintSet()
        set.clone(holder.buttonContainer)

        // If delete is hidden but select is shown, select is pinned to the right edge of the
        // parent and its left anchor is cleared; otherwise select sits between the edit and delete
        // buttons. For example, a step 10 address that is blocked but not blocked by city ends up
        // with select aligned to the right.
        if (holder.btnDelete.visibility == View.GONE && holder.btnSelect.visibility == View.VISIBLE) {
            set.connect(R.id.btnSelect, ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,0)
            set.clear(R.id.btnSelect, ConstraintSet.LEFT)
        }else{
            set.connect(R.id.btnSelect, ConstraintSet.RIGHT, R.id.btnDelete,
                ConstraintSet.LEFT, 0)
            set.connect(R.id.btnSelect, ConstraintSet.LEFT, R.id.btnEditOrChangeCity, ConstraintSet.RIGHT, 0)
        }

        set.applyTo(holder.buttonContainer)
        // The listeners are set again on every bind, so each lambda captures this row's address
        // and position. The range change that deleteItem announces makes later rows bind again,
        // which refreshes those captured positions.
        holder.btnDelete.setOnClickListener {
            when (step) {
                10,
                11,
                12 -> {
                    // This guard skips the callback for blocked addresses even when the button was
                    // left clickable.
                    if(!address.blocked) {
                        listener.onDeleteAction(address, position)
                    }
                }
            }
        }
        // In step 10 the same button either changes the city or edits, following the label chosen
        // above; in step 12 it selects the address after the validity check.
        holder.btnEditOrChangeCity.setOnClickListener {
            when (step) {
                10 -> {
                    if (address.isBlockedByCity) {
                        changeCity(address, position)
                    } else {
                        listener.onEditAction(address, position)
                    }
                }
                11 -> {
                    if (!address.isBlockedByCity) {
                        listener.onEditAction(address, position)
                    }
                }
                12 -> {
                    selectAddress(address, position)
                }
            }
        }
        // A tap on the whole card selects the address, but in steps 10 and 11 the phone is checked
        // first; in step 10 a card blocked by city goes to the change-city flow instead.
        holder.container.setOnClickListener {
            when (step) {
                10 -> {
                    if (address.isBlockedByCity) {
                        changeCity(address, position)
                    } else {
                        checkAddressPhoneNumberBadFormat(address, position)
                    }
                }
                11 -> {
                    if (!address.isBlockedByCity) {
                        checkAddressPhoneNumberBadFormat(address, position)
                    }
                }
                12 -> {
                    selectAddress(address, position)
                }
            }
        }
        // In step 12 select stays hidden, so there is no branch for it here.
        holder.btnSelect.setOnClickListener {
            when (step) {
                10 -> {
                    if (!address.isBlockedByCity) {
                        checkAddressPhoneNumberBadFormat(address, position)
                    }
                }
                11 -> {

                    if (!address.isBlockedByCity) {
                        checkAddressPhoneNumberBadFormat(address, position)
                    }
                }
            }
        }
        ClickGuard.guard(holder.btnEditOrChangeCity)
        ClickGuard.guard(holder.btnDelete)
        ClickGuard.guard(holder.btnSelect)
        ClickGuard.guard(holder.container)
    }

    /**
     * Only a valid address reaches onClick; an invalid one reports the inconsistency for the same
     * position.
     */
    private fun selectAddress(address: Address, position: Int) {
        if (AddressBookUtils.isAddressValid(address)) {
            listener.onClick(position)
        } else {
            listener.onAddressInconsistencyInformation(position)
        }
    }

    /**
     * Same validity gate as selectAddress, but a valid address is handed over whole to
     * onChangeCity rather than by position.
     */
    private fun changeCity(address: Address, position: Int) {
        if (AddressBookUtils.isAddressValid(address)) {
            listener.onChangeCity(address)
        } else {
            listener.onChangeCityAddressInconsistencyInformation(position)
        }
    }

    /**
     * This is the first link in the chain phone check, then address check, then onClick; a failed
     * phone check stops there and the address is never checked.
     */
    private fun checkAddressPhoneNumberBadFormat(address: Address, position: Int) {
        var addressPhone = ""
        if (address.phone != null) {
            addressPhone = address.phone!!
        }
        if (Utils.is10DigitsNumber(addressPhone)) {
            selectAddress(address, position)
        } else {
            listener.onAddressPhoneNumberBadFormat(position)
        }
    }

    /**
     * Rows at or past the list size are ignored. After the removal, every row from that position
     * to the end is marked as changed so that it binds again with its shifted position. For
     * example, deleting index 1 from 5 items leaves 4 and calls notifyItemRangeChanged(1, 3).
     */
    fun deleteItem(address: Address, position: Int) {
        if ((addresses.size > 0) && position < addresses.size) {
            addresses.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, addresses.size - position)
        }
    }

    /**
     * This reads the live list, so it reflects changes from addData and deleteItem at once.
     */
    override fun getItemCount(): Int {
        return addresses.size
    }
}
