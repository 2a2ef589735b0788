/*
 * Lists payment providers for bank deposit and keeps at most one of them selected through the
 * selected flag on each provider plus the tracked index lastItemSelected. A selected row expands
 * an info area with the provider name and its account info run through
 * Utils.transformTextWithAsterisks. A row click first moves the selection and redraws the old and
 * new rows, then reports the choice to the Listener. The copy button only forwards its provider to
 * the Listener.
 */
package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.entities.PaymentProvider

class RecyclerViewBankDepositAdapter(private var bankDepositList: ArrayList<PaymentProvider>,
                                     private var listener: Listener) : RecyclerView.Adapter<RecyclerViewBankDepositAdapter.Companion.ViewHolder>() {

    interface Listener {
        fun onSelection(paymentProvider: PaymentProvider, position: Int)
        fun onCopyInfo(paymentProvider: PaymentProvider)
    }

    /**
     * Holds the index of the currently selected provider, with -1 meaning none. Binding a provider
     * whose flag is already set also records its index, so a preselection in the data is picked up
     * once that row is bound.
     */
    var lastItemSelected = -1

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerViewBankDepositAdapter.Companion.ViewHolder {
        val view = LayoutInflater
            .from(parent.context).inflate(R.layout.row_bank_deposit, parent, false)
        return RecyclerViewBankDepositAdapter.Companion.ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: RecyclerViewBankDepositAdapter.Companion.ViewHolder,
                                  position: Int) {
        val paymentProvider = bankDepositList[position]
        holder.bankSelctor.isChecked = paymentProvider.selected
        Glide.with(holder.itemView.context).load(paymentProvider.image).into(holder.bankImg)

        if (paymentProvider.selected) {
            lastItemSelected = position
            holder.bankInfoContainer.visibility = View.VISIBLE

            holder.bankTitle.text = paymentProvider.name

            holder.bankDescription.text = Utils.transformTextWithAsterisks(paymentProvider.accountInfo)
        }else{
            holder.bankInfoContainer.visibility = View.GONE
        }

        // The position is captured when the row is bound, and that value is what both the
        // selection update and the listener receive.
        holder.bankContainer.setOnClickListener {
            checkLastItemSelected(position)
            listener.onSelection(paymentProvider, position)
        }
        holder.bankCopyBtn.setOnClickListener {
            listener.onCopyInfo(paymentProvider)
        }
        ClickGuard.guard(holder.bankContainer)
        ClickGuard.guard(holder.bankCopyBtn)

    }

    /**
     * Example: with lastItemSelected at 2, a tap on 5 clears provider 2 and redraws it, then marks
     * provider 5 and redraws it. A second tap on 5 does nothing. At -1 the clearing step is
     * skipped. An index past the end is still stored, but nothing gets marked.
     */
    fun checkLastItemSelected(newItemSelected: Int) {
        if (newItemSelected != lastItemSelected) {
            if (lastItemSelected > -1 && lastItemSelected < bankDepositList.size) {
                bankDepositList[lastItemSelected].selected = false
                notifyItemChanged(lastItemSelected)
            }
            lastItemSelected = newItemSelected
            if (lastItemSelected < bankDepositList.size) {
                bankDepositList[lastItemSelected].selected = true
                notifyItemChanged(lastItemSelected)
            }

        }
    }

    override fun getItemCount(): Int {
        return bankDepositList.size;
    }


    companion object {
        /**
         * Caches the row_bank_deposit views. infoContainer holds the title, the description and
         * the copy button that appear only when the provider is selected.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            internal var bankImg: ImageView = itemView.findViewById(R.id.imgBank)
            internal var bankTitle: TextView = itemView.findViewById(R.id.txtDepositTitle)
            internal var bankDescription: TextView = itemView.findViewById(R.id.txtDepositDescription)
            internal var bankCopyBtn: ImageView = itemView.findViewById(R.id.imgCopy)

            internal var bankInfoContainer: ConstraintLayout = itemView.findViewById(R.id.infoContainer)
            internal var bankContainer: ConstraintLayout = itemView.findViewById(R.id.container)
            internal var bankSelctor: CheckBox = itemView.findViewById(R.id.bankSelection)

        }
    }
}
