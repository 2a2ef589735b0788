/*
 * Shows a list of notifications as swipeable rows and sends row taps, swipe deletes and the
 * marking of unread items as opened to the caller through the Listener. A single showDeleteIcon
 * flag is shared by every row; showOptions flips it and rebinds the rows. removeNotification
 * changes the list in place and then refreshes, so the caller keeps each row's data and its click
 * callbacks in step.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.entities.Notification

import ru.rambler.libs.swipe_layout.SwipeLayout

class RecyclerViewNotificationsAdapter(var context: Context, private var notifications: ArrayList<Notification>?, private var listener: RecyclerViewNotificationsAdapter.Listener) : RecyclerView.Adapter<RecyclerViewNotificationsAdapter.Companion.ViewHolder>() {

    /**
     * Read on every bind to decide whether the remove icon shows and slides in; only showOptions
     * changes it.
     */
    private var showDeleteIcon = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewNotificationsAdapter.Companion.ViewHolder {
        val v = LayoutInflater.from(this.context).inflate(R.layout.row_notification, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerViewNotificationsAdapter.Companion.ViewHolder, position: Int) {
        // If the list itself is null, getItemCount throws on its !! before any bind runs.
        val notification = notifications?.get(position)
        holder.notification_date.text = context.getString(R.string.recyclerview_notifications_adapter_received) + " " + notification?.processedDateTime
        holder.notification_msg.text = notification?.content

        // The animation plays on all three views at every bind while the flag is set, so each
        // rebind after showOptions replays the slide.
        val animationSlideRight = AnimationUtils.loadAnimation(context, R.anim.slide_right)
        if (showDeleteIcon) {
            holder.notification_remove.visibility = View.VISIBLE
            holder.notification_remove.startAnimation(animationSlideRight)
            holder.notification_date.startAnimation(animationSlideRight)
            holder.notification_msg.startAnimation(animationSlideRight)

        } else {
            holder.notification_remove.visibility = View.GONE
        }

        // Only the exact string "yes" counts as opened; null or any other value takes the unread
        // branch.
        if (notification?.open == "yes") {
            holder.layout_notification.background = context.resources.getDrawable(R.drawable.ripple_white_background)
        } else {

            // This fires from binding, so it repeats on every rebind (scrolling, showOptions)
            // until the item's open value becomes "yes"; a null entry in the list throws here.
            listener.onMarkAsOpen(notification!!, position)

            holder.layout_notification.background = context.resources.getDrawable(R.drawable.ripple_pink_df_background)
        }

        // Removal is done through the swipe action's delete button
        holder.notification_remove.setOnClickListener {
        }

        // Closes any swipe left open when this recycled holder showed an earlier item.
        holder.layout.reset()

        holder.notification_delete.setOnClickListener {
            // The position is the index at the time of the last bind; the full refresh in
            // removeNotification rebinds rows so later taps get current indexes.
            listener.onRemove(notification!!, position)
        }


        holder.layout_notification.setOnClickListener {

            listener.onSelect(notification!!, position)
        }

        ClickGuard.guard(holder.notification_remove)
        ClickGuard.guard(holder.notification_delete)


    }

    /**
     * Rebinds indexes 0 through itemCount - 1, so every row picks up the new icon visibility.
     */
    fun showOptions() {
        this.showDeleteIcon = !this.showDeleteIcon
        this.notifyItemRangeChanged(0, itemCount)
    }

    fun markAsOpen(position: Int){

    }

    /**
     * An index outside the list makes ArrayList.removeAt throw; the full refresh follows because
     * every later row shifts down by one.
     */
    fun removeNotification(notificationPosition: Int) {
        notifications?.removeAt(notificationPosition)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return notifications?.size!!
    }

    companion object {
        /**
         * Looks up each child view once when a row is inflated, so binding only sets values.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var notification_date: TextView = itemView.findViewById(R.id.notificationDate)
            internal var notification_msg: TextView = itemView.findViewById(R.id.notificationText)
            internal var notification_remove: ImageButton = itemView.findViewById(R.id.row_notification_remove)
            internal var notification_delete: TextView = itemView.findViewById(R.id.row_notification_delete)

            internal var layout: SwipeLayout = itemView.findViewById(R.id.swipe_layout_1)
            internal var layout_notification: ConstraintLayout = itemView.findViewById(R.id.layout_row_notification)
        }
    }

    /**
     * Each callback gets the item and its index as of the row's last bind.
     */
    interface Listener {
        fun onSelect (notification: Notification, position: Int)
        fun onRemove (notification: Notification, position: Int)
        fun onMarkAsOpen (notification: Notification, position: Int)
    }
}
