package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.App
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.entities.DeferredPayment

import java.util.ArrayList

class RecyclerViewDeferredPaymentsAdapter(
    private var deferredPayments: ArrayList<DeferredPayment>,
    private var listener: Listener
): RecyclerView.Adapter<RecyclerViewDeferredPaymentsAdapter.Companion.ViewHolder>() {

    /**
     * -1 means no row has been selected through a tap yet.
     */
    var lastItemSelected = -1

    //Creación y definición del Callback Listener
    interface Listener{
        fun onSelect(deferredPayment: DeferredPayment, position:Int)
    }

    //region Constructor para extender la clase.
    companion object {
        class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            //Igualo cada propiedad con el id correspondiente (definido en el layout del item).
            internal var deferredLabel: TextView = itemView.findViewById(R.id.chbDeferredPaymentLabel)
            internal var deferredCheckBox: CheckBox = itemView.findViewById(R.id.chbDeferredPayment)
            internal var deferredContainer: ConstraintLayout = itemView.findViewById(R.id.container)
        }
    }
    //endregion Constructor

    //region Contructor
    //Estas sobrecargas deben implementarce porque son heredadas por la propia clase
    //para que pueda conectar con nuestro layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewDeferredPaymentsAdapter.Companion.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return RecyclerViewDeferredPaymentsAdapter.Companion.ViewHolder(layoutInflater.inflate(R.layout.row_deferred_payment,parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerViewDeferredPaymentsAdapter.Companion.ViewHolder, position: Int) {
        //Saco el item de la lista a traves de la posición actual que comienza por 0
        val deferredPayment:DeferredPayment = deferredPayments[position]
        //Defino el valor de la etiqueta del datables.
        val context = holder.itemView.context
        // period must be a numeric string, or toInt throws NumberFormatException. For period "3"
        // and amountByMonth "150", the label reads "3", the months string, the "of" string, "$" +
        // the formatted 150 and the session currency.
        if (deferredPayment.period.toInt() > 1){
            holder.deferredLabel.text = deferredPayment.period + " " + context.getString(R.string.months_string) + " " + context.getString(R.string.of_string) + " $" + App.decimalFormat.format(deferredPayment.amountByMonth.toDouble()) + " " + SessionManager.currency
        }else{
            // A single payment (period 1 or less) shows the one-payment text with the amount and
            // no currency.
            holder.deferredLabel.text = context.getString(R.string.deferred_payments_adapter_one_payment_of) + " $" + App.decimalFormat.format(deferredPayment.amountByMonth.toDouble())
        }
        //Obtengo el estado seleccionado
        holder.deferredCheckBox.isChecked = deferredPayment.isSelected
        //Validamos si otro elemento ya fue seleccionado para desactivarlo
        holder.deferredContainer.setOnClickListener {
            // The selection is updated before the listener is called, so the listener already sees
            // the tapped payment with isSelected set to true.
            checkLastItemSelected(position)
            listener.onSelect(deferredPayment, position)
        }
    }
    //endregion Constructor

    fun checkLastItemSelected(newItemSelected: Int) {
        // Tapping the row that is already selected changes nothing and does not redraw.
        if (newItemSelected != lastItemSelected) {
            // The previous row is cleared only if its index is still inside the list.
            if (lastItemSelected > -1 && lastItemSelected < deferredPayments.size) {
                deferredPayments[lastItemSelected].isSelected = false
                notifyItemChanged(lastItemSelected)
            }
            // The new index is stored even when it is out of range. In that case no row is marked
            // as selected.
            lastItemSelected = newItemSelected
            if (newItemSelected < deferredPayments.size) {
                deferredPayments[lastItemSelected].isSelected = true
                notifyItemChanged(lastItemSelected)
            }
        }
    }

    override fun getItemCount(): Int {
        return deferredPayments.size
    }
}
