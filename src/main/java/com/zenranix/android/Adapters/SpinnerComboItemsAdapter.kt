/*
 * Lists shopping-cart combo items in a spinner, labelling each with the title of its customizable
 * options. Both view callbacks go through initView, which reuses rows through a tag-stored
 * ViewHolder. In the dropdown, a check image marks items whose personalization is complete, and
 * the test depends on the custom parameter type. For "text_for_vinyl_cutting" the item needs
 * non-empty text. For "image_for_print" it needs a bitmap to save, and any other type shows no
 * check. The closed spinner uses a transparent background, gray text and no image.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ImageView
import com.zenranix.android.R
import com.zenranix.android.entities.ShoppingCartComboItem

class SpinnerComboItemsAdapter(val mContext: Context, val mList: MutableList<ShoppingCartComboItem>): ArrayAdapter<ShoppingCartComboItem>(mContext, R.layout.spinner_combo_item_layout, mList) {

    companion object {
        /**
         * Caches the title and the completion image for one spinner_combo_item_layout row.
         */
        class ViewHolder(itemView: View)  {
            internal var title : CheckedTextView = itemView.findViewById(R.id.checked_title)
            internal var completeActionImg : ImageView = itemView.findViewById(R.id.img_completed_action)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, true)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, false)
    }

    private fun initView (position: Int, convertView: View?, isDropDown: Boolean): View {

        val comboItem = mList[position]
        var cView = convertView
        var holder : ViewHolder

        // Recycled rows are trusted to carry this adapter's ViewHolder in their tag; only fresh
        // rows are inflated, each with a null parent.
        if (cView == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            cView = inflater.inflate(R.layout.spinner_combo_item_layout, null)
            holder = ViewHolder(cView)
            cView.tag = holder
        } else {
            cView = convertView
            holder = cView.tag as ViewHolder
        }

        holder.title.text = comboItem.comboCustomizationParam.customizableOptionsTitle

        if (isDropDown) {
            //Seteamos drawables a las vistas para darles estilo
            holder.title.background = context.resources.getDrawable(R.drawable.ripple_pink_f5_bg_bottom_border)
            holder.title.setTextColor(context.resources.getColor(R.color.pink))
            // Only the type string chooses the completion check, and matching is exact and
            // case-sensitive.
            val customParams = comboItem.comboCustomizationParam.customParams.type

            //Validar si ya se completo la personalización
            if (customParams == "text_for_vinyl_cutting") {
                // An item with empty text, for example "", counts as not yet personalized, so the
                // check stays hidden.
                if (comboItem.personalizeProductParams.text.isNotEmpty())
                    holder.completeActionImg.visibility = View.VISIBLE
                else holder.completeActionImg.visibility = View.GONE
            } else if (customParams == "image_for_print") {
                // Only the presence of the bitmap is checked; its contents are not looked at.
                if (comboItem.bitmapToSave != null)
                    holder.completeActionImg.visibility = View.VISIBLE
                else holder.completeActionImg.visibility = View.GONE
            } else {
                holder.completeActionImg.visibility = View.GONE
            }
        } else {
            // The background and text colour are reset here because a view styled for the dropdown
            // may be reused for the closed spinner.
            holder.title.setBackgroundColor(Color.TRANSPARENT)
            holder.title.setTextColor(context.resources.getColor(R.color.gray_text_55))
            holder.completeActionImg.visibility = View.GONE
        }

        return cView
    }

}
