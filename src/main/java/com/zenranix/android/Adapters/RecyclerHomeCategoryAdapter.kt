/*
 * Shows home-screen categories, each row with an icon and a name. Each created row reports clicks,
 * with its view and current position, to the shared OnclickListener. The icon is chosen by
 * matching the item's id string against a fixed set, and any other id gets the economic icon.
 */
package com.zenranix.android.Adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.R
import com.zenranix.android.entities.CategoryHomeItem

class RecyclerHomeCategoryAdapter(
    val categories: ArrayList<CategoryHomeItem>,
var listener: Interfaces.OnclickListener
) : RecyclerView.Adapter<RecyclerHomeCategoryAdapter.Companion.ViewHolder>() {


    companion object{
        class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            internal var categoryImage: ImageView = itemView.findViewById(R.id.home_category_image)
            internal var textName: TextView = itemView.findViewById(R.id.home_category_name)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_home_category, parent, false)
        val holder = ViewHolder(view)

        // The listener is attached once per holder, not on every bind. adapterPosition is read at
        // click time, so it follows moves and can be RecyclerView.NO_POSITION while the row is
        // being removed.
        view.setOnClickListener {
            listener.onclick(view, holder.adapterPosition)
        }



        return holder
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = categories[position]
        val context = holder.itemView.context

        // Ids are compared as exact strings, so "5" matches but "05" falls back to the default. Id
        // "44" and any unknown id show the same image.
        val defaultDrawable: Drawable? = context.resources.getDrawable(R.drawable.home_categorie_economic)
        val drawable: Drawable? = when (item.id) {
            "5" -> context.resources.getDrawable(R.drawable.home_categories_ballon)
            "18" -> context.resources.getDrawable(R.drawable.home_categories_birthdate)
            "21" -> context.resources.getDrawable(R.drawable.home_categorie_condolence)
            "44" -> context.resources.getDrawable(R.drawable.home_categorie_economic)
            "166" -> context.resources.getDrawable(R.drawable.home_categorie_gift)
            else -> defaultDrawable
        }

        holder.categoryImage.setImageDrawable(drawable)
        holder.textName.text = item.name
    }

}
