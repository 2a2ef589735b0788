package com.zenranix.android.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.R
import com.zenranix.android.entities.ProductFilter
import com.zenranix.android.entities.ProductFilterAttribute

/**
 * [Adapter] para el area de filtros de la lista de productos.
 * Se encuentra configurado de la siguiente forma:
 * Estado de la apertura de la lista de atributos de cada filtro
 * RecyclerView de los atributos de cada filtro
 * @property context El contexto asociado a este RecyclerView.Adapter
 * @property productFilterList La lista de filtros asociados
 * @see [RecyclerView.Adapter]
 */
class RecyclerViewProductFilterAdapter : RecyclerView.Adapter<RecyclerViewProductFilterAdapter.CustomViewHolder>() {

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
     * Holds the filters passed to setData; cleared and refilled there, so the caller's list is
     * never modified, though the ProductFilter objects themselves are shared and their isExpanded
     * flag is written back on toggle.
     */
    private val productFilterList = mutableListOf<ProductFilter>()

    var listener:Listener? = null

    /**
     * Obtencion de la lista de filtros del adaptador
     */
    fun getAttributeList(): List<ProductFilter> {
        // Returns the live backing list, so later setData calls change what a caller holding this
        // reference sees.
        return productFilterList

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {

        // Overwritten by every created holder; it is only valid after the first row has been
        // created.
        context = parent.context

        //Configuracion del ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        val cellForRow = layoutInflater.inflate(R.layout.row_product_filter, parent, false)

        return CustomViewHolder(cellForRow)

    }

    override fun getItemCount(): Int {

        return productFilterList.size

    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        holder.bind(productFilterList[position], position)

    }

    val CHANGE = "change"

    /**
     * Only the "change" payload triggers a partial rebind of the nested list; other non-empty
     * payloads do nothing, and an empty list falls back to a full bind.
     */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            for (o in payloads) {
                if (o == CHANGE) {
                    holder.updateBind(productFilterList[position])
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
    fun setData(data: List<ProductFilter>, listener: Listener) {

        productFilterList.clear()

        productFilterList.addAll(data)

        this.listener = listener

        // Rebuilds every row, and each row creates a fresh nested adapter in bind.
        notifyDataSetChanged()

    }

    /**
     * Ids equal positions, so they are not stable across setData; they identify a slot, not a
     * filter.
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

        fun bind(item:ProductFilter, position: Int) {

            // Obtener todas las vistas del Row
            val title = itemView.findViewById<TextView>(R.id.product_filter_title_value)

            val filterIcon = itemView.findViewById<ImageView>(R.id.product_filter_icon)

            val recyclerProductFilterItems = itemView.findViewById<RecyclerView>(R.id.product_filter_row_items)

            val buttonAction = itemView.findViewById<ConstraintLayout>(R.id.product_filter_layout_btn)

            // Ajustar la logica del bind

            //Agregamos el titulo correccto
            title.text = item.header

            // A new nested adapter per bind, so rebinding a recycled row drops the previous one
            // with its listener.
            val adapter = RecyclerViewProductFilterItemAdapter()

            //Quitamos todos los hidden antes de agregarlos al adaptador
            val finalList = item.attributes.filter { !it.hide }

            // The nested listener forwards to whatever listener this adapter holds at click time,
            // so replacing it through setData takes effect without a rebind.
            adapter.setData(finalList, object: RecyclerViewProductFilterItemAdapter.Listener {
                override fun onProductFilterAttributeSelection(item: ProductFilterAttribute) {
                    listener?.onProductFilterAttributeSelection(item)
                }
            })

            recyclerProductFilterItems.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            recyclerProductFilterItems.adapter = adapter

            // Visibility is restored from item.isExpanded because holders are recycled; without
            // this a row would keep the open state of the filter it showed before.
            if(!item.isExpanded) {

                recyclerProductFilterItems.visibility = View.GONE

                filterIcon.setImageResource(R.drawable.ic_action_expand)

            }else{

                filterIcon.setImageResource(R.drawable.ic_action_contract)

                recyclerProductFilterItems.visibility = View.VISIBLE

            }

            // The toggle reads the current visibility instead of the flag, and writes isExpanded
            // so the state survives scrolling and rebinding.
            buttonAction.setOnClickListener {

                if(recyclerProductFilterItems.visibility == View.VISIBLE) {

                    item.isExpanded = false

                    recyclerProductFilterItems.visibility = View.GONE

                    filterIcon.setImageResource(R.drawable.ic_action_expand)

                } else {

                    item.isExpanded = true

                    filterIcon.setImageResource(R.drawable.ic_action_contract)

                    recyclerProductFilterItems.visibility = View.VISIBLE

                }

            }

        }

        /**
         * Like bind, this drops attributes with hide set before passing them to the nested
         * list.
         */
        fun updateBind(item: ProductFilter) {

            val recyclerProductFilterItems = itemView.findViewById<RecyclerView>(R.id.product_filter_row_items)

            val adapter = RecyclerViewProductFilterItemAdapter()

            adapter.setData(item.attributes.filter { !it.hide }, object: RecyclerViewProductFilterItemAdapter.Listener {
                override fun onProductFilterAttributeSelection(item: ProductFilterAttribute) {
                    listener?.onProductFilterAttributeSelection(item)
                }
            })

            recyclerProductFilterItems.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            recyclerProductFilterItems.adapter = adapter

        }

    }

}
