/*
 * Builds a Product entity from a domain product by setting its mutable properties one by one.
 * Temporality and restricted-message conversion go to fresh TemporalityMapper and
 * RestrictedMesageMapper instances created for each product. transformList returns null for a null
 * input, unlike the other list mappers here, so callers must handle null.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.Product
import com.zenranix.domain.repository.models.DomProduct

class ProductMapper {


    fun transform(productDom: DomProduct): Product {

        val product = Product()

        product.id = productDom.id
        product.name = productDom.name
        product.currency = productDom.currency
        product.discount = productDom.discount
        product.imageURL = productDom.imageURL
        product.price = productDom.price
        product.priceOff = productDom.priceOff
        product.temporalityItem = TemporalityMapper().transform(productDom.temporality)
        product.sku = productDom.sku
        product.addToCartButton = productDom.addToCartButton
        product.isCustomizable = productDom.isCustomizable


        product.restrictedMessage = RestrictedMesageMapper().transform(productDom.restrictedMessage)

        // Attribute ids are appended to the list the new Product already holds rather than
        // assigned, so they add to whatever that list starts with.
        product.attributes.addAll(productDom.attributeIds)

        return product

    }

    fun transformList(list: List<DomProduct>?): ArrayList<Product>? {
        if (list == null)
            return null

        val productList = arrayListOf<Product>()
        list.forEach {
            productList.add(
                    transform(it)
            )

        }

        return productList
    }

    companion object {
        // Walks from the end, XOR-ing chars alternately with 0x7d and 0x33.
        @JvmStatic
        fun decode(input: String): String {
            val c = CharArray(input.length)
            var i = input.length - 1
            // Keys alternate by distance from the end, so the string's length decides which key
            // the first character gets. For length 3, indexes 2 and 0 use 0x7d and index 1 uses
            // 0x33; for length 2, index 1 uses 0x7d and index 0 uses 0x33.
            while (i >= 0) {
                c[i] = (input[i].code xor 0x7d).toChar()
                if (i - 1 < 0)
                    break
                c[i - 1] = (input[i - 1].code xor 0x33).toChar()
                i -= 2
            }
            return String(c)
        }
    }

}
