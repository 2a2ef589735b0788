package com.zenranix.android.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.R
import com.zenranix.android.entities.ProductFilterAttribute

/**
 * [Adapter] para el area para las opciones de cada fitlro de la lista de productos.
 * Se encuentra configurado de la siguiente forma:
 * Titulo
 * Casilla de seleccion de cada atributo del filtro
 * @property context El contexto asociado a este RecyclerView.Adapter
 * @property attributeList La lista de atributos asociados
 * @see [RecyclerView.Adapter]
 */
class RecyclerViewProductFilterItemAdapter : RecyclerView.Adapter<RecyclerViewProductFilterItemAdapter.CustomViewHolder>() {

    /**
     * Elemento Interfaz de los listener para este adaptador
     * Se encarga de proporcionar los metodos base para los callbacks
     */
    interface Listener {

        /**
         * Cuando un atributo es seleccionado de la lista
         */
        fun onProductFilterAttributeSelection(item: ProductFilterAttribute)

    }

    //Variables globales del adapter
    lateinit var context: Context
    /**
     * Public and mutable, so callers can change it without notify calls; the list itself is copied
     * in setData but the attribute objects are shared.
     */
    val attributeList = mutableListOf<ProductFilterAttribute>()

    var listener:Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {

        context = parent.context

        //Configuracion del ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        val cellForRow = layoutInflater.inflate(R.layout.row_product_filter_item, parent, false)

        return CustomViewHolder(cellForRow)

    }

    override fun getItemCount(): Int {

        return attributeList.size

    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        holder.bind(attributeList[position], position)

    }

    val CHANGE = "change"

    /**
     * A "change" payload only refreshes the check box, which avoids rebinding the title and click
     * listener; an empty payload list does a full bind.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            for (o in payloads) {
                if (o == CHANGE) {
                    holder.updateBind(attributeList[position])
                }
            }
        }else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Configuracion inicial del adaptador
     * @param data La lista de los productfilter a usar en el componente
     * @param listener El listener del evento
     */
    fun setData(data: List<ProductFilterAttribute>, listener: Listener) {

        attributeList.clear()

        attributeList.addAll(data)

        this.listener = listener

        notifyDataSetChanged()

    }

    /**
     * Position-based ids are not stable across setData.
     */
    override fun getItemId(position: Int): Long {

        return position.toLong()

    }

    /**
     * Implementacion del CustomViewHolder
     * @property view View que se va a hinchar en el RecyclerView
     * @see  [RecyclerView.ViewHolder]
     */
    inner class CustomViewHolder(view:View):RecyclerView.ViewHolder(view) {

        fun bind(item: ProductFilterAttribute, position: Int) {

            // Obtener todas las vistas del Row
            val title = itemView.findViewById<TextView>(R.id.product_filter_title_value)
            val container = itemView.findViewById<ConstraintLayout>(R.id.container)
            val checkBox = itemView.findViewById<CheckBox>(R.id.product_filter_check_box)

            // Ajustar la logica del bind

            //Agregamos el titulo correccto
            checkBox.isChecked = item.selected
            title.text = item.name

            // Holds the outer adapter so its CHANGE constant and notifyItemChanged are reachable
            // from the click lambda.
            val adapter = this@RecyclerViewProductFilterItemAdapter

            container.setOnClickListener {
                // Toggles the shared attribute in place, so the selection is visible to every
                // holder of the same object.
                item.selected = !item.selected

                // The position captured at bind time is reused here; it stays correct only while
                // the list is not reordered after binding.
                adapter.notifyItemChanged(position, adapter.CHANGE)

                // Called after the toggle, so the listener sees the new selected value.
                listener?.onProductFilterAttributeSelection(item)
            }

        }

        /**
         * Reapplies only the checked state from item.selected.
         */
        fun updateBind(item: ProductFilterAttribute) {
            val checkBox = itemView.findViewById<CheckBox>(R.id.product_filter_check_box)

            checkBox.isChecked = item.selected
        }

    }

}
