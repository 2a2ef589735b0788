/*
 * Turns a list of CreditCard records into payment rows of two kinds, chosen by the typeCard_2
 * string. Four fixed string values mark non-card options: these rows show only nameOwner and an
 * icon. Any other value is treated as a saved card, which shows a nickname, masked number, owner,
 * expiry and brand icon. Each row's click is routed on the same string to a matching listener
 * callback. Because holders are recycled, every bind first restores the view state that one branch
 * changes.
 */
package com.zenranix.android.Adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.R
import com.zenranix.android.Realm.Models.CreditCard

import io.card.payment.CardType

class RecyclerViewPaymentAdapter(
        var context: Context,
        private val cards: ArrayList<CreditCard>?,
        private val listener: Interfaces.OnPaymentOptionClickListener
): RecyclerView.Adapter<RecyclerViewPaymentAdapter.Companion.ViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
     * only so the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewPaymentAdapter.Companion.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_card, parent, false)
        return ViewHolder(v)    }

    override fun onBindViewHolder(holder: RecyclerViewPaymentAdapter.Companion.ViewHolder, position: Int) {
        // get throws for an out-of-range position; getItemCount keeps positions inside the list
        // size.
        val card = cards?.get(position)

        // Holders are recycled: the image, colour, padding and background that the add-card row
        // changes are set back first.
        holder.cardImg.visibility = View.VISIBLE
        holder.cardNumber.setTextColor(context.resources.getColor(R.color.gray_text_55))
        holder.cardNumber.setPadding(0,0,0,0)
        holder.container.background = context.resources.getDrawable(R.drawable.ripple_white_background)

        // Kotlin's equals on a nullable String gives false for null, so a null typeCard_2 fails
        // all four tests and falls into the card branch below.
        if(card?.typeCard_2.equals("paypal_payment_option") || card?.typeCard_2.equals("deposit_bank_payment_option") || card?.typeCard_2.equals("add_card_payment_option") || card?.typeCard_2.equals("spei_payment_option")){
            holder.cardName.visibility = View.GONE
            holder.cardOwner.visibility = View.GONE
            holder.cardExpiration.visibility = View.GONE
            // Text size is set in both branches (14sp here, 16sp for cards), so a recycled holder
            // never keeps the other kind's size.
            holder.cardNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            holder.cardNumber.text = card?.nameOwner
            // Only the four values admitted by the if above can reach here, so no else branch is
            // needed; deposit and spei share one icon.
            when(card?.typeCard_2){
                "paypal_payment_option" -> {
                    holder.cardImg.setImageResource(R.drawable.paypal)
                    holder.cardNumber.setTypeface(Typeface.DEFAULT)
                }
                "deposit_bank_payment_option" -> {
                    holder.cardImg.setImageResource(R.drawable.deposit_bank_icon)
                    holder.cardNumber.setTypeface(Typeface.DEFAULT)
                }
                "spei_payment_option" -> {
                    holder.cardImg.setImageResource(R.drawable.deposit_bank_icon)
                    holder.cardNumber.setTypeface(Typeface.DEFAULT)
                }
                "add_card_payment_option" -> {
                    // Only this branch hides the image and changes the text colour, padding and
                    // background; every bind sets them back first.
                    holder.cardImg.visibility = View.GONE
                    holder.cardNumber.setTextColor(Color.WHITE)
                    holder.cardNumber.setTypeface(Typeface.DEFAULT)
                    holder.cardNumber.setPadding(15,0,0,0)
                    holder.container.background = context.resources.getDrawable(R.drawable.button_pink_app)
                }
            }
        }else{
            // Restores the card fields that a fixed-option bind hid on this same holder.
            holder.cardName.visibility = View.VISIBLE
            holder.cardOwner.visibility = View.VISIBLE
            holder.cardExpiration.visibility = View.VISIBLE

            holder.cardNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

            // Compares by identity against the CardType constants; any other brand, or null, gets
            // the generic icon.
            if(card?.typeCard === CardType.MASTERCARD){
                holder.cardImg.setImageResource(R.drawable.ic_mastercard)
            }else  if(card?.typeCard === CardType.VISA){
                holder.cardImg.setImageResource(R.drawable.ic_visa)
            }else if(card?.typeCard === CardType.AMEX) {
                holder.cardImg.setImageResource(R.drawable.ic_amex)
            }else{
                holder.cardImg.setImageResource(R.drawable.ic_generic_card)
            }
            holder.cardName.text = card?.nickName
            // Keeps only the last four digits, e.g. "4111111111111111" shows as "****1111".
            // cardNumber must be non-null and at least four characters long, or this line throws.
            holder.cardNumber.text = "****" + card!!.cardNumber!!.substring(card?.cardNumber!!.length - 4, card.cardNumber!!.length)

            holder.cardOwner.text = card.nameOwner
            // Month and year are joined as stored, with no padding; month 7 and year 25 give
            // "<expires_on_string> 7/25".
            holder.cardExpiration.text = context.getString(R.string.expires_on_string) + " " + card.expirationDateMonth + "/" + card.expirationDateYear
        }



        // Setting the listener on every bind replaces the recycled holder's old one, so the lambda
        // always sees the card from this bind.
        holder.container.setOnClickListener {
            when(card?.typeCard_2){
                "paypal_payment_option" -> {
                    listener.onPaypalOption()
                }
                "deposit_bank_payment_option" -> {
                    listener.onDepositBankOption()
                }
                "add_card_payment_option" -> {
                    listener.onAddCardOption()
                }
                "spei_payment_option" -> {
                    listener.onSpeiOption()
                }
                else -> {
                    // Any typeCard_2 outside the four options, null included, is sent as a real
                    // card.
                    listener.onCardOption(card!!)
                }
            }
        }
        ClickGuard.guard(holder.container)
    }

    override fun getItemCount(): Int {
        // cards is nullable in the constructor, but it must be set by the time RecyclerView asks
        // for the count; a null list makes this throw.
        return cards?.size!!
    }

    companion object {
        /**
         * Looks up each child view once per inflated row, so binds reuse these references.
         */
        class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
            internal var cardOwner: TextView = itemView.findViewById(R.id.cardOwner)
            internal var cardName: TextView = itemView.findViewById(R.id.cardName)
            internal var cardImg: ImageView = itemView.findViewById(R.id.cardImg)
            internal var cardNumber: TextView = itemView.findViewById(R.id.cardNumber)
            internal var cardExpiration: TextView = itemView.findViewById(R.id.cardExpiration)
            internal var container: ConstraintLayout = itemView.findViewById(R.id.container)
        }
    }
}
