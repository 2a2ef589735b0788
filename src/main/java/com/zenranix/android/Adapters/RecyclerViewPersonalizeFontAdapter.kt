/*
 * Lists PersonalizeFont entries and draws each one in its own typeface, loaded from a file. Only
 * one entry at a time is meant to carry fontSelected = true. lastItemSelected remembers which
 * index holds that flag. A click calls checkLastItemSelected, which clears the old flag, sets the
 * new one and refreshes both rows; only after that is the listener told. The flags in the list,
 * not the holders, hold the selection, and binding reads them to pick the checked or unchecked
 * look.
 */
package com.zenranix.android.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.entities.PersonalizeFont
import com.zenranix.android.managers.PersonalizeFontManager

import java.io.File

class RecyclerViewPersonalizeFontAdapter(
        private val list: List<PersonalizeFont>,
        private val listener: Listener,
        var lastItemSelected: Int = 0
): RecyclerView.Adapter<RecyclerViewPersonalizeFontAdapter.Companion.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewPersonalizeFontAdapter.Companion.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_personalize_font_rv, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val font = list[position]

        val context = holder.container.context
        // The manager's path and fontPath are joined as plain strings, with no separator added
        // between them.
        val fontFile = File(PersonalizeFontManager.getFontPath(context) + font.fontPath)
        // The font file is read again on every bind, including when a row is refreshed after a
        // selection change.
        val typeface = Typeface.createFromFile(fontFile)
        holder.font.setTypeface(typeface, Typeface.NORMAL)

        if (font.fontSelected) {
            holder.container.background = context.resources.getDrawable(R.drawable.bg_personalize_font_checked)
            holder.font.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.container.background = context.resources.getDrawable(R.drawable.bg_personalize_font_unchecked)
            holder.font.setTextColor(context.resources.getColor(R.color.gray_text_83))
        }

        holder.container.setOnClickListener {
            // The flags and row refreshes are updated before the listener runs, so the listener
            // sees the new selection already applied.
            checkLastItemSelected(position)
            listener.onFontSelected(font)
        }

        ClickGuard.guard(holder.container)
    }

    /**
     * Example: with lastItemSelected 2, a tap on 5 clears item 2, refreshes it, sets item 5,
     * refreshes it, and stores 5. A tap on the current index does nothing. A starting value of -1,
     * or any value outside the list, skips the clearing step.
     */
    fun checkLastItemSelected(newItemSelected: Int) {
        if (newItemSelected != lastItemSelected) {
            if (lastItemSelected > -1 && lastItemSelected < list.size) {
                list[lastItemSelected].fontSelected = false
                notifyItemChanged(lastItemSelected)
            }

            lastItemSelected = newItemSelected

            // No lower bound is checked here; indexes that come from row clicks are never
            // negative.
            if (lastItemSelected < list.size) {
                list[lastItemSelected].fontSelected = true
                notifyItemChanged(lastItemSelected)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface Listener {
        fun onFontSelected(personalizeFont: PersonalizeFont)
    }

    companion object {
        class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
            internal var font: TextView = itemView.findViewById(R.id.text)
            internal var container: ConstraintLayout = itemView.findViewById(R.id.container)
        }
    }
}
