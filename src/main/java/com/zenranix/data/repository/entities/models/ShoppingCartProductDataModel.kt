package com.zenranix.data.repository.entities.models

import com.zenranix.data.repository.net.entities.PersonalizationProductParams

/**
 * One cart line. The additionals and combo fields are nullable, so callers must handle null as
 * well as an empty list.
 */
interface ShoppingCartProductDataModel {
    val id: String
    val sku: String
    val price: Double
    val fullPrice: Double
    val discount: Double
    val subtotal: Double
    val name: String
    val picture: String
    val quantity: Int
    /**
     * The add-on, customizable and combo flags are methods rather than properties, so every
     * implementer supplies them.
     */
    fun getIsAdditional(): Boolean
    fun getIsCustomizable(): Boolean
    val personalizationProductParams: PersonalizationProductParams?
    val additionals: List<ShoppingCartProductDataModel>?
    val currency: String
    fun getIsCombo(): Boolean
    /**
     * Combo items and combo customization params appear together on combo lines. Both are mutable
     * and both can be null.
     */
    val shoppingCartComboItems: MutableList<ShoppingCartComboItemDataModel>?
    val comboCustomizationParams: MutableList<ComboCustomizationParamDataModel>?
    val restrictedMessage: RestrictedMessageDataModel
    /**
     * Availability is exposed per line, so one cart can hold both available and unavailable lines.
     */
    val isAvailable: Boolean
}
