/*
 * Holds one cart line read from JSON with Gson: price data, quantity, availability, nested add-on
 * products, combo items and customization params. It exposes this line through
 * ShoppingCartProductDataModel. Nullable backing fields are normalised in the getters: the flags
 * become false, and a missing picture becomes an empty string. Add-on products use this same
 * class, so a product can carry a tree of further products. Name, price, discount, full price,
 * currency, availability and subtotal have no setter here.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ComboCustomizationParamDataModel
import com.zenranix.data.repository.entities.models.RestrictedMessageDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartComboItemDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartProductDataModel
import com.google.gson.annotations.SerializedName

/**
 * Shopping cart product entity
 */
class ShoppingCartProduct : ShoppingCartProductDataModel {
    private var _id: String = ""

    private var _sku: String = ""

    private var _name: String = ""

    private var _price: Double = 0.0

    private var _discount: Double = 0.0

    @SerializedName("full_price")
    private var _fullPrice: Double = 0.0

    private var _currency: String = ""

    private var _picture: String? = ""

    private var _quantity: Int = 0

    private var _subtotal: Double = 0.0

    private var _available: Boolean = false

    /**
     * Nullable so that a JSON null can be stored; getIsAdditional maps null to false.
     */
    @SerializedName("is_additional")
    private var _isAdditional: Boolean? = false

    /**
     * Add-on products of the same type; getAdditionals returns this list as data models without
     * copying.
     */
    private var _additionalList: List<ShoppingCartProduct> = ArrayList()

    private var _restrictedMessage: RestrictedMessage? = RestrictedMessage()

    private var _shoppingCartComboItems: List<ShoppingCartComboItem> = ArrayList()

    @SerializedName(value = "is_combo") private var _isCombo: Boolean? = false

    @SerializedName(value = "is_customizable") private var _isCustomizable: Boolean? = false

    /**
     * A single list owned by this product. Its setter copies elements in instead of replacing the
     * reference, so the object from getComboCustomizationParams stays the same live list across
     * later set calls.
     */
    private var _comboCustomizationParams = ArrayList<ComboCustomizationParam>()

    override fun getId(): String {
        return _id
    }

    fun setId(data: String) {
        _id = data
    }

    override fun getSku(): String {
        return _sku
    }

    fun setSku(data: String) {
        _sku = data
    }

    override fun getName(): String {
        return _name
    }

    override fun getPrice(): Double {
        return _price
    }

    override fun getDiscount(): Double {
        return _discount
    }

    override fun getFullPrice(): Double {
        return _fullPrice
    }

    override fun getCurrency(): String {
        return _currency
    }

    override fun getPicture(): String {
        // Treats both a real null and the literal text "null" as no picture: "null" gives "", and
        // "img.png" is returned as is.
        return if (_picture != null && _picture != "null") _picture!! else ""
    }

    override fun isAvailable(): Boolean {
        return _available
    }

    override fun getQuantity(): Int {
        return _quantity
    }

    fun setQuantity(data: Int) {
        _quantity = data
    }

    override fun getSubtotal(): Double {
        return _subtotal
    }

    override fun getAdditionals(): List<ShoppingCartProductDataModel> {
        return _additionalList
    }

    fun setAdditionalList(data: List<ShoppingCartProduct>) {
        _additionalList = data
    }

    /**
     * A null flag read as false; getIsCombo and getIsCustomizable follow the same rule.
     */
    override fun getIsAdditional(): Boolean {
        return _isAdditional ?: false
    }

    private var _personalizationProductParams: PersonalizationProductParams = PersonalizationProductParams()
    /**
     * Defaults to a new empty instance, so this getter has no null case.
     */
    override fun getPersonalizationProductParams(): PersonalizationProductParams = _personalizationProductParams
    fun setPersonalizationProductParams(value: PersonalizationProductParams) { _personalizationProductParams = value }

    override fun getShoppingCartComboItems(): List<ShoppingCartComboItemDataModel> {
        return _shoppingCartComboItems
    }

    fun setShoppingCartComboItems(data: List<ShoppingCartComboItem>) {
        _shoppingCartComboItems = data
    }

    override fun getComboCustomizationParams(): List<ComboCustomizationParamDataModel> {
        return _comboCustomizationParams
    }

    fun setComboCustomizationParams(data: List<ComboCustomizationParam>) {
        // Clearing first means the list ends up holding exactly the elements of data. Passing an
        // empty list empties it. The caller's list is not kept, so later changes to it do not
        // reach this product.
        _comboCustomizationParams.clear()
        _comboCustomizationParams.addAll(data)
    }

    override fun getIsCombo(): Boolean {
        return _isCombo ?: false
    }

    override fun getIsCustomizable(): Boolean {
        return _isCustomizable ?: false
    }

    override fun toString(): String {
        // Each add-on is rendered through its own toString and followed by ", ", so nested add-ons
        // are printed recursively.
        var additionalListString = StringBuilder()

        if (_additionalList != null && _additionalList.size > 0) {
            for (item in _additionalList) {
                additionalListString.append(item).append(", ")
            }
        }

        // Combo items, customization params, personalization, flags and the restricted message are
        // left out of this text.
        return "ShoppingCartProduct: {ID: $_id " +
                ", sku: $_sku" +
                ", name: $_name" +
                ", price: $_price" +
                ", discount: $_discount" +
                ", fullprice: $_fullPrice" +
                ", currency: $_currency" +
                ", picture: $_picture" +
                ", available: $_available" +
                ",quantity: $_quantity" +
                ", subtotal: $_subtotal" +
                ", additionallist:$additionalListString" +
                "}"
    }

    override fun getRestrictedMessage(): RestrictedMessageDataModel {
        // Falls back to a new empty RestrictedMessage when the field holds null.
        return _restrictedMessage ?: RestrictedMessage()
    }

    fun setRestrictedMessage(value: RestrictedMessage) {
        _restrictedMessage = value
    }
}
