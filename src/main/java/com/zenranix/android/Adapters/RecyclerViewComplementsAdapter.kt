package com.zenranix.android.Adapters

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenranix.android.App
import com.zenranix.android.R
import com.zenranix.android.entities.Product

import java.util.ArrayList

class RecyclerViewComplementsAdapter(private val productList: ArrayList<Product>,
                                      private var listener: Listener):
    RecyclerView.Adapter<RecyclerViewComplementsAdapter.Companion.ViewHolder>(){


    //region Constructor para extender la clase.
   companion object {
       class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
           //Igualo cada propiedad con el id correspondiente (definido en el layout del item).
           internal var imageProduct: ImageView = itemView.findViewById(R.id.image_product)
           internal var textName: TextView = itemView.findViewById(R.id.text_name)
           internal var textPrice: TextView = itemView.findViewById(R.id.text_price)
           internal var textDiscount: TextView = itemView.findViewById(R.id.text_discount)
           internal var textDiscountInvisible: TextView = itemView.findViewById(R.id.text_discount_invisible)
           internal var checkBox: CheckBox = itemView.findViewById(R.id.checkbox_selection)
       }
    }
    //endregion Constructor

    //Creación y definición del Callback Listener
    interface Listener{
        fun onItemSelected(item: Product, index: Int, isSelected: Boolean)
    }

    //region Contructor
    //Estas sobrecargas deben implementarce porque son heredadas por la propia clase
    //para que pueda conectar con nuestro layout.

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.row_complement,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //Obtengo el contexto cada vez que cree un nuevo elemento.
        val context = holder.itemView.context

        //Saco el item de la lista a traves de la posición actual que comienza por 0
        val product = productList[position]
        //Ahora obtenemos el nombre y cada elemento de la lista y lo colocamos en el textview (text_name).
        holder.textName.text = product.name

        // The same placeholder shows while the image loads and stays if the load fails.
        val options = RequestOptions()
        options.placeholder(R.drawable.placeholder)
        options.error(R.drawable.placeholder)

        //Se cargan las imágenes a traves de Glide y se colocan en nuestro imageView
        Glide.with(App.contextApp)
            .load(product.imageURL)
            .apply(options)
            .into(holder.imageProduct)

        // A row is treated as discounted only when discount is positive. Zero or negative shows
        // the normal price in black.
        if (product.discount > 0){
            // For price 450 and currency "MXN" this gives "$" + the formatted 450 + " MXN".
            val myOriginalPriceText = "$" + App.decimalFormat.format(product.price) + " " + product.currency
            val spannableString = SpannableString(myOriginalPriceText)
            // The strikethrough covers the whole text, from index 0 to the string's length.
            spannableString.setSpan(StrikethroughSpan(),0,myOriginalPriceText.length, 0)
            holder.textDiscount.text = spannableString

            val myNewPriceText = "$" + App.decimalFormat.format(product.priceOff) + " " + product.currency
            holder.textPrice.text = myNewPriceText
            holder.textPrice.setTextColor(context.resources.getColor(R.color.red_discount_price))

            holder.textDiscount.visibility = View.VISIBLE
            // When a discount shows, the spacer is removed so the struck-through old price takes
            // its place.
            holder.textDiscountInvisible.visibility = View.GONE
        }else{
            val newPriceText = "$" + App.decimalFormat.format(product.price) + " " + product.currency
            holder.textPrice.text = newPriceText
            holder.textPrice.setTextColor(context.resources.getColor(R.color.black_product_price))
            holder.textDiscount.visibility = View.GONE
            // INVISIBLE keeps the spacer's space in the layout while GONE does not, so rows
            // without a discount keep the same height and alignment as discounted rows.
            holder.textDiscountInvisible.visibility = View.INVISIBLE
        }

        // The checkbox is reset on every bind because recycled holders keep the state of their
        // previous row.
        holder.checkBox.isChecked = product.selected

        // Tapping the image toggles the same way as tapping the checkbox. position is the one
        // captured when the row was bound.
        holder.imageProduct.setOnClickListener {
            val currentState = product.selected
            // The product object is changed directly, so the new state stays in productList and
            // comes back when the row is re-bound after scrolling.
            product.selected = !product.selected
            holder.checkBox?.isChecked = product.selected
            // The listener gets the state from before the toggle, so isSelected true means the
            // item was just deselected and false means it was just selected.
            listener.onItemSelected(product, position, currentState)
        }
        holder.checkBox.setOnClickListener {
            val currentState = product.selected
            product.selected = !product.selected
            holder.checkBox?.isChecked = product.selected
            listener.onItemSelected(product, position, currentState)
        }
    }

    /**
     * Indexes outside the list, including -1, are ignored. A valid index is deselected and only
     * that row is redrawn.
     */
    fun undoSelectProduct(index: Int){
        if (index > -1 && index < productList.size){
            productList[index].selected = false
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }
    //endregion Contructor
}
