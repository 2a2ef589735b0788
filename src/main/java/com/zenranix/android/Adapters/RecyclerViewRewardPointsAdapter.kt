/*
 * Shows a list of reward-point records as rows of a RecyclerView, one row layout per record.
 * onCreateViewHolder inflates the row, and the ViewHolder looks up its text views once.
 * onBindViewHolder then fills those views from the record at the given position: creation and
 * expiry dates, an optional reason, either points or a coupon code, and a status label. Holders
 * are reused across positions, so the bind step sets visibility and text on every call rather than
 * relying on a fresh row.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.R
import com.zenranix.android.entities.RewardPointsCard

/**
 * The list is nullable, but getItemCount and onBindViewHolder assert it with !!. A null list
 * therefore throws a NullPointerException as soon as the RecyclerView asks for the item count.
 */
class RecyclerViewRewardPointsAdapter(var context: Context, private var rewardPointsCards: ArrayList<RewardPointsCard>?) :
    RecyclerView.Adapter<RecyclerViewRewardPointsAdapter.Companion.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still lets the row's layout params come from it.
        val rootView = LayoutInflater.from(context).inflate(R.layout.row_reward_points_detail, parent, false)

        return ViewHolder(rootView)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the list directly, so the list must not change without notifying
        // the adapter.
        val card = rewardPointsCards!!.get(position)

        // Date value
        holder.date_value.text = card?.created

        // Date2 value
        if (card?.expirationDate!!.isNotEmpty() && card?.expirationDate!! != "null") {
            // Reached only when expirationDate is neither empty nor the literal text "null". For
            // example, "" and "null" both produce "N/D", and a null value throws on the !! in the
            // condition.
            holder.date2_value.text = card?.expirationDate
        } else {
            holder.date2_value.text = "N/D"
        }

        // Reason
        if (card?.order_id!!.isNotEmpty() && card?.order_id!! != "null") {
            // Both reason views are made visible again here because a reused holder may have been
            // hidden by an earlier bind.
            holder.reason_value.visibility = View.VISIBLE
            holder.reason_label.visibility = View.VISIBLE

            when {

                card?.reason == "PROMOTIONSHARING" -> {
                    holder.reason_value.text = context.getString(R.string.promotion_string)
                }

                card?.reason == "MANUAL_FIX" -> {
                    holder.reason_value.text = context.getString(R.string.manual_fix_string)
                }

                card?.reason == "LOYALTY_PROGRAM" -> {
                    holder.reason_value.text = context.getString(R.string.loyalty_program_string)
                }

                card?.reason == "ORDER_DELIVERY" -> {
                    // ORDER_DELIVERY and COUPONCODE append the order id in parentheses, so
                    // order_id "123" gives the localized text followed by " (123)".
                    holder.reason_value.text = context.getString(R.string.order_delivered_string) + " (${card?.order_id})"
                }

                card?.reason == "NONE" -> {
                    holder.reason_value.text = "N/D"
                }

                card?.reason == "COUPONCODE" -> {
                    holder.reason_value.text = context.getString(R.string.coupon_string) + " (${card?.order_id})"
                }

                card?.reason == "SYSTEM_FIX" -> {
                    holder.reason_value.text = context.getString(R.string.system_fix_string)
                }

                else -> {
                    // An unrecognized reason code hides both reason views even though an order id
                    // exists; the text is still reset to "N/D".
                    holder.reason_value.visibility = View.GONE
                    holder.reason_label.visibility = View.GONE
                    holder.reason_value.text = "N/D"
                }
            }
        } else {
            // Without a usable order id, the reason is hidden whatever its value.
            holder.reason_value.visibility = View.GONE
            holder.reason_label.visibility = View.GONE
            holder.reason_value.text = "N/D"
        }


        // Points value
        if (!card?.isCoupon!!) {
            // The two branches differ only in the points label and the value shown: non-coupon
            // records show points as text, coupon records show the coupon string. Both write the
            // raw status, which the when below may replace.
            holder.date2_label.text = context.getString(R.string.rewardPointsAdapter_validuntil)
            holder.points_label.text = context.getString(R.string.rewardPointsAdapter_points)
            holder.points_value.text = card?.points.toString()
            holder.status_value.text = card?.status
        } else {
            holder.date2_label.text = context.getString(R.string.rewardPointsAdapter_validuntil)
            holder.points_label.text = context.getString(R.string.rewardPointsAdapter_coupon)
            holder.points_value.text = card?.coupon
            holder.status_value.text = card?.status
        }

        when {

            // Only FREE, USED and EXPIRED set the status text and colour; for other statuses a
            // card keeps the raw status set above.
            card?.status == "FREE" -> {

                // FREE wording also depends on isCoupon, so a free coupon and free points read
                // differently.
                if (!card?.isCoupon!!) {
                    holder.status_value.text = context.getString(R.string.rewardPointsAdapter_free_nocoupon)
                } else {
                    holder.status_value.text = context.getString(R.string.rewardPointsAdapte_free_coupon)
                }

                // Green marks FREE, while USED and EXPIRED are coloured red.
                holder.status_value.setTextColor(context.resources.getColor(R.color.pdlg_color_green))
            }

            card?.status == "USED" -> {
                holder.status_value.text = context.getString(R.string.rewardPointsAdapter_used)
                holder.status_value.setTextColor(context.resources.getColor(R.color.pdlg_color_red))
            }

            card?.status == "EXPIRED" -> {
                holder.status_value.text = context.getString(R.string.rewardPointsAdapter_expired)
                holder.status_value.setTextColor(context.resources.getColor(R.color.pdlg_color_red))
            }
        }


    }

    /**
     * Asserts the list non-null, matching onBindViewHolder.
     */
    override fun getItemCount(): Int = rewardPointsCards?.size!!

    companion object {
        /**
         * Nested in the companion object, so the adapter's type parameter refers to it as
         * Companion.ViewHolder. All eight views are resolved once here, and every bind reuses
         * these references.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var status_value: TextView = itemView.findViewById(R.id.rowRewardPointsDetail_statusValue)
            internal var date_value: TextView = itemView.findViewById(R.id.rowRewardPointsDetail_dateValue)
            internal var date2_label: TextView = itemView.findViewById(R.id.rowRewardPointsDetail_date2Label)
            internal var date2_value: TextView = itemView.findViewById(R.id.rowRewardPointsDetail_date2Value)
            internal val points_label: TextView = itemView.findViewById(R.id.rowRewardPointsDetail_pointsLabel)
            internal var points_value: TextView = itemView.findViewById(R.id.rowRewardPointsDetail_pointsValue)
            internal var reason_label: TextView = itemView.findViewById(R.id.rowRewardPointsDetail_reasonLabel)
            internal var reason_value: TextView = itemView.findViewById(R.id.rowRewardPointsDetail_reasonValue)
        }
    }

}
