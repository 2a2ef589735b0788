/*
 * Shows a list of InfoBilling records as rows with RFC, email and payment-method text. It forwards
 * each row's delete, edit and generate taps to a Listener, along with the bound record and its
 * position at tap time. Rows are removed only through deleteItem. deleteItem changes the same
 * ArrayList given to the constructor and then notifies RecyclerView, so getItemCount and the rows
 * on screen stay in step.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.Realm.Models.InfoBilling

class RecyAdapterBillingInfo(var context: Context, private val info: ArrayList<InfoBilling>, private val listener: Listener): RecyclerView.Adapter<RecyAdapterBillingInfo.Companion.ViewHolder>() {

    /**
     * Each callback gets the record that was bound to the row and its position when tapped. The
     * adapter itself changes nothing on a tap.
     */
    interface Listener{
        fun onDelete(item: InfoBilling,position: Int)
        fun onEdit(item: InfoBilling, position: Int)
        fun onGenerate(item: InfoBilling, position: Int)
    }
    companion object {
        class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            internal var rfcValue: TextView = itemView.findViewById(R.id.rfcValue)
            internal var emailValue: TextView = itemView.findViewById(R.id.emailValue)
            internal var paymentValue: TextView = itemView.findViewById(R.id.paymentMethodValue)
            internal var editBtn: Button = itemView.findViewById(R.id.btnEdit)
            internal var generateBtn: Button = itemView.findViewById(R.id.btnGenerate)
            internal var deleteBtn: Button = itemView.findViewById(R.id.btnDelete)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Uses the context passed to the constructor. attachToRoot is false because RecyclerView
        // adds the row view itself.
        val view  = LayoutInflater.from(context).inflate(R.layout.item_billing_info,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val product = info[position]
        // A null rfc or payment_name shows as the label with nothing after it, not the text
        // "null".
        holder.rfcValue.text = "RFC: ${product.rfc ?: ""}"
        holder.emailValue.text = product.email
        holder.paymentValue.text = "${context.getString(R.string.payment_method_string)}: ${product.payment_name ?: ""}"

        // The row's current position: deleteItem's removal of an earlier row doesn't rebind this one.
        holder.deleteBtn.setOnClickListener {
            listener.onDelete(product,holder.bindingAdapterPosition)
        }

        holder.editBtn.setOnClickListener {
            listener.onEdit(product,holder.bindingAdapterPosition)
        }

        holder.generateBtn.setOnClickListener {
            listener.onGenerate(product,holder.bindingAdapterPosition)
        }

        ClickGuard.guard(holder.deleteBtn)
        ClickGuard.guard(holder.editBtn)
        ClickGuard.guard(holder.generateBtn)
    }

    fun deleteItem(item: InfoBilling,position: Int)
    {
        // Only a position below the current size is removed. Removing from the list before
        // notifyItemRemoved keeps getItemCount already one smaller when RecyclerView updates.
        if (info.size > 0 && position < info.size)
        {
            info.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int {
        return info.size
    }
}
