/*
 * Shows CardMessage suggestions in a spinner, with one row layout serving both the closed spinner
 * and its dropdown list. getView and getDropDownView both hand off to initView and differ only in
 * the flag they pass. initView reuses a recycled row through the ViewHolder kept in its tag,
 * writes the message name and content, and then styles the row for the mode it is in. In the
 * dropdown, a message with empty content collapses to a row with no visible text. The closed
 * spinner shows only the name, in gray.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.zenranix.android.R
import com.zenranix.android.entities.CardMessage

class SpinnerCardMessageSuggestionAdapter(private val mContext: Context,
                                           private val mList: MutableList<CardMessage>
) : ArrayAdapter<CardMessage>(mContext, R.layout.row_card_message, mList) {

    companion object {
        /**
         * Holds the child views of one inflated row_card_message row so recycled rows skip
         * findViewById; one instance lives in each row's tag.
         */
        class ViewHolder(itemView: View) {
            internal var title: TextView = itemView.findViewById(R.id.rowCardMessages_title)
            internal var description: TextView = itemView.findViewById(R.id.rowCardMessages_message)

            //Añadimos las vistas al spinner.
            internal var container: LinearLayout = itemView.findViewById(R.id.container)
            internal var bottomView: View = itemView.findViewById(R.id.bottomView)
        }
    }

    //Hacemos un override a los métodos del adapter para crear nuestras vistas personalizadas.
    override fun getDropDownView(position: Int, convertView: View?,parent: ViewGroup): View {
        // true selects the pink dropdown styling in initView.
        return initView(position, convertView, true)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup
    ): View {
        // false selects the closed-spinner styling, which shows only the title.
        return initView(position, convertView, false)
    }

    //Creamos una vista general.
    private fun initView(position: Int, convertView: View?, isDropDown: Boolean): View {

        val card = mList[position]
        var cView = convertView
        var holder: ViewHolder

        // A fresh row is inflated with a null parent and gets its holder in the tag; a recycled
        // row must have come from this adapter, or the cast to ViewHolder fails.
        if (cView == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            cView = inflater.inflate(R.layout.row_card_message, null)
            holder = ViewHolder(cView)
            cView!!.tag = holder
        } else {
            cView = convertView
            holder = cView.tag as ViewHolder
        }
        holder.title.text = card.name
        holder.description.text = card.content

        // Views move between uses, so each branch sets the visibility of every view it shows or
        // hides rather than relying on earlier state.
        if (isDropDown) {
            //Seteamos drawables a las vistas para darles estilo
            holder.container.background = context.resources.getDrawable(R.drawable.ripple_pink_f5_background)
            holder.title.setTextColor(context.resources.getColor(R.color.pink))
            // For example, a card with content "" yields an empty dropdown row, because the title
            // is hidden along with the message and the bottom divider.
            if(card.content.isEmpty()){
                holder.description.visibility = View.GONE
                holder.bottomView.visibility = View.GONE
                holder.title.visibility = View.GONE
            }else {
                holder.description.visibility = View.VISIBLE
                holder.bottomView.visibility = View.VISIBLE
                holder.title.visibility = View.VISIBLE
            }
        } else {
            // The closed spinner shows only the name, so the message and bottomView are hidden
            // even if the dropdown showed them on this view.
            holder.title.visibility = View.VISIBLE
            holder.title.setTextColor(context.resources.getColor(R.color.gray_text_55))
            holder.description.visibility = View.GONE
            holder.bottomView.visibility = View.GONE
        }
        return cView
    }
}
