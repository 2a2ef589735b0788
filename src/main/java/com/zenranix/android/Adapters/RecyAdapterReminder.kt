/*
 * Shows a list of reminders in a RecyclerView, one row each with the person, the occasion name, a
 * formatted date and delete and edit buttons. onCreateViewHolder inflates item_reminder, and the
 * ViewHolder looks up its five views once. onBindViewHolder fills those views and sends button
 * clicks to the caller's Listener. The adapter never removes rows by itself: the owner gets
 * onReminderDelete and then must call deleteItem, which shrinks the list held by reference and
 * notifies the RecyclerView.
 */
package com.zenranix.android.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.entities.Reminder
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class RecyAdapterReminder(private var reminders: ArrayList<Reminder>, private val listener: Listener) : RecyclerView.Adapter<RecyAdapterReminder.Companion.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reminder, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reminder = reminders[position]
        // Any failure while binding, such as a date not in yyyy-MM-dd form, is printed and
        // the row shows the unformatted date text instead.
        try{
            // Name and occasion are set before the date is parsed, so they stay filled if parsing
            // fails. Null becomes empty text, so a recycled row never keeps the last reminder's
            // text.
            holder.personValue.text = reminder.name ?: ""
            holder.eventValue.text = reminder.occasion?.name ?: ""



            // Click listeners are replaced on every bind, so a recycled holder's buttons always
            // act on the reminder bound last.
            holder.btnDelete.setOnClickListener {

                // The row's current position: an earlier row's removal doesn't rebind this one.
                listener.onReminderDelete(reminder, holder.bindingAdapterPosition)
            }

            holder.btnEdit.setOnClickListener {
                listener.onReminderEdit(reminder)
            }

            ClickGuard.guard(holder.btnDelete)
            ClickGuard.guard(holder.btnEdit)

            // The stored date must be a four-digit year, a two-digit month and a two-digit day
            // joined by hyphens. It is shown as day, short month name and two-digit year separated
            // by " - ", using the default locale's month names.
            val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
            val parsedDate = DateTime.parse(reminder.date, formatter)
            val formatterDisplay = parsedDate.toString("dd - MMM - yy")

            holder.dateValue.text = formatterDisplay

        }
        catch (e: Exception){
            e.printStackTrace()
            holder.dateValue.text = reminder.date ?: ""
        }
    }

    override fun getItemCount(): Int {
        return reminders.size
    }

    companion object{
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            internal var personValue: TextView = itemView.findViewById(R.id.reminderPersonValue)
            internal var eventValue: TextView = itemView.findViewById(R.id.reminderEventValue)
            internal var dateValue: TextView = itemView.findViewById(R.id.reminderDateValue)
            internal var btnDelete: Button = itemView.findViewById(R.id.btnDelete)
            internal var btnEdit: Button = itemView.findViewById(R.id.btnEdit)
        }
    }

    /**
     * Positions at or beyond the list size are ignored. The removal happens before
     * notifyItemRemoved, so the RecyclerView sees the shortened list.
     */
    fun deleteItem(position: Int) {
        if (reminders.size > 0  && position < reminders.size) {
            reminders.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * onReminderDelete passes the row position so the owner can hand it back to deleteItem.
     */
    interface Listener {
        fun onReminderDelete(reminder: Reminder, position: Int)
        fun onReminderEdit(reminder: Reminder)
    }

}
