/*
 * Renders a list of Product entries as either product cards or full-width banner images, choosing
 * between them by productType. Binding sizes the images from the isCollapse flag and the dp
 * getters, scaled by display density. It pins an optional sticker into a 3x3 grid with
 * setMatrixPosition, formats the normal or discounted price, and sends taps to Listener and the
 * optional AddToCartListener. The shared state is productList and isCollapse: updateProduct and
 * changeWayIsShow change it and then notify the RecyclerView so the affected rows are bound again.
 */
package com.zenranix.android.Adapters

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenranix.android.App
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.entities.Product

import java.util.ArrayList

/**
 * productList is indexed directly by adapter position. isCollapse is public and mutable, and it is
 * read by the size getters during binding, so changing it takes effect only on rows bound
 * afterwards; changeWayIsShow rebinds every row for that reason.
 */
class RecyclerViewProductsAdapterWithBanner(
    private val productList: ArrayList<Product>, private var listener: Listener,
    private var addToCartListener: AddToCartListener? = null,
    var isCollapse : Boolean
) :
    RecyclerView.Adapter<RecyclerViewProductsAdapterWithBanner.Companion.ViewHolder>() {

    /**
     * HORIZONTAL, VERTICAL and NONE are the values compared against temporalityItem.constraint_fit
     * when the sticker is placed.
     */
    companion object {
        const val HORIZONTAL: String = "horizontal"
        const val VERTICAL: String = "vertical"
        const val NONE: String = "none"

        /**
         * The grid cells are numbered row by row: 1 to 3 is the top row, 4 to 6 the middle row and
         * 7 to 9 the bottom row.
         */
        const val MATRIX_1 = 1
        const val MATRIX_2 = 2
        const val MATRIX_3 = 3
        const val MATRIX_4 = 4
        const val MATRIX_5 = 5
        const val MATRIX_6 = 6
        const val MATRIX_7 = 7
        const val MATRIX_8 = 8
        const val MATRIX_9 = 9

        /**
         * Only PRODUCT_TYPE is compared in onBindViewHolder, and any other productType is drawn as
         * a banner. LEGACY_CATALOG_MODE shares the value 1 and BUILD_YOUR_GIFT_CATALOG_MODE shares
         * the value 2.
         */
        const val PRODUCT_TYPE = 1
        const val LEGACY_CATALOG_MODE = 1
        const val BANNER_TYPE = 2

        const val BUILD_YOUR_GIFT_CATALOG_MODE = 2

        /**
         * One layout holds both the product card views and the banner cover image, and binding
         * switches their visibility. imageSpecial is the only nullable view, so every other id
         * must exist in row_category_product or construction fails.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal var imageSpecial: ImageView? = null
            internal var imageProduct: ImageView
            internal var textName: TextView
            internal var textPrice: TextView
            internal var textDiscount: TextView
            internal var constraintProduct: ConstraintLayout

            internal var productContainer: ConstraintLayout
            internal var coverImage: ImageView
            internal var addToCartContainer: ConstraintLayout
            internal var addToCartBtn: Button
            internal var updateQuantityContainer: ConstraintLayout
            internal var productQuantity: TextView
            internal var productAdd: ImageButton

            internal var productRemove: ImageButton

            init {
                imageSpecial = itemView.findViewById(R.id.img_special)
                imageProduct = itemView.findViewById(R.id.image_product)
                textName = itemView.findViewById(R.id.text_name)
                textPrice = itemView.findViewById(R.id.text_price)
                textDiscount = itemView.findViewById(R.id.text_discount)
                constraintProduct = itemView.findViewById(R.id.layout_product)

                productContainer = itemView.findViewById(R.id.product_container)
                coverImage = itemView.findViewById(R.id.cover_image)
                addToCartContainer = itemView.findViewById(R.id.add_to_cart_container)
                addToCartBtn = itemView.findViewById(R.id.btn_add_to_cart)
                updateQuantityContainer = itemView.findViewById(R.id.update_quantity_container)
                productQuantity = itemView.findViewById(R.id.product_quantity)
                productAdd = itemView.findViewById(R.id.btn_product_add)
                productRemove = itemView.findViewById(R.id.btn_product_remove)

            }
        }
    }

    interface Listener {
        fun onProductClick(product: Product)
        fun onBannerClick(banner: Product)
    }

    /**
     * position is the adapter position captured when the row was bound, and it is meant to be
     * passed back to updateProduct.
     */
    interface AddToCartListener {
        fun onAddToCart(product: Product, position: Int)
        fun onUpdateQuantity(product: Product, position: Int)
        fun onRemoveProduct(product: Product, position: Int)
    }

    /**
     * getItemViewType is not overridden, so every row is inflated from the same layout. A recycled
     * holder can move between product and banner rows, which is why both binding branches set the
     * visibility of productContainer and coverImage.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_category_product, parent, false)
        return ViewHolder(v)
    }

    /**
     * Out-of-range positions are ignored, including -1 (RecyclerView.NO_POSITION). Only the
     * quantity is written before the single row is rebound.
     */
    fun updateProduct(quantity: Int, position: Int) {
        if (position > -1 && position < productList.size) {
            productList[position].quantity = quantity
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val product = productList[position]
        // Density converts the dp getters to pixels, and the +.5f rounds before truncation. For
        // example, 187 dp at density 1.5 gives 280.5 + .5, which is 281 px.
        val scale = context.getResources().getDisplayMetrics().density

        val options = RequestOptions()
        options.placeholder(R.drawable.placeholder).error(R.drawable.placeholder)

        if (product.productType == PRODUCT_TYPE) {
            holder.productContainer?.visibility = View.VISIBLE
            holder.coverImage?.visibility = View.GONE

            holder.textName.text = product.name

            // The getters read isCollapse themselves: the image is 187x262 dp when collapsed and
            // 375x526 dp otherwise. The sticker is 45 or 90 dp square, and it is resized only when
            // a temporalityItem exists.
            if (isCollapse){
                val params = holder.imageProduct.layoutParams
                params.height = (getHeightForImageProduct() * scale + .5f).toInt()
                params.width = (getWidthForImageProduct() * scale + .5f).toInt()
                holder.imageProduct.layoutParams = params

                product.temporalityItem?.let {
                    var params = holder.imageSpecial?.layoutParams
                    params?.height = (getHeightForImageProductSticker() * scale + .5f).toInt()
                    params?.width = (getWidthForImageProductSticker() * scale + .5f).toInt()
                    holder.imageSpecial?.layoutParams = params
                }
            }
            else{
                val params = holder.imageProduct.layoutParams
                params.height = (getHeightForImageProduct() * scale + .5f).toInt()
                params.width = (getWidthForImageProduct() * scale + .5f).toInt()
                holder.imageProduct.layoutParams = params

                product.temporalityItem?.let {
                    var params = holder.imageSpecial!!.layoutParams
                    params.height = (getHeightForImageProductSticker() * scale + .5f).toInt()
                    params.width = (getWidthForImageProductSticker() * scale + .5f).toInt()
                    holder.imageSpecial?.layoutParams = params
                }
            }

                // position is a zero-based numeric string that is turned into a cell number. "0"
                // becomes cell 1 (top-left) and "4" becomes cell 5 (centre). A non-numeric string
                // makes toInt throw.
                if (product.temporalityItem != null && (product.temporalityItem?.position?.isNotEmpty() as Boolean)) {
                    holder.imageSpecial?.visibility = View.VISIBLE

                    var matrix = (product.temporalityItem?.position?.toInt() as Int) + 1

                    // VERTICAL stretches the sticker from the top to the bottom of the card, and
                    // HORIZONTAL stretches it from left to right. Any constraint_fit value other
                    // than the three constants skips repositioning.
                    when (product.temporalityItem!!.constraint_fit) {
                        VERTICAL -> {
                            setMatrixPosition(holder.constraintProduct!!, matrix, true, match_parent_width = false)
                        }
                        HORIZONTAL -> {
                            setMatrixPosition(holder.constraintProduct!!, matrix, false, true)
                        }
                        NONE -> {
                            setMatrixPosition(holder.constraintProduct!!, matrix, false, false)
                        }
                    }

                    // The sticker is loaded without the placeholder options, unlike the product
                    // image below.
                    Glide.with(App.contextApp)
                        .load(product.temporalityItem!!.icon_url)
                        .into(holder.imageSpecial!!)

                } else {
                    holder.imageSpecial?.visibility = View.GONE
                }

                // The placeholder drawable is shown both while loading and when the load fails.
                Glide
                    .with(App.contextApp)
                    .load(product.imageURL)
                    .apply(options)
                    .into(holder.imageProduct)

                // When discounted, textDiscount shows the original price struck through and
                // textPrice shows the sale label with priceOff in red. Both strings are built as
                // "$" + formatted amount + " " + currency.
                if (product.discount > 0) {

                    val productPriceString = "$" + App.decimalFormat.format(product.price) + " " + product.currency
                    val priceSpannableString = SpannableString(productPriceString)
                    // The span covers the whole string from 0 to its length. Flags 0 means no
                    // extra span behaviour is requested.
                    priceSpannableString.setSpan(StrikethroughSpan(), 0, productPriceString.length, 0)

                    holder.textDiscount.text = priceSpannableString
                    holder.textPrice.text = context.getString(R.string.product_price_sale_label_text) + " $" + App.decimalFormat.format(product.priceOff) + " " + product.currency
                    holder.textPrice.setTextColor(context.resources.getColor(R.color.red_discount_price))

                    holder.textDiscount.visibility = View.VISIBLE

                } else {
                    holder.textPrice.text = "$" + App.decimalFormat.format(product.price) + " " + product.currency
                    holder.textPrice.setTextColor(context.resources.getColor(R.color.black_product_price))
                    holder.textDiscount.visibility = View.GONE
                }

                // The listener is set on every bind and then handed to ClickGuard.guard. The same
                // order is used for every clickable view in this method.
                holder.constraintProduct?.setOnClickListener {
                    listener.onProductClick(product)
                }
                ClickGuard.guard(holder.constraintProduct)

                // The cart area appears only for products flagged with addToCartButton. The
                // quantity text is set before choosing between the stepper and the button.
                if (product.addToCartButton) {
                    holder.productQuantity.text = product.quantity.toString()
                    holder.addToCartContainer.visibility = View.VISIBLE

                    // The stepper shows only for a product already in the cart that is not
                    // customizable. INVISIBLE, rather than GONE, keeps the button's space so the
                    // container does not change size when switching.
                    if (product.quantity > 0 && !product.isCustomizable) {
                        holder.addToCartBtn.visibility = View.INVISIBLE
                        holder.updateQuantityContainer.visibility = View.VISIBLE

                        // The listeners receive the item built by Product().newObject(product)
                        // with its quantity changed, not the bound product with its old count. For
                        // example, quantity 2 becomes 3 and goes to onUpdateQuantity. A result of
                        // 1 or less goes to onAddToCart.
                        holder.productAdd.setOnClickListener {
                            if (addToCartListener != null) {
                                var item = Product().newObject(product)
                                item.quantity = item.quantity + 1
                                if (item.quantity > 1) {
                                    addToCartListener?.onUpdateQuantity(item, position)
                                } else {
                                    addToCartListener?.onAddToCart(item, position)
                                }
                            }
                        }
                        // For example, quantity 3 becomes 2 and goes to onUpdateQuantity, while 1
                        // becomes 0 and goes to onRemoveProduct. The displayed count changes only
                        // after the caller uses updateProduct.
                        holder.productRemove.setOnClickListener {
                            if (addToCartListener != null) {
                                var item = Product().newObject(product)
                                item.quantity = item.quantity - 1
                                if (item.quantity > 0) {
                                    addToCartListener?.onUpdateQuantity(item, position)
                                } else {
                                    addToCartListener?.onRemoveProduct(item, position)
                                }
                            }

                        }
                        ClickGuard.guard(holder.productAdd)
                        ClickGuard.guard(holder.productRemove)
                    } else {
                        // This branch covers products with zero quantity and all customizable
                        // ones. On a tap, a customizable product, or a missing AddToCartListener,
                        // falls back to onProductClick; otherwise the bound product is passed to
                        // onAddToCart unchanged.
                        holder.addToCartBtn.visibility = View.VISIBLE
                        holder.updateQuantityContainer.visibility = View.INVISIBLE
                        holder.addToCartBtn.setOnClickListener {
                            if (addToCartListener != null && !product.isCustomizable) {
                                addToCartListener?.onAddToCart(product, position)
                            } else {
                                listener.onProductClick(product)
                            }
                        }
                        ClickGuard.guard(holder.addToCartBtn)
                    }

                } else {
                    holder.addToCartContainer.visibility = View.GONE
                }

            }
        else {
            // Banner rows have a fixed height of 262 dp scaled by density, while the width comes
            // from the layout. The whole image forwards taps to onBannerClick.
            holder.productContainer?.visibility = View.GONE
            holder.coverImage?.visibility = View.VISIBLE
            val params = holder.coverImage?.layoutParams
            params?.height = (getHeightForBanner() * scale + .5f).toInt()
            holder.coverImage?.layoutParams = params

            if (holder.coverImage != null) {
                Glide.with(App.contextApp)
                    .load(product.imageURL)
                    .apply(options)
                    .into(holder.coverImage!!)
            }

            holder.coverImage?.setOnClickListener {
                listener.onBannerClick(product)
            }
            ClickGuard.guard(holder.coverImage)
        }

    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Flips the mode and rebinds every row, so the image and sticker sizes from the getters are
     * recomputed for all visible items.
     */
    fun changeWayIsShow() {
        isCollapse = !isCollapse
        notifyItemRangeChanged(0, itemCount)
    }

    // Places the sticker in a 3x3 grid over the product: 1-3 top row, 4-6 middle row, 7-9 bottom row
    fun setMatrixPosition(constraintLayout: ConstraintLayout, matrix_position: Int, match_parent_height: Boolean = false, match_parent_width: Boolean = false) {

        // Works on a clone of the layout's current constraints and then sets the row and the
        // column independently. For example, cell 5 without stretching is bounded by both
        // horizontal and both vertical guidelines, which is the centre cell. Cell 9 with
        // match_parent_width spans the full width along the bottom. Numbers outside 1 to 9 match
        // no branch and leave the constraints unchanged.
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // Top row: the top is pinned to the card. The bottom is either pinned, to stretch, or
        // cleared so the sticker keeps its own height at the top.
        if (matrix_position == MATRIX_1 || matrix_position == MATRIX_2 || matrix_position == MATRIX_3) {
            constraintSet.connect(R.id.img_special, ConstraintSet.TOP, R.id.layout_product, ConstraintSet.TOP, 0)
            if (match_parent_height) {
                constraintSet.connect(R.id.img_special, ConstraintSet.BOTTOM, R.id.layout_product, ConstraintSet.BOTTOM, 0);
            } else {
                constraintSet.clear(R.id.img_special, ConstraintSet.BOTTOM);
            }
        }
        // Middle row: it sits between the two horizontal guidelines, or stretches the full card
        // height.
        if (matrix_position == MATRIX_4 || matrix_position == MATRIX_5 || matrix_position == MATRIX_6) {
            if (match_parent_height) {
                constraintSet.connect(R.id.img_special, ConstraintSet.TOP, R.id.layout_product, ConstraintSet.TOP, 0);
                constraintSet.connect(R.id.img_special, ConstraintSet.BOTTOM, R.id.layout_product, ConstraintSet.BOTTOM, 0);
            } else {
                constraintSet.connect(R.id.img_special, ConstraintSet.TOP, R.id.guidelina_1_horizontal, ConstraintSet.BOTTOM, 0);
                constraintSet.connect(R.id.img_special, ConstraintSet.BOTTOM, R.id.guidelina_2_horizontal, ConstraintSet.TOP, 0);
            }
        }
        // Bottom row: this mirrors the top row, with the bottom pinned and the top cleared unless
        // stretching.
        if (matrix_position == MATRIX_7 || matrix_position == MATRIX_8 || matrix_position == MATRIX_9) {
            constraintSet.connect(R.id.img_special, ConstraintSet.BOTTOM, R.id.layout_product, ConstraintSet.BOTTOM, 0);
            if (match_parent_height) {
                constraintSet.connect(R.id.img_special, ConstraintSet.TOP, R.id.layout_product, ConstraintSet.TOP, 0);
            } else {
                constraintSet.clear(R.id.img_special, ConstraintSet.TOP)
            }
        }

        // Columns follow the same pattern with LEFT and RIGHT. The left column pins its left edge,
        // and the middle column uses the vertical guidelines.
        if (matrix_position == MATRIX_1 || matrix_position == MATRIX_4 || matrix_position == MATRIX_7) {
            constraintSet.connect(R.id.img_special, ConstraintSet.LEFT, R.id.layout_product, ConstraintSet.LEFT, 0);
            if (match_parent_width) {
                constraintSet.connect(R.id.img_special, ConstraintSet.RIGHT, R.id.layout_product, ConstraintSet.RIGHT, 0);
            } else {
                constraintSet.clear(R.id.img_special, ConstraintSet.RIGHT);
            }
        }
        if (matrix_position == MATRIX_2 || matrix_position == MATRIX_5 || matrix_position == MATRIX_8) {
            if (match_parent_width) {
                constraintSet.connect(R.id.img_special, ConstraintSet.RIGHT, R.id.layout_product, ConstraintSet.RIGHT, 0)
                constraintSet.connect(R.id.img_special, ConstraintSet.LEFT, R.id.layout_product, ConstraintSet.LEFT, 0)
            } else {
                constraintSet.connect(R.id.img_special, ConstraintSet.LEFT, R.id.guidelina_1_vertical, ConstraintSet.RIGHT, 0)
                constraintSet.connect(R.id.img_special, ConstraintSet.RIGHT, R.id.guidelina_2_vertical, ConstraintSet.LEFT, 0)
            }
        }
        if (matrix_position == MATRIX_3 || matrix_position == MATRIX_6 || matrix_position == MATRIX_9) {

            constraintSet.connect(R.id.img_special, ConstraintSet.RIGHT, R.id.layout_product, ConstraintSet.RIGHT, 0);
            if (match_parent_width) {
                constraintSet.connect(R.id.img_special, ConstraintSet.LEFT, R.id.layout_product, ConstraintSet.LEFT, 0);
            } else {
                constraintSet.clear(R.id.img_special, ConstraintSet.LEFT);
            }
        }

        // Nothing changes on screen until the modified set is applied back to the same layout.
        constraintSet.applyTo(constraintLayout);

    }

    /**
     * Sizes are in dp and are converted to pixels by the caller. The collapsed values are roughly
     * half of the expanded ones, for example 187 against 375.
     */
    fun getWidthForImageProduct(): Int{
        return if (isCollapse) 187 else 375
    }

    fun getHeightForImageProduct(): Int{
        return if (isCollapse) 262 else 526
    }

    fun getWidthForImageProductSticker(): Int{
        return if (isCollapse) 45 else 90
    }

    fun getHeightForImageProductSticker(): Int{
        return if (isCollapse) 45 else 90
    }

    /**
     * The banner height does not depend on isCollapse, so toggling the mode leaves banner rows the
     * same height.
     */
    fun getHeightForBanner(): Int{
        return 262
    }


}
