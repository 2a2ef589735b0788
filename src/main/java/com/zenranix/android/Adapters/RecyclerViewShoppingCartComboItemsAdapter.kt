/*
 * Lists the items inside a shopping cart combo, each titled with the combo quantity and the item's
 * option title. The personalization type decides what shows under the title: the personalization
 * text for vinyl cutting, an image loaded by Glide for print, or neither. Only one holder type is
 * ever created, so every bind takes the ShoppingCartComboItemViewHolder path.
 */
package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenranix.android.App
import com.zenranix.android.R
import com.zenranix.android.entities.ShoppingCartComboItem

class RecyclerViewShoppingCartComboItemsAdapter(var shoppingCartComboItemList: ArrayList<ShoppingCartComboItem>, val quantity: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return shoppingCartComboItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context

        if (holder is ShoppingCartComboItemViewHolder) {
            val item = shoppingCartComboItemList[position]
            // With quantity 2 and option title Red, the title reads "2 x Red"; the same quantity
            // is the prefix on every row.
            holder.textTitle.text = quantity.toString() + " x " + item.comboCustomizationParam.customizableOptionsTitle

            // Each branch sets the visibility of both the description and the image, since a
            // recycled holder keeps whatever the previous row left.
            if (item.personalizeProductParams.type == "text_for_vinyl_cutting"){
                holder.textDescription.visibility = View.VISIBLE
                holder.personalizationImg.visibility = View.GONE
                // Line breaks become spaces, so a two-line text such as Happy and day shows as
                // Happy day after the input title string. Empty text shows the no-personalization
                // string instead.
                val textFormatted = item.personalizeProductParams.text.replace("\n", " ")
                if (item.personalizeProductParams.text.isNotEmpty())
                    holder.textDescription.text = context.getString(R.string.detail_product_input_title) + " " + textFormatted
                else
                    holder.textDescription.text = context.getString(R.string.no_personalization_string)
            }
            else if (item.personalizeProductParams.type == "image_for_print") {
                holder.personalizationImg.visibility = View.VISIBLE
                holder.textDescription.visibility = View.GONE

                val options = RequestOptions()
                options.placeholder(R.drawable.placeholder)
                options.error(R.drawable.placeholder)

                Glide.with(App.contextApp)
                        .load(item.personalizeProductParams.picture)
                        .apply(options)
                        .into(holder.personalizationImg)
            }else{
                // Any other type, including an empty one, shows only the title.
                holder.personalizationImg.visibility = View.GONE
                holder.textDescription.visibility = View.GONE
            }
        }
    }


    /**
     * Always inflates the same row layout, whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_shoppingcart_combo_item_personalized_v1, parent, false)
        return ShoppingCartComboItemViewHolder(view)
    }

    class ShoppingCartComboItemViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView){
        var personalizationImg:ImageView
        var textTitle:TextView
        var textDescription: TextView
        init {
            personalizationImg = itemView.findViewById(R.id.combo_item_img)
            textTitle = itemView.findViewById(R.id.combo_item_title)
            textDescription = itemView.findViewById(R.id.combo_item_description)
        }
    }

}
