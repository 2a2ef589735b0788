/*
 * Binds a list of Product entries to rows that all use one layout, drawing each entry either as a
 * product card or as a full-width banner depending on its productType. A product card shows its
 * restriction status, its price with an optional struck-through original price, an optional
 * sticker placed on a 3x3 grid by setMatrixPosition, and add-to-cart controls that report to
 * AddToCartListener. Taps on cards and banners go to Listener. isCollapse selects one of two size
 * sets returned by the getters at the end; changeWayIsShow flips it and rebinds every row.
 * Quantity changes come back through updateProduct, which writes into productList and rebinds that
 * one row.
 */
package com.zenranix.android.Adapters

import android.annotation.SuppressLint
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
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.entities.Product

import java.util.ArrayList

/**
 * productList is held as given, and updateProduct writes into it. When addToCartListener is null,
 * the add button falls back to listener.onProductClick and the plus and minus buttons do nothing.
 */
class RecyclerViewRestrictedProductsAdapterWithBanner(
    private val productList: ArrayList<Product>,
    private var listener: Listener,
    private var addToCartListener: AddToCartListener? = null,

    var isCollapse: Boolean) : RecyclerView.Adapter<RecyclerViewRestrictedProductsAdapterWithBanner.Companion.ViewHolder>() {

    /**
     * Values compared against Product fields while binding; row kinds share one layout and one
     * ViewHolder class.
     */
    companion object {
        //Modo de catalogo
        const val LEGACY_CATALOG_MODE = 1
        const val BUILD_YOUR_GIFT_CATALOG_MODE = 2

        // Tipo item
        const val PRODUCT_TYPE = 1
        /**
         * onBindViewHolder checks only for PRODUCT_TYPE, so every other productType value, not
         * just this one, is drawn as a banner.
         */
        const val BANNER_TYPE = 2

        /**
         * Values of temporalityItem.constraint_fit: HORIZONTAL stretches the sticker across the
         * card's width, VERTICAL across its height, and NONE stretches neither.
         */
        const val HORIZONTAL = "horizontal"
        const val VERTICAL = "vertical"
        const val NONE ="none"

        /**
         * Sticker cells read row by row: 1 to 3 are the top row, 4 to 6 the middle and 7 to 9 the
         * bottom; 1, 4 and 7 are the left column, 2, 5 and 8 the center and 3, 6 and 9 the right.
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

        // controls the cell appearance
        //-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        class ViewHolder(itemVIew: View) : RecyclerView.ViewHolder(itemVIew) {
            internal var imageSpecial: ImageView?
            internal var imageProduct: ImageView
            internal var imageProductStatus: ImageView
            internal var textEstatus: TextView
            internal var textDetalleEstatus: TextView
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

            /**
             * Every view is looked up once per holder, so binding a recycled row reuses these
             * references instead of searching the view tree again.
             */
            init {
                imageSpecial = itemView.findViewById(R.id.img_special)
                imageProduct = itemView.findViewById(R.id.image_product)
                imageProductStatus = itemView.findViewById(R.id.image_product_status)
                textEstatus = itemView.findViewById(R.id.text_estatus)
                textDetalleEstatus = itemView.findViewById(R.id.text_detalle_estatus)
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

    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored and getItemViewType is not overridden, so product rows and banner
        // rows are inflated from the same layout and told apart only while binding.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_category_product_restricted, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val context = holder.itemView.context
        val product = productList[position]

        // Density in pixels per dp; sizes below are given in dp and converted with value * scale +
        // 0.5f, then truncated, which rounds to the nearest pixel.
        val scale = context.resources.displayMetrics.density

        // The placeholder is shown while an image loads and also when the load fails.
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.placeholder)
        requestOptions.error(R.drawable.placeholder)

        val displaymetrics = context.resources.displayMetrics

        when (product.productType){

            PRODUCT_TYPE -> { // para product constraintLayout

                // Holders are recycled between products and banners, so both the product group and
                // the cover image get their visibility set on every bind.
                holder.productContainer?.visibility = View.VISIBLE

                holder.coverImage?.visibility = View.GONE

                holder.textName.text = product.name

                // When type is null or empty, the icon and status text are cleared, so a
                // recycled row doesn't keep the previous product's status.
                if (product.restrictedMessage?.type != null && product.restrictedMessage?.type != ""){
                    // Unknown non-empty types get the placeholder icon and "...".
                    // delivery_in_specific_date shows the same icon and string as
                    // seasonal_catalog.
                    when (product.restrictedMessage?.type) {
                        "seasonal_catalog" -> {
                            holder.imageProductStatus.setImageResource(R.drawable.ic_presale_specific_date)
                            holder.textEstatus.text = context.getString(R.string.seasonal_catalog_string)
                        }
                        "available" -> {
                            holder.imageProductStatus.setImageResource(R.drawable.ic_delivery_today)
                            holder.textEstatus.text = context.getString(R.string.available)
                        }
                        "presale" -> {
                            holder.imageProductStatus.setImageResource(R.drawable.ic_presale)
                            holder.textEstatus.text = context.getString(R.string.presale_string)
                        }
                        "days_in_advance" -> {
                            holder.imageProductStatus.setImageResource(R.drawable.ic_presale_specific_date)
                            holder.textEstatus.text = context.getString(R.string.days_in_advance_string)
                        }
                        "delivery_in_specific_date" -> {
                            holder.imageProductStatus.setImageResource(R.drawable.ic_presale_specific_date)
                            holder.textEstatus.text = context.getString(R.string.seasonal_catalog_string)
                        }
                        else -> {
                            holder.imageProductStatus.setImageResource(R.drawable.placeholder)
                            holder.textEstatus.text = "..."
                        }
                    }
                } else {
                    holder.imageProductStatus.setImageDrawable(null)
                    holder.textEstatus.text = ""
                }

                // As above, an empty text clears the earlier detail text.
                if (product.restrictedMessage?.text != null && product.restrictedMessage?.text != ""){
                    // Non-empty detail text goes through Utils.transformTextWithAsterisks before
                    // it is shown.
                    holder.textDetalleEstatus.text = Utils.transformTextWithAsterisks(product.restrictedMessage?.text.toString())
                } else {
                    holder.textDetalleEstatus.text = ""
                }

                // Both branches size the image the same way; the numbers differ only because the
                // getters read isCollapse.
                if (!isCollapse){

                    //Cuadricula de uno por fila

                    val paramsImageProduct: ViewGroup.LayoutParams
                    paramsImageProduct =  holder.imageProduct.layoutParams
                    // With density 2.0 and isCollapse false, the width is 375 * 2 + 0.5 = 750.5,
                    // which becomes 750 px; with isCollapse true, it is 160 * 2 + 0.5, which
                    // becomes 320 px.
                    paramsImageProduct.width = (getWidthForImageProduct() * scale + 0.5f).toInt()
                    paramsImageProduct.height = (getHeightForImageProduct() * scale + 0.5f).toInt()
                    holder.imageProduct.layoutParams = paramsImageProduct

                    // Sticker size is set only when a temporality item exists; otherwise
                    // imageSpecial keeps its earlier layout params and is hidden below.
                    if (product.temporalityItem != null) {
                        val params: ViewGroup.LayoutParams
                        params = holder.imageSpecial!!.layoutParams
                        params.width = (getWidthForImageProductSticker().times(scale) + 0.5f).toInt()
                        params.height = (getHeightForImageProductSticker().times(scale) + 0.5f).toInt()
                        holder.imageSpecial?.layoutParams = params
                    }

                }else {

                    //Cuadricula de dos por fila

                    val paramsImageProduct: ViewGroup.LayoutParams
                    paramsImageProduct =  holder.imageProduct.layoutParams
                    paramsImageProduct.width = (getWidthForImageProduct() * scale + 0.5f).toInt()
                    paramsImageProduct.height = (getHeightForImageProduct() * scale + 0.5f).toInt()
                    holder.imageProduct.layoutParams = paramsImageProduct

                    if (product.temporalityItem != null) {
                        val params: ViewGroup.LayoutParams?
                        params = holder.imageSpecial?.layoutParams
                        params?.width = (getWidthForImageProductSticker().times(scale) + 0.5f).toInt()
                        params?.height = (getHeightForImageProductSticker().times(scale) + 0.5f).toInt()
                        holder.imageSpecial?.layoutParams = params
                    }
                }

                // No temporality item or an empty position hides the sticker. Otherwise it is
                // shown, moved and loaded.
                if (product.temporalityItem == null || product.temporalityItem?.position!!.isEmpty()){
                    holder.imageSpecial?.visibility = View.GONE
                }else{
                    holder.imageSpecial?.visibility = View.VISIBLE

                    // A constraint_fit value other than the three constants matches no branch, so
                    // the constraint layout keeps whatever constraints it already had.
                    when(product.temporalityItem!!.constraint_fit){
                        // position is stored starting at zero, while the MATRIX constants start at
                        // one. For example, "4" becomes 5, the center cell.
                        HORIZONTAL -> setMatrixPosition(holder.constraintProduct,1+product.temporalityItem!!.position.toInt(),false,true)
                        VERTICAL -> setMatrixPosition(holder.constraintProduct,1+product.temporalityItem!!.position.toInt(),true,false)
                        NONE ->  setMatrixPosition(holder.constraintProduct,1+product.temporalityItem!!.position.toInt(),false,false)
                    }

                    // The sticker icon loads without requestOptions, so it has no placeholder or
                    // error image.
                    Glide.with(App.contextApp).load(product.temporalityItem!!.icon_url).into(holder.imageSpecial!!)
                }

                Glide.with(App.contextApp).load(product.imageURL).apply(requestOptions).into(holder.imageProduct)

                // With a discount, the original price appears struck through in textDiscount and
                // priceOff appears in red. Without one, textDiscount is hidden and the price is
                // black. Both cases set the color, so recycled rows don't keep the last one.
                if (product.discount > 0) {

                    val productPriceOG = "$" + App.decimalFormat.format(product.price) + " " + product.currency
                    val spannableString = SpannableString(productPriceOG)
                    // The strikethrough covers the whole string, from the dollar sign through the
                    // currency.
                    spannableString.setSpan(StrikethroughSpan(), 0, productPriceOG.length, 0)
                    holder.textDiscount.text = spannableString

                    holder.textPrice.text = "$" + App.decimalFormat.format(product.priceOff) + " " + product.currency
                    holder.textPrice.setTextColor(context.resources.getColor(R.color.red_discount_price));
                    holder.textDiscount.visibility = View.VISIBLE
                } else {
                    holder.textPrice.text = "$" + App.decimalFormat.format(product.price) + " " + product.currency
                    holder.textPrice.setTextColor(context.resources.getColor(R.color.black_product_price));
                    holder.textDiscount.visibility = View.GONE
                }

                // Each clickable view gets its listener first and is then passed to
                // ClickGuard.guard.
                holder.constraintProduct?.setOnClickListener { listener.onProductClick(product) }

                ClickGuard.guard(holder.constraintProduct)

                // Only products with addToCartButton set get the cart controls; the others have
                // the whole container set to GONE.
                if (product.addToCartButton) {

                    holder.productQuantity.text = product.quantity.toString()
                    // Muestra el botón de agregar al carrito desde el catálogo.
                    holder.addToCartContainer.visibility = View.VISIBLE

                    // A product already in the cart, not customizable, shows the plus and minus
                    // stepper. INVISIBLE keeps the add button's space so the container doesn't
                    // change size. Otherwise the add button is shown instead.
                    if (product.quantity > 0 && !product.isCustomizable) {
                        // El producto ya está en el carrito
                        holder.addToCartBtn.visibility = View.INVISIBLE

                        holder.updateQuantityContainer.visibility = View.VISIBLE

                        // The quantity is raised on the object newObject returns, and that object
                        // goes to the listener; the row's count changes only after updateProduct
                        // stores the new value and rebinds. For example, quantity 2 becomes 3,
                        // which is above 1, so onUpdateQuantity is called.
                        holder.productAdd.setOnClickListener {
                            addToCartListener?.let {
                                val tmpProduct = Product().newObject(product)
                                tmpProduct.quantity += 1
                                if (tmpProduct.quantity > 1) {
                                    it.onUpdateQuantity(tmpProduct, position)
                                } else {
                                    it.onAddToCart(tmpProduct, position)
                                }
                            }
                        }

                        // For example, quantity 3 becomes 2, so onUpdateQuantity is called;
                        // quantity 1 becomes 0, so onRemoveProduct is called.
                        holder.productRemove.setOnClickListener {
                            addToCartListener?.let {
                                val tmpProduct = Product().newObject(product)
                                tmpProduct.quantity -= 1
                                if (tmpProduct.quantity > 0) {
                                    it.onUpdateQuantity(tmpProduct, position)
                                } else {
                                    // remove product
                                    it.onRemoveProduct(tmpProduct, position)
                                }
                            }
                        }

                        ClickGuard.guard(holder.productAdd)
                        ClickGuard.guard(holder.productRemove)
                    } else {
                        holder.addToCartBtn.visibility = View.VISIBLE

                        holder.updateQuantityContainer.visibility = View.INVISIBLE

                        // A customizable product, or a missing addToCartListener, sends the tap to
                        // onProductClick instead of adding to the cart.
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

            else -> { //Para banner

                // Any productType that is not PRODUCT_TYPE lands here and shows only the cover
                // image.
                holder.productContainer?.visibility = View.GONE

                holder.coverImage?.visibility = View.VISIBLE

                // The banner takes the screen width minus 15 dp on each side. For example, with
                // 1080 px and density 3.0, 15 * 3 + 0.5 = 45.5 becomes 45, so the width is 1080 -
                // 90 = 990 px. The height comes from the layout; getHeightForBanner is not used
                // here.
                val width = ( displaymetrics.widthPixels - (15 * scale + 0.5f).toInt() * 2 )

                val params = holder.coverImage?.layoutParams
                params!!.width = width
                holder.coverImage?.layoutParams = params

                holder.coverImage?.let {

                    Glide.with(App.contextApp).load(product.imageURL).apply(requestOptions).into(it)

                }

                holder.coverImage?.setOnClickListener {
                    listener.onBannerClick(product)
                }

                ClickGuard.guard(holder.coverImage)
            }
        }

    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Copies the layout's current constraints, rewires R.id.img_special vertically by row and then
     * horizontally by column, and applies the result. A matrix_position outside 1 to 9 matches no
     * branch, so the copied set is applied unchanged.
     */
    fun setMatrixPosition(constraintLayout: ConstraintLayout,matrix_position: Int, match_parent_height: Boolean = false, match_parent_width: Boolean = false ){

        val set = ConstraintSet()
        set.clone(constraintLayout)
        // Top row: pinned to the card's top edge. The bottom edge is pinned too only when the
        // sticker stretches to full height; otherwise it is cleared so the sticker keeps its own
        // height.
        if(matrix_position == MATRIX_1 || matrix_position ==MATRIX_2 || matrix_position ==MATRIX_3){
            set.connect(R.id.img_special, ConstraintSet.TOP,
                R.id.layout_product, ConstraintSet.TOP, 0)

            if(match_parent_height){
                set.connect(R.id.img_special, ConstraintSet.BOTTOM,
                    R.id.layout_product, ConstraintSet.BOTTOM, 0)
            }else{
                set.clear(R.id.img_special, ConstraintSet.BOTTOM)
            }

        }

        // Middle row: placed between the two horizontal guidelines, or stretched over the whole
        // card height when match_parent_height is set.
        if(matrix_position == MATRIX_4 || matrix_position == MATRIX_5 || matrix_position == MATRIX_6  ){
            if(match_parent_height){
                set.connect(R.id.img_special, ConstraintSet.TOP,
                    R.id.layout_product, ConstraintSet.TOP, 0)
                set.connect(R.id.img_special, ConstraintSet.BOTTOM,
                    R.id.layout_product, ConstraintSet.BOTTOM, 0)
            }else{
                set.connect(R.id.img_special, ConstraintSet.TOP,
                    R.id.guidelina_1_horizontal, ConstraintSet.BOTTOM, 0)
                set.connect(R.id.img_special, ConstraintSet.BOTTOM,
                    R.id.guidelina_2_horizontal, ConstraintSet.TOP, 0)
            }
        }

        // Bottom row: the mirror of the top row, with the bottom pinned and the top either pinned
        // or cleared.
        if(matrix_position == MATRIX_7 ||matrix_position == MATRIX_8 ||matrix_position == MATRIX_9 ){
            set.connect(R.id.img_special, ConstraintSet.BOTTOM,
                R.id.layout_product, ConstraintSet.BOTTOM, 0)

            if(match_parent_height){
                set.connect(R.id.img_special, ConstraintSet.TOP,
                    R.id.layout_product, ConstraintSet.TOP, 0)
            }else{
                set.clear(R.id.img_special, ConstraintSet.TOP)
            }

        }
        //------ Horizontal
        if(matrix_position == MATRIX_1 || matrix_position ==MATRIX_4 ||matrix_position == MATRIX_7){
            // Left column: pinned to the left edge. The right edge is pinned or cleared depending
            // on match_parent_width.
            set.connect(R.id.img_special, ConstraintSet.LEFT,
                R.id.layout_product, ConstraintSet.LEFT, 0)

            if(match_parent_width){
                set.connect(R.id.img_special, ConstraintSet.RIGHT,
                    R.id.layout_product, ConstraintSet.RIGHT, 0)
            }else{
                set.clear(R.id.img_special, ConstraintSet.RIGHT)
            }

        }

        // Center column: placed between the two vertical guidelines, or stretched over the full
        // card width.
        if(matrix_position == MATRIX_2 ||matrix_position == MATRIX_5 ||matrix_position == MATRIX_8){

            if(match_parent_width){
                set.connect(R.id.img_special, ConstraintSet.RIGHT,
                    R.id.layout_product, ConstraintSet.RIGHT, 0)
                set.connect(R.id.img_special, ConstraintSet.LEFT,
                    R.id.layout_product, ConstraintSet.LEFT, 0)
            }else{
                set.connect(R.id.img_special, ConstraintSet.LEFT,
                    R.id.guidelina_1_vertical, ConstraintSet.RIGHT, 0)
                set.connect(R.id.img_special, ConstraintSet.RIGHT,
                    R.id.guidelina_2_vertical, ConstraintSet.LEFT, 0)
            }
        }

        // Right column: the mirror of the left column.
        if(matrix_position == MATRIX_3 ||matrix_position == MATRIX_6 ||matrix_position == MATRIX_9 ){
            set.connect(R.id.img_special, ConstraintSet.RIGHT,
                R.id.layout_product, ConstraintSet.RIGHT, 0)

            if(match_parent_width){
                set.connect(R.id.img_special, ConstraintSet.LEFT,
                    R.id.layout_product, ConstraintSet.LEFT, 0)
            }else{
                set.clear(R.id.img_special, ConstraintSet.LEFT)
            }

        }

        // Nothing changes on screen until applyTo runs. The set replaces all constraints of the
        // layout, because it was cloned from it above.
        set.applyTo(constraintLayout)
    }

    /**
     * Positions outside the list, including -1, are ignored. Otherwise the stored quantity is
     * overwritten and only that row is rebound, so its stepper or add button is redrawn.
     */
    fun updateProduct(quantity: Int, position: Int) {
        if (position > -1 && position < productList.size) {
            productList[position].quantity = quantity
            notifyItemChanged(position)
        }
    }

    interface Listener {
        fun onProductClick(product: Product)
        fun onBannerClick(banner: Product)
    }

    interface AddToCartListener {
        fun onAddToCart(product: Product, position: Int)
        fun onUpdateQuantity(product: Product, position: Int)
        fun onRemoveProduct(product: Product, position: Int)
    }

    /**
     * Every row is rebound, so image and sticker sizes are worked out again from the flipped flag.
     */
    fun changeWayIsShow(){
        isCollapse = !isCollapse
        notifyItemRangeChanged(0,itemCount)
    }

    /**
     * Sizes in dp that onBindViewHolder turns into pixels: 160x224 when collapsed and 375x526 when
     * not. The sticker is 45 dp square when collapsed and 90 dp when not.
     */
    fun getWidthForImageProduct():Int{ return if(isCollapse){ 160 } else { 375 } }

    fun getHeightForImageProduct():Int{ return if(isCollapse){ 224 } else { 526 } }

    fun getWidthForImageProductSticker():Int{ return if(isCollapse){ 45 } else { 90 } }

    fun getHeightForImageProductSticker():Int{ return if(isCollapse){ 45 } else { 90 } }

    fun getHeightForBanner ():Int{ return 240 }

}
