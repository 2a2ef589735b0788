/*
 * RecyclerView adapter that draws the rows of a ShoppingCart, reading either its regular product
 * list or its promotional list depending on showPromotionals. onBindViewHolder fills each recycled
 * row, rewrites the price constraints and creates nested adapters for combo items and additionals.
 * In regular mode it wires the quantity, remove, additionals and swipe buttons to the three
 * listeners; in promotional mode it hides those controls. showOptions flips a trash mode that all
 * rows pick up on the next bind. The listeners are lateinit and are read only inside click
 * handlers, so they must be assigned before the user taps any regular row.
 */
package com.zenranix.android.Adapters

import android.graphics.Paint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.zenranix.android.App
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.ShoppingCartProduct

class RCVShoppingCartLegacyAdapter(var shoppingCart: ShoppingCart): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Flipped only by showOptions; while it is true and promotional mode is off, each bound row
     * shows the options button and plays the slide-right animation.
     */
    private var showDeleteIcon = false

    /**
     * Chooses the list that both getItemCount and onBindViewHolder index into; setting it does not
     * notify the adapter, so the caller must request a rebind afterwards.
     */
    var showPromotionals = false
    /**
     * Receives the parent item and its adapter position when the remove or delete button is
     * tapped, and also when an additional is removed through the nested adapter.
     */
    lateinit var removeProductListener: Interfaces.ShoppingCartRemoveProduct
    /**
     * Called after the item's quantity has already been changed in place, with true for an
     * increase and false for a decrease.
     */
    lateinit var updateProductQuantityListener: Interfaces.ShoppingCartUpdateProductQuantity
    lateinit var additionalListener: Interfaces.ShoppingCartAdditional

    /**
     * Must match the list chosen in onBindViewHolder, otherwise binding would index past the end
     * of the list in use.
     */
    override fun getItemCount(): Int
    {
        return if(!showPromotionals)
            shoppingCart.productList.size
        else
            shoppingCart.promotionProductList.size
    }

    /**
     * Every visibility, listener and constraint is set again on each call because holders are
     * reused, and values left over from an earlier item would otherwise show through.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, carItemPosition: Int)
    {
        val context = holder.itemView.context

        if(holder is CarItemViewHolder)
        {
            var itemCar = if(!showPromotionals)
                shoppingCart.productList[carItemPosition]
            else
                shoppingCart.promotionProductList[carItemPosition]

            holder.textName.text = itemCar.name
            holder.textCode.text = context.getString(R.string.recyclerview_shoppingcart_item_adapter_code) + " " + itemCar.sku

            val options = RequestOptions()
            options.placeholder(R.drawable.placeholder)
            options.error(R.drawable.placeholder)

            Glide.with(App.contextApp).load(itemCar.picture).apply(options).into(holder.imageProduct)

            holder.textPrice.text = "$" + App.decimalFormat.format(itemCar.price) + " " + itemCar.currency

            // A quantity of zero or below is shown as "1"; the stored quantity is not changed.
            if(itemCar.quantity > 0)
                holder.textQuantity.text = itemCar.quantity.toString()
            else
                holder.textQuantity.text = "1"

            // Starts hidden on each bind; it is shown again only by non-empty personalization text
            // or by combo items further down.
            holder.personalizationLayoutSection.visibility = View.GONE

            if(itemCar.personalizeProductParams.text.isNotEmpty())
            {
                holder.personalizationLayoutSection.visibility = View.VISIBLE
                holder.personalizationText.visibility = View.VISIBLE

                val tempText = itemCar.personalizeProductParams.text.replace("\n", " ")
                holder.personalizationText.text = context.getString(R.string.detail_product_input_title) + " " + tempText
            }
            else if(itemCar.isCustomizable && itemCar.personalizeProductParams.text.isEmpty() && itemCar.personalizeProductParams.type == "text_for_vinyl_cutting")
            {
                holder.personalizationText.visibility = View.VISIBLE
                holder.personalizationText.text = context.getString(R.string.no_personalization_string)
            }
            else
                holder.personalizationText.visibility = View.GONE

            // The constraints are cloned from the current container and rewritten on every bind,
            // so a recycled row never keeps the price anchoring of its previous item.
            val constraintSet = ConstraintSet()
            constraintSet.clone(holder.mainContainer)

            // Change Price Depending the combo items
            if(itemCar.shoppingCartComboItems.size > 1)
            {
                // With two or more combo items the price sits below the personalization section.
                // With exactly one combo item the section is still shown below, but the price
                // stays aligned with the bottom of the image.
                constraintSet.connect(R.id.carItem_price, ConstraintSet.TOP,R.id.car_item_personalized_section, ConstraintSet.BOTTOM, 0)
                constraintSet.clear(R.id.carItem_price, ConstraintSet.BOTTOM)
            }
            else
            {
                constraintSet.connect(R.id.carItem_price, ConstraintSet.BOTTOM,R.id.carItem_img, ConstraintSet.BOTTOM, 0)
                constraintSet.clear(R.id.carItem_price, ConstraintSet.TOP)
            }

            constraintSet.applyTo(holder.mainContainer)

            if(itemCar.shoppingCartComboItems.isNotEmpty())
            {
                holder.personalizationLayoutSection.visibility = View.VISIBLE
                holder.personalizationComboItems.visibility = View.VISIBLE

                // A new nested adapter is built on each bind, and it receives the parent quantity.
                val adapter = RecyclerViewShoppingCartComboItemsAdapter(itemCar.shoppingCartComboItems, itemCar.quantity)
                holder.personalizationComboItems.layoutManager = LinearLayoutManager(context)
                holder.personalizationComboItems.adapter = adapter
                holder.personalizationComboItems.isNestedScrollingEnabled = false
            }
            else
                holder.personalizationComboItems.visibility = View.GONE

            //region "Show trash"
            val animaRight = AnimationUtils.loadAnimation(context, R.anim.slide_right)

            // Trash mode is ignored for promotional rows, so they never show the options button.
            if(showDeleteIcon && !showPromotionals)
            {
                holder.options.visibility = View.VISIBLE
                holder.options.startAnimation(animaRight)

                holder.textName.startAnimation(animaRight)
                holder.textCode.startAnimation(animaRight)
                holder.imageProduct.startAnimation(animaRight)
                holder.layoutQuantity.startAnimation(animaRight)
                holder.textPrice.startAnimation(animaRight)

                holder.availabilityMsg.startAnimation(animaRight)
                holder.imgOverlay.startAnimation(animaRight)
            }
            else
                holder.options.visibility = View.GONE
            //endregion

            if(!showPromotionals)
                // Only made visible here; the promotional branch below hides it, so a recycled row
                // has to be set visible again.
                holder.addAdditionals.visibility = View.VISIBLE

            if(!showPromotionals)
            {
                // Opens or closes the swipe layout with animation, depending on its current state.
                holder.options.setOnClickListener { if(holder.layout.isOpened) holder.layout.close(true) else holder.layout.open(true) }
                holder.addAdditionals.setOnClickListener { if(itemCar.available) additionalListener.onclick(holder.addAdditionals, itemCar) }
                // The position is captured when the row is bound, so the listener receives the
                // index from the last bind.
                holder.removeProduct.setOnClickListener { removeProductListener.onclick(holder.removeProduct, itemCar, carItemPosition) }

                // Behaves the same as removeProduct, and it passes the removeProduct view rather
                // than deleteProduct as the clicked view.
                holder.deleteProduct.setOnClickListener { removeProductListener.onclick(holder.removeProduct, itemCar, carItemPosition) }

                // A recycled row may still be swiped open from its previous item, so it is closed
                // here.
                if(holder.layout.isOpened)
                    holder.layout.close(true)

                // The quantity is increased on the shared item object before the listener runs,
                // and nothing changes for unavailable items.
                holder.moreProduct.setOnClickListener { if(itemCar.available) { itemCar.quantity += 1; updateProductQuantityListener.onclick(holder.moreProduct, itemCar, carItemPosition, true) } }

                // At exactly 1 the trash icon takes the place of the minus button. A quantity of 0
                // falls into the else branch and shows the minus button, but tapping it does
                // nothing because the handler requires a quantity above 1.
                if(itemCar.quantity == 1)
                {
                    holder.lessProduct.setImageDrawable(context.resources.getDrawable(R.drawable.ic_remove_circle_unavailable))
                    holder.lessProduct.visibility = View.GONE
                    holder.deleteProduct.visibility = View.VISIBLE
                }
                else
                {
                    holder.lessProduct.visibility = View.VISIBLE
                    holder.deleteProduct.visibility = View.GONE
                    holder.lessProduct.setImageDrawable(context.resources.getDrawable(R.drawable.ic_remove_circle))
                }

                // The quantity is only decreased while it stays at 1 or more, so the lowest value
                // it can reach here is 1.
                holder.lessProduct.setOnClickListener { if(itemCar.quantity > 1 && itemCar.available) { itemCar.quantity -= 1; updateProductQuantityListener.onclick(holder.lessProduct, itemCar, carItemPosition, false) } }

                if(!itemCar.available)
                {
                    // Any restriction type other than "available", including a missing message,
                    // shows the server text after asterisk processing; otherwise a generic
                    // unavailable string is shown.
                    if(itemCar.restricted_message?.type != "available")
                        holder.availabilityMsg.text = Utils.transformTextWithAsterisks(itemCar.restricted_message?.text.toString())
                    else
                        holder.availabilityMsg.text = context.getString(R.string.shopping_cart_availability_msg)

                    holder.availabilityMsg.visibility = View.VISIBLE

                    holder.imgOverlay.visibility = View.VISIBLE

                    // Assigning paintFlags replaces all existing flags instead of adding one; the
                    // available branch sets LINEAR_TEXT_FLAG, which removes the strike-through
                    // again.
                    holder.textName.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                    // ContextCompat.getColor is used from API 23 onward, and the older
                    // Resources.getColor on earlier versions.
                    if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        holder.textName.setTextColor(ContextCompat.getColor(context, R.color.gray_8f))
                    else
                        holder.textName.setTextColor(context.resources.getColor(R.color.gray_8f))
                }
                else
                {
                    holder.availabilityMsg.visibility = View.GONE
                    holder.imgOverlay.visibility = View.GONE

                    holder.textName.paintFlags = Paint.LINEAR_TEXT_FLAG

                    if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        holder.textName.setTextColor(ContextCompat.getColor(context, R.color.black_c1))
                    else
                        holder.textName.setTextColor(context.resources.getColor(R.color.black_c1))
                }

                // Each additional is shown through its own nested adapter, which also receives the
                // current trash-mode flag.
                if(itemCar.additionalList.size > 0)
                {
                    holder.rcvAdditionals.visibility = View.VISIBLE

                    val adapter = RCVShoppingCartAdditionalsLegacyAdapter(itemCar, showDeleteIcon)
                    // The nested callback is converted to a parent-level one: the parent item and
                    // its position are passed, and the additional's index goes in the last
                    // argument.
                    adapter.removeProductListener = object : Interfaces.ShoppingCartRemoveProduct { override fun onclick(view: View, additionalItem: ShoppingCartProduct, i: Int, j: Int)
                        { removeProductListener.onclick(view, itemCar, carItemPosition, i) } }

                    // The nested position and add/remove direction are passed on together with the
                    // parent item and its position, so a single listener can handle changes to
                    // both products and additionals.
                    adapter.updateProductQuantityListener = object : Interfaces.ShoppingCartUpdateProductQuantity
                    { override fun onclick(view: View, additionalItem: ShoppingCartProduct, additionalPosition: Int, isAdd: Boolean, j: Int)
                    { updateProductQuantityListener.onclick(view, itemCar, carItemPosition, isAdd, additionalPosition) } }

                    holder.rcvAdditionals.layoutManager = LinearLayoutManager(context)
                    holder.rcvAdditionals.adapter = adapter
                }
                else
                    holder.rcvAdditionals.visibility = View.GONE

                ClickGuard.guard(holder.addAdditionals)
                ClickGuard.guard(holder.removeProduct)
                ClickGuard.guard(holder.moreProduct)
                ClickGuard.guard(holder.lessProduct)
                ClickGuard.guard(holder.deleteProduct)
                ClickGuard.guard(holder.options)
            }
            else
            {
                // In the promotional branch the quantity buttons are set INVISIBLE so they keep
                // their space in the layout, while the additionals and remove texts are set GONE.
                holder.addAdditionals.visibility = View.GONE
                holder.removeProduct.visibility = View.GONE
                holder.lessProduct.visibility = View.INVISIBLE
                holder.deleteProduct.visibility = View.INVISIBLE
                holder.moreProduct.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Switches trash mode and rebinds every row in the current list, so all rows pick up the new
     * state and play the animation together.
     */
    fun showOptions()
    {
        showDeleteIcon = !showDeleteIcon
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * There is only one row layout; viewType is ignored, and every holder is a CarItemViewHolder,
     * which the type check in onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        return CarItemViewHolder((LayoutInflater.from(parent.context).inflate(R.layout.row_shoppingcart_product_row_v1, parent, false)))
    }

    /**
     * Looks up each child view once when the holder is created, so binding a row does no
     * findViewById calls.
     */
    class CarItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    {
        var imageProduct: ImageView = itemView.findViewById(R.id.carItem_img)
        var textName: TextView = itemView.findViewById(R.id.carItem_name)
        var textCode: TextView = itemView.findViewById(R.id.carItem_code)
        var textPrice: TextView = itemView.findViewById(R.id.carItem_price)
        var textQuantity: TextView = itemView.findViewById(R.id.carItem_valueQuantity)
        var options: ImageButton = itemView.findViewById(R.id.carItem_delete)
        var layout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout_1)
        var addAdditionals: TextView = itemView.findViewById(R.id.carItem_addAdditionals)
        var removeProduct: TextView = itemView.findViewById(R.id.carItem_removeProduct)
        var moreProduct: ImageView = itemView.findViewById(R.id.carItem_moreProduct)
        var lessProduct: ImageView = itemView.findViewById(R.id.carItem_lessProduct)
        var layoutQuantity: LinearLayout = itemView.findViewById(R.id.carItem_layoutChangeQuantity)
        var rcvAdditionals : RecyclerView = itemView.findViewById(R.id.carItem_additional_list)
        var imgOverlay: ImageView = itemView.findViewById(R.id.carItem_img_overlay)
        var availabilityMsg : TextView = itemView.findViewById(R.id.carItem_available_msg)
        var personalizationText : TextView = itemView.findViewById(R.id.carItem_personalization_text)
        var personalizationLayoutSection: ConstraintLayout = itemView.findViewById(R.id.car_item_personalized_section)
        var personalizationComboItems : RecyclerView = itemView.findViewById(R.id.car_item_combo_personalization_array)
        var mainContainer: ConstraintLayout = itemView.findViewById(R.id.car_item_main_container)
        var deleteProduct: ImageView = itemView.findViewById(R.id.carItem_deleteProduct)
    }
}
