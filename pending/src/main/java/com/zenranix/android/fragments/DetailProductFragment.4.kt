package com.zenranix.android.fragments

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.databinding.FragmentDetailProductLegacyBinding
import com.zenranix.android.entities.PersonalizeProductParams
import com.zenranix.android.entities.Product
import com.zenranix.android.entities.ShoppingCart
import com.zenranix.android.entities.ShoppingCartProduct
import com.glide.slider.library.slidertypes.BaseSliderView

/**
 * Product screen; the slider click callback lets taps on the image slider reach this fragment.
 */
class DetailProductFragment : RootFragment(), BaseSliderView.OnSliderClickListener {

    lateinit var listener: Interfaces.FragmentToHomeActivity
    lateinit var binding: FragmentDetailProductLegacyBinding

    companion object {
        /**
         * Builds the arguments bundle; the product SKU travels under the "product_sku" key, which
         * the reader of the arguments must use as well.
         */
        fun getArgs(product: String): Bundle {
            val args = Bundle()
            args.putString("product_sku", product)
            return args
        }
    }

    interface IsPersonalizeWarningNeededListener {
        fun onResult(value: Boolean)
    }

    interface PersonalizeProductPreparation {
        fun onResult(
            isPersonalizeProduct: Boolean,
            personalizeProductParams: PersonalizeProductParams?
        )

        fun onError()
    }

    /**
     * Prepara el producto para compra y lanza la solicitud a la API
     */
    fun prepareProduct(){
        // The cart is assembled only after personalization is resolved, since its outcome decides
        // whether the params sit on the product itself or on each combo item.
        preparePersonalizeProduct(object : PersonalizeProductPreparation {
            override fun onResult(
                isPersonalizeProduct: Boolean,
                personalizeProductParams: PersonalizeProductParams?
            ) {
                //Variables necesarias
                val shoppingCart = ShoppingCart()
                shoppingCart.index = SessionManager.getShoppingCartIndex()
                val shoppingCartProduct = ShoppingCartProduct()
                // Missing product fields fall back to empty strings, so a null productDetail still
                // yields a cart product with one unit.
                shoppingCartProduct.id = productDetail?.id ?: ""
                shoppingCartProduct.sku = productDetail?.sku ?: ""
                shoppingCartProduct.name = productDetail?.name ?: ""
                shoppingCartProduct.quantity = 1

                //Si el producto a comprar es personalizable, debe agregar sus atributos a los caules se requiere tambien verificar si el producto es combo
                if (isPersonalizeProduct) {
                    // Params go straight onto the product only for non-combo products; a combo
                    // always takes the else branch, even when params are null.
                    if (personalizeProductParams != null && productDetail?.isCombo != true) {
                        shoppingCartProduct.personalizeProductParams = personalizeProductParams
                    } else {
                        if(personalizeProductParams != null){
                            // New params replace those of the combo item at
                            // personalizeImagePosition, which must be a valid index into
                            // shoppingCartComboItemArray.
                            shoppingCartComboItemArray[personalizeImagePosition].personalizeProductParams = personalizeProductParams
                        }
                        for(shoppingCartComboItem in shoppingCartComboItemArray) {
                            // An empty type marks a combo item the user never personalized; it
                            // gets a placeholder so every item carries params.
                            if(shoppingCartComboItem.personalizeProductParams.type.isEmpty()){
                                //Cargar imagen vacia
                                val originBitmap = BitmapFactory.decodeResource(resources, R.drawable.placeholder_for_personalization)
                                // The copy takes the placeholder's size and config, so both
                                // bitmaps have the same dimensions.
                                val bitmap: Bitmap = Bitmap.createBitmap(
                                    originBitmap.width,
                                    originBitmap.height,
                                    originBitmap.config
                                )
                                val canvas = Canvas(bitmap)
                                // White is painted first so transparent areas of the placeholder
                                // end up white instead of black once compressed to JPEG, which has
                                // no alpha.
                                canvas.drawColor(Color.WHITE)
                                canvas.drawBitmap(
                                    originBitmap,
                                    0f,
                                    0f,
                                    null
                                )
                                // The same Base64 JPEG at quality 100 fills both image slots of
                                // the placeholder params.
                                val base64Data = ImageUtils.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, 100)

                                // Text fields stay empty and the last value is 0; the type is
                                // copied from the item's combo customization param.
                                shoppingCartComboItem.personalizeProductParams = PersonalizeProductParams("","",
                                    "", base64Data, base64Data, shoppingCartComboItem.comboCustomizationParam.customParams.type,
                                    0)
                            }
                        }
                        shoppingCartProduct.shoppingCartComboItems = shoppingCartComboItemArray
                    }
                }

                //Analiza si hay productos adicionales a comprar
                val additionalArrayList: ArrayList<Product> = ArrayList()
                // Only selected additionals are added, each as its own entry in additionalList
                // with quantity 1.
                if (additionals != null && additionals!!.size > 0) {
                    //Solo se obtienen los seleccionados
                    additionalArrayList.addAll(additionals!!.filter(Product::selected))
                    for (additional in additionalArrayList) { //Se insertan al array
                        val shoppingCartAdditional = ShoppingCartProduct()
                        shoppingCartAdditional.id = additional.id ?: ""
                        shoppingCartAdditional.sku =
                            additional.sku ?: ""
                        shoppingCartAdditional.name =
                            additional.name ?: ""
                        shoppingCartAdditional.quantity = 1
                        shoppingCartProduct.additionalList.add(shoppingCartAdditional)
                    }
                }

                //Agrega un producto
                shoppingCart.productList.add(shoppingCartProduct)

                //Se asignan al envío la tienda y la ciudad guardadas en la sesión.
                val shipping = listener.provideHomeActivity().shoppingCart.shipping
                // The store fields take the session's state id and name.
                shipping.storeId = SessionManager.getStateId()
                shipping.cityId = SessionManager.getCityId()
                shipping.storeName = SessionManager.getStateName()
                shipping.cityName = SessionManager.getCityName()
                // The shipping object is taken by reference from the home activity's cart, so the
                // fields above also change that cart.
                shoppingCart.shipping = shipping

                //Se arma el fragment del listener se maneja la respuesta.
                val shoppingCartFragment = ShoppingCartFragmentLegacy()
                // The arguments are built from a fresh, empty ShoppingCart rather than from the
                // cart assembled above.
                shoppingCartFragment.arguments =
                    ShoppingCartFragmentLegacy.getArgs(ShoppingCart().toString())

                // The result listener gets both the product and the cart fragment, so it can act
                // once the cart request finishes.
                listener.provideHomeActivity()
                    .shoppingCart(
                        1,
                        shoppingCart,
                        ShoppingCartResultListener(
                            this@DetailProductFragment,
                            shoppingCartProduct,
                            shoppingCartFragment
                        ),
                        false
                    )
            }

            override fun onError() {
                // The loading indicator is hidden before the warning dialog, so it does not stay
                // over the dialog.
                hideLoading()

                showDialog(
                    listener.provideHomeActivity() as Activity,
                    getString(R.string.converterrors_general),
                    getString(R.string.detail_product_cant_prepare_personalize_product_string),
                    Constants.DIALOG_ICONS.WARNING,
                )
            }
        })
    }

    /**
     * Logs one add-to-cart event for the main product and then one for each additional, all with
     * the same three parameters.
     */
    fun setAddToCartEvent(shoppingCartProduct: ShoppingCartProduct) {
        val params = Bundle()
        params.putString(AnalyticsHelper.Param.productId.value, shoppingCartProduct.id)
        params.putString(AnalyticsHelper.Param.productName.value, shoppingCartProduct.name)
        params.putString(AnalyticsHelper.Param.productSku.value, shoppingCartProduct.sku)
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddToCart, params)

        for (product in shoppingCartProduct.additionalList) {
            val params = Bundle()
            params.putString(AnalyticsHelper.Param.productId.value, product.id)
            params.putString(AnalyticsHelper.Param.productName.value, product.name)
            params.putString(AnalyticsHelper.Param.productSku.value, product.sku)
            AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddToCart, params)
        }
    }

    /**
     * Metodo para saber si el producto está disponible o no
     */
    private fun checkAvailability(){
        // A null productDetail counts as unavailable.
        if (productDetail != null && productDetail!!.available) {
            binding.fragmentDetailProductDeliveryDate?.visibility = View.VISIBLE
            binding.addToShoppingCarButton?.visibility = View.VISIBLE
            binding.textProductNotAvailable?.visibility = View.GONE
        }else{
            binding.fragmentDetailProductDeliveryDate?.visibility = View.GONE
            binding.addToShoppingCarButton?.visibility = View.GONE
            // Complements are hidden only in the unavailable branch; the available branch leaves
            // their visibility as it was.
            binding.fragmentDetailProductoComplementList?.visibility = View.GONE
            binding.fragmentDetailProductLayoutComplements?.visibility = View.GONE
            binding.textProductNotAvailable?.visibility = View.VISIBLE
        }
    }

}
