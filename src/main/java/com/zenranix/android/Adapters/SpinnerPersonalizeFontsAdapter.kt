/*
 * Shows PersonalizeFont entries in a spinner, drawing each font name in that font's own typeface.
 * initView inflates a row or reuses one through the ViewHolder in its tag. It then builds the
 * typeface from a file whose path joins PersonalizeFontManager.getFontPath with the font's
 * fontPath. Each row has two name labels: tvName is used in the dropdown, while tvNameSpView is
 * paired with the dropdown arrow for the closed spinner. The mode flag decides which label and
 * arrow are visible.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenranix.android.R
import com.zenranix.android.entities.PersonalizeFont
import com.zenranix.android.managers.PersonalizeFontManager
import java.io.File

class SpinnerPersonalizeFontsAdapter(private val mContext: Context,
                                      private val mList: MutableList<PersonalizeFont>
) : ArrayAdapter<PersonalizeFont>(mContext, R.layout.row_personalize_font, mList) {

    companion object {
        /**
         * Holds both name labels, the container and the arrow for one row_personalize_font row.
         */
        class ViewHolder(itemView: View) {
            internal var title: TextView = itemView.findViewById(R.id.tvName)
            internal var titleSpView: TextView = itemView.findViewById(R.id.tvNameSpView)
            internal var container: ConstraintLayout = itemView.findViewById(R.id.container)
            internal var dropDownImage: ImageView = itemView.findViewById(R.id.ivDropdown)
        }
    }

    //Hacemos un override a los métodos del adapter para crear nuestras vistas personalizadas.
    override fun getDropDownView(position: Int, convertView: View?,
                                 parent: ViewGroup): View {
        return initView(position, convertView, true)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup
    ): View {
        return initView(position, convertView, false)
    }

    private fun initView(position: Int, convertView: View?, isDropDown: Boolean): View {

        val font = mList[position]
        var cView = convertView
        val holder: ViewHolder

        // New rows get their holder stored in the tag, and recycled rows read it back, so
        // convertView must come from this layout.
        if (cView == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            cView = inflater.inflate(R.layout.row_personalize_font, null)
            holder = ViewHolder(cView)
            cView!!.tag = holder
        } else {
            cView = convertView
            holder = cView.tag as ViewHolder
        }

        // Both labels receive the name, so switching modes only needs visibility changes.
        holder.title.setText(font.name)
        holder.titleSpView.setText(font.name)

        // The two strings are joined with no separator added, so one of them must supply it, as in
        // "fonts/" + "a.ttf". The file is read again on every bind, including recycled rows.
        val fontPath = PersonalizeFontManager.getFontPath(context)+ font.fontPath
        val typeFace = Typeface.createFromFile(File(fontPath))
        holder.title.setTypeface(typeFace, Typeface.NORMAL)
        holder.titleSpView.setTypeface(typeFace, Typeface.NORMAL)

        // The dropdown shows the plain name, while the closed spinner shows the second label with
        // the arrow image; each branch sets all three visibilities so reused rows never keep the
        // other mode's state.
        if (isDropDown) {
            holder.container.background = context.resources.getDrawable(R.drawable.ripple_pink_f5_background)
            holder.title.visibility = View.VISIBLE
            holder.titleSpView.visibility = View.GONE
            holder.dropDownImage.visibility = View.GONE
        }
        else {
            holder.title.visibility = View.GONE
            holder.titleSpView.visibility = View.VISIBLE
            holder.dropDownImage.visibility = View.VISIBLE
        }
        return cView
    }
}
