/*
 * Builds the app ProductDetail from a domain product by copying plain fields and handing each
 * nested part to its own mapper: images, additionals, temporality, custom params, restricted
 * message and combo customization params. The class's companion holds a static XOR string decoder
 * built like the one in OriginItemMaper but with keys 0x1d and 0x0d.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.ProductDetail
import com.zenranix.domain.repository.models.DomProductDetail

class ProductDetailMapper {

    companion object{
        // Decodes in place, walking from the end with two alternating XOR keys
        @JvmStatic
        fun decrypt(f:String):String {
            val r = CharArray(f.length)
            var c: Int
            // Starting at the last index and moving left, keys alternate: for length 4, indices 3
            // and 1 use 0x1d while 2 and 0 use 0x0d. The break stops the walk when an odd-length
            // string runs out after a 0x1d step.
            var i = f.length - 1
            while (i >= 0) {
                c = f[i].code xor 0x1d
                r[i] = c.toChar()

                if (--i < 0) {
                    break
                }

                c = f[i].code xor 0x0d
                r[i] = c.toChar()

                --i
            }

            return String(r)
        }
    }

    /**
     * ProductMapper, TemporalityMapper and RestrictedMesageMapper are created fresh on each call,
     * while the other nested mappers are objects used directly.
     */
    fun transform(domEntity: DomProductDetail): ProductDetail {
        // The !! after ProductMapper().transformList throws NullPointerException if it returns
        // null for the additionals, which aborts the whole conversion. restrictedLegend is stored
        // as restrictLegend and restrictedMessage as restrictedMesage, while the remaining plain
        // fields keep their names.
        return ProductDetail(
            id = domEntity.id,
            description = domEntity.description,
            images = ProductImageMapper.transformList(domEntity.images),
            additionals = ProductMapper().transformList(domEntity.additionals)!!,
            restrictedDates = domEntity.restrictedDates,
            restrictLegend = domEntity.restrictedLegend,
            sku = domEntity.sku,
            name = domEntity.name,
            price = domEntity.price,
            discount = domEntity.discount,
            priceOff = domEntity.priceOff,
            currency = domEntity.currency,
            temporality = TemporalityMapper().transform(domEntity.temporality),
            height = domEntity.height,
            width = domEntity.width,
            isCustomizable = domEntity.isCustomizable,
            pCategoryId = domEntity.pCategoryId,
            pCategoryName = domEntity.pCategoryName,
            available = domEntity.available,
            customParams = PersonalizeCustomParamsMapper.transform(domEntity.customParams),
            customizableDataRequired = domEntity.customizableDataRequired,
            restrictedMesage = RestrictedMesageMapper().transform(domEntity.restrictedMessage),
            isCombo = domEntity.isCombo,
            comboCustomizationParams = ComboCustomizationParamMapper.transformList(domEntity.comboCustomizationParam)
        )
    }
}
