/*
 * Displays saved CreditCard records as rows showing a brand icon, nickname, owner, masked number
 * and expiry date. Edit and delete taps go to a Listener. Edit passes only the card, while delete
 * also passes the row's position at tap time. That matches the position deleteItem takes to remove
 * the entry from the same ArrayList given to the constructor and then notify RecyclerView. No data
 * is copied, so the list and the adapter's count change together.
 */
package com.zenranix.android.Adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.Realm.Models.CreditCard
import io.card.payment.CardType

class RecyAdapterCard(private val cards: ArrayList<CreditCard>, var listener: Listener): RecyclerView.Adapter<RecyAdapterCard.Companion.ViewHolder>() {

    interface Listener{
        fun onDelete(creditCard: CreditCard, position: Int)
        fun onEdit(creditCard: CreditCard)
    }

    companion object {
        /**
         * Looks up each child view once when the holder is created, so binding only sets values on
         * stored references.
         */
        class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            internal var cardOwner: TextView = itemView.findViewById(R.id.cardOwner)
            internal var cardName: TextView = itemView.findViewById(R.id.cardName)
            internal var cardImg: ImageView = itemView.findViewById(R.id.cardImg)
            internal var cardNumber: TextView = itemView.findViewById(R.id.cardNumber)
            internal var cardExpiration: TextView = itemView.findViewById(R.id.cardExpiration)
            internal var container: ConstraintLayout = itemView.findViewById(R.id.container)
            internal var buttonContainer: ConstraintLayout = itemView.findViewById(R.id.buttonContainer)
            internal var btnEdit: Button = itemView.findViewById(R.id.btnEdit)
            internal var btnDelete: Button = itemView.findViewById(R.id.btnDelete)
            internal var imgArc: ImageView = itemView.findViewById(R.id.changePaymentArc)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the parent's context because this adapter keeps no Context of its own.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = cards[position]
        // Every bind sets these visibilities and the number's text size explicitly. This means a
        // recycled holder always shows the buttons, name, owner and expiry with the arc hidden,
        // whatever row it showed before.
        holder.buttonContainer.visibility = View.VISIBLE
        holder.imgArc.visibility = View.GONE
        holder.cardName.visibility = View.VISIBLE
        holder.cardOwner.visibility = View.VISIBLE
        holder.cardExpiration.visibility = View.VISIBLE
        holder.cardNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)


        // The icon is chosen by comparing typeCard with the MASTERCARD, VISA and AMEX constants in
        // turn. Any other type falls through to the generic card icon.
        if (card.typeCard.equals(CardType.MASTERCARD))
        {
            holder.cardImg.setImageResource(R.drawable.ic_mastercard)
        }
        else if (card.typeCard.equals(CardType.VISA))
        {
            holder.cardImg.setImageResource(R.drawable.ic_visa)
        }
        else if (card.typeCard.equals(CardType.AMEX))
        {
            holder.cardImg.setImageResource(R.drawable.ic_amex)
        }
        else
        {
            holder.cardImg.setImageResource(R.drawable.ic_generic_card)
        }
        holder.cardName.text = card.nickName
        // Show only the last four digits of the card number
        val numlength = (card.cardNumber?.length?.minus(4))
        // For a 16-digit number, numlength is 12, so substring(12, 16) keeps the last four digits,
        // and the row shows four asterisks followed by them.
        var result = card.cardNumber!!.substring(numlength as Int, card.cardNumber!!.length)
        holder.cardNumber.text = "****$result"
        holder.cardOwner.text = card.nameOwner
        // Month and year are printed as stored, after the localized label and separated by a
        // slash, with no padding added.
        holder.cardExpiration.text = "${holder.itemView.context.getString(R.string.expires_on_string)} ${card.expirationDateMonth}/${card.expirationDateYear}"

        holder.btnEdit.setOnClickListener {
            listener.onEdit(card)

        }

        holder.btnDelete.setOnClickListener {
            // The row's current position: notifyItemRemoved does not rebind later rows.
            listener.onDelete(card,holder.bindingAdapterPosition)
        }


        ClickGuard.guard(holder.btnDelete)
        ClickGuard.guard(holder.btnEdit)
    }

    fun deleteItem(item: CreditCard, position: Int)
    {
        // Removes the card only when the position is below the current size. The list shrinks
        // before notifyItemRemoved, so RecyclerView sees a count that is already one less.
        if (cards.size > 0 && position < cards.size)
        {
            cards.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }
}
