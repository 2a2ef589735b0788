/*
 * Shows the additional items of one shopping cart product in a RecyclerView, one swipeable row per
 * entry of additionalList. Binding fills each row from its item. For items with a positive
 * quantity it also wires the plus, minus, delete and swipe controls. Quantity changes are written
 * into the item before being reported to updateProductQuantityListener, and removals go to
 * removeProductListener. showOptions flips the delete-icon mode and rebinds every row.
 */
package com.zenranix.android.Adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.zenranix.android.App
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.entities.ShoppingCartProduct

/**
 * shoppingCartProduct is read on every bind and count, so replacing it or its list only shows
 * after a notify call.
 */
class RCVShoppingCartAdditionalsLegacyAdapter(
    var shoppingCartProduct: ShoppingCartProduct,
    var showDeleteIcon: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both listeners are lateinit and are only read inside click handlers, so they must be set
     * before the user taps a row control.
     */
    lateinit var removeProductListener: Interfaces.ShoppingCartRemoveProduct
    lateinit var updateProductQuantityListener: Interfaces.ShoppingCartUpdateProductQuantity

    /**
     * Holds every view of one row, looked up once per inflated row so rebinding reuses them.
     */
    class CarItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
        var imgOverlay: ImageView = itemView.findViewById(R.id.carItem_img_overlay)
        var availabilityMsg: TextView = itemView.findViewById(R.id.carItem_available_msg)
        var deleteProduct: ImageView = itemView.findViewById(R.id.carItem_deleteProduct)
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_shoppingcart_additional_v1, parent, false)
        return CarItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val context = holder.itemView.context
        if (holder is CarItemViewHolder) {
            // The position indexes additionalList directly, so it must match getItemCount for the
            // current list.
            val product = shoppingCartProduct.additionalList[position]
            holder.textName.text = product.name
            holder.textCode.text =
                context.getString(R.string.recyclerview_shoppingcart_item_adapter_code) + " " + product.sku
            val options = RequestOptions()
            options.placeholder(R.drawable.placeholder)
            options.error(R.drawable.placeholder)

            Glide.with(App.contextApp).load(product.picture).apply(options).into(holder.imageProduct)

            holder.textPrice.text = "$" + App.decimalFormat.format(product.price) + " " + product.currency

            // A quantity of zero or less still displays as 1, but the row then gets no active
            // controls; see the else branch below.
            if (product.quantity > 0) {
                holder.textQuantity.text = product.quantity.toString()
            } else {
                holder.textQuantity.text = "1"
            }

            val animation = AnimationUtils.loadAnimation(context, R.anim.slide_right)

            // Every bind in delete mode replays the slide animation on the row views, so
            // showOptions animates all rows at once.
            if (showDeleteIcon) {
                holder.options.visibility = View.VISIBLE
                holder.options.startAnimation(animation)
                holder.textName.startAnimation(animation)
                holder.textCode.startAnimation(animation)
                holder.imageProduct.startAnimation(animation)
                holder.layoutQuantity.startAnimation(animation)
                holder.textPrice.startAnimation(animation)
                holder.availabilityMsg.startAnimation(animation)
                holder.imgOverlay.startAnimation(animation)
            } else {
                holder.options.visibility = View.GONE
            }

            holder.addAdditionals.visibility = View.GONE

            // Only items with a positive quantity get listeners. For example, quantity 0 leaves
            // removal and delete hidden and clears every click handler.
            if (product.quantity > 0) {
                holder.options.setOnClickListener {
                    if (holder.layout.isOpened) {
                        holder.layout.close(true)
                    } else {
                        holder.layout.open(true)
                    }
                }
                // The remove text and the delete icon report the same view, item and position, so
                // the receiver cannot tell them apart.
                holder.removeProduct.setOnClickListener {
                    removeProductListener.onclick(holder.removeProduct, product, position)
                }

                holder.deleteProduct.setOnClickListener {
                    removeProductListener.onclick(holder.removeProduct, product, position)
                }

                // Recycled rows may still be swiped open from an earlier item, so they are closed
                // on bind.
                if (holder.layout.isOpened) {
                    holder.layout.close(true)
                }


                // The count is raised on the item itself before the listener runs; unavailable
                // items ignore the tap.
                holder.moreProduct.setOnClickListener {
                    if (product.available) {
                        product.quantity = product.quantity + 1
                        updateProductQuantityListener.onclick(holder.moreProduct, product, position, true)
                    }
                }

                // At quantity 1 the minus button is hidden and the delete icon takes its place. At
                // 3, for example, minus shows, and a tap sets the quantity to 2 and reports false.
                if (product.quantity == 1) {
                    holder.lessProduct.setImageDrawable(context.resources.getDrawable(R.drawable.ic_remove_circle_unavailable))
                    holder.lessProduct.visibility = View.GONE
                    holder.deleteProduct.visibility = View.VISIBLE
                } else {
                    holder.lessProduct.visibility = View.VISIBLE
                    holder.deleteProduct.visibility = View.GONE
                    holder.lessProduct.setImageDrawable(context.resources.getDrawable(R.drawable.ic_remove_circle))
                }

                // The quantity > 1 check keeps the minus tap from ever taking the count below 1.
                holder.lessProduct.setOnClickListener {
                    if (product.quantity > 1) {
                        if (product.available) {
                            product.quantity = product.quantity - 1
                            updateProductQuantityListener.onclick(holder.lessProduct, product, position, false)
                        }
                    }
                }

                // Unavailable items get a message, an image overlay and struck-through name.
                // Available ones reset these so recycled rows lose them.
                if (!product.available) {
                    // Any type other than "available", including a null message, shows the
                    // restricted text passed through Utils.transformTextWithAsterisks.
                    if (product.restricted_message?.type != "available") {
                        holder.availabilityMsg.text = Utils.transformTextWithAsterisks(product.restricted_message?.text.toString())
                    } else {
                        holder.availabilityMsg.text = context.getString(R.string.shopping_cart_availability_msg)
                    }

                    holder.availabilityMsg.visibility = View.VISIBLE
                    holder.imgOverlay.visibility = View.VISIBLE
                    holder.textName.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    holder.availabilityMsg.visibility = View.GONE
                    holder.imgOverlay.visibility = View.GONE
                    holder.textName.paintFlags = Paint.LINEAR_TEXT_FLAG
                }

                // The guard is applied after each listener is set, on every control that has one.
                ClickGuard.guard(holder.removeProduct)
                ClickGuard.guard(holder.moreProduct)
                ClickGuard.guard(holder.lessProduct)
                ClickGuard.guard(holder.deleteProduct)
                ClickGuard.guard(holder.options)
            } else {
                // Recycled rows may carry handlers from a previous item, so all five are cleared
                // here.
                holder.addAdditionals.visibility = View.GONE
                holder.removeProduct.visibility = View.GONE
                holder.deleteProduct.visibility = View.GONE
                holder.options.setOnClickListener(null)
                holder.removeProduct.setOnClickListener(null)
                holder.deleteProduct.setOnClickListener(null)
                holder.moreProduct.setOnClickListener(null)
                holder.lessProduct.setOnClickListener(null)
            }
        }
    }

    /**
     * The row count follows additionalList on each call, so it changes as soon as the list does.
     */
    override fun getItemCount(): Int {
        return shoppingCartProduct.additionalList.size
    }

    /**
     * Flipping the flag alone changes nothing on screen. The range notify that follows rebinds
     * every row, so each row shows or hides the options button and animates.
     */
    fun showOptions() {
        showDeleteIcon = !showDeleteIcon
        notifyItemRangeChanged(0, itemCount)
    }

}
