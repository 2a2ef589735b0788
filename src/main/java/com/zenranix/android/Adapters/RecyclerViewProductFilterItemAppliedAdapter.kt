package com.zenranix.android.Adapters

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
 * [Adapter] para el area para las opciones de cada fitlro de la lista de productos aplicados.
 * @property attributeList La lista de filtros asociados
 * @see [RecyclerView.Adapter]
 */
class RecyclerViewProductFilterItemAppliedAdapter(val attributeList: MutableList<ProductFilterAttribute>, val listener: Listener) : RecyclerView.Adapter<RecyclerViewProductFilterItemAppliedAdapter.CustomViewHolder>() {

    /**
     * Elemento Interfaz de los listener para este adaptador
     * Se encarga de proporcionar los metodos base para los callbacks
     */
    interface Listener {

        /**
         * Cuando un atributo es quitado de la lista de aplicados
         */
        fun onProductFilterAttributeSelection(item: ProductFilterAttribute,position: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {

        //Configuracion del ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        val cellForRow = layoutInflater.inflate(R.layout.row_product_filter_applied, parent, false)

        return CustomViewHolder(cellForRow)

    }

    override fun getItemCount(): Int {

        return attributeList.size

    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        holder.bind(attributeList[position], position)

    }

    val CHANGE = "change"

    val REMOVE = "remove"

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
     * The list position is looked up again instead of trusting the bound position, because earlier
     * removals shift the items that follow.
     */
    private fun removeItem(item: ProductFilterAttribute, position: Int) {

        // indexOf uses equals, so when two attributes are equal the first match is removed.
        val realPosition = attributeList.indexOf(item)

        // El elemento ya fue quitado (p. ej. doble toque durante la animacion)
        if (realPosition < 0) return

        // Cleared before removal so the shared attribute also shows as unselected in the filter
        // lists.
        item.selected = false

        attributeList.removeAt(realPosition)

        // Notifies only the removed row; the rows below keep their old bound positions, which
        // removeItem does not rely on.
        notifyItemRemoved(realPosition)

        // Reports the index the item actually had, not the one captured at bind time.
        listener.onProductFilterAttributeSelection(item, realPosition)

    }

    /**
     * Ids follow positions, so they shift after every removal.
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
            val title = itemView.findViewById<TextView>(R.id.filter_name)
            val container = itemView.findViewById<ConstraintLayout>(R.id.container)

            // Ajustar la logica del bind

            //Agregamos el titulo correccto
            title.text = item.name

            val adapter = this@RecyclerViewProductFilterItemAppliedAdapter

            container.setOnClickListener {
                // The bound position is passed along, but removeItem uses the looked-up index
                // instead.
                adapter.removeItem(item, position)
            }

        }

        fun updateBind(item: ProductFilterAttribute) {
            val checkBox = itemView.findViewById<CheckBox>(R.id.product_filter_check_box)

            checkBox.isChecked = item.selected
        }

    }

}
