/*
 * Catalog product mapped from JSON by Gson and exposed through ProductDataModel. Each JSON value
 * lands in a nullable private field. The matching override reads it with a fallback of empty text,
 * zero, false or a new default object, so a missing value reads as a default. Price off, image URL
 * and the customizable flag are writable. Setters replace temporality and the restricted message
 * or refill the attribute list.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ProductDataModel
import com.zenranix.data.repository.entities.models.RestrictedMessageDataModel
import com.zenranix.data.repository.entities.models.TemporalityDataModel
import com.google.gson.annotations.SerializedName

class Product : ProductDataModel
{
    // Starts as null rather than empty text, but the id getter still returns empty text in either
    // case.
    @SerializedName("id")
    private var idValue: String? = null
    @SerializedName("sku")
    private var skuValue: String? = ""
    @SerializedName("name")
    private var nameValue: String? = ""
    @SerializedName("price")
    private var priceValue: Double? = 0.0
    @SerializedName("discount")
    private var discountValue: Double? = 0.0
    @SerializedName("priceOff")
    private var priceOffValue: Double? = 0.0
    @SerializedName("currency")
    private var currencyValue: String? = ""
    @SerializedName("imageURL")
    private var imageURLValue: String? = ""
    // Unannotated, so its JSON key is its own field name. While it is null, the temporality getter
    // builds a new Temporality on each read, so changes made to that returned object are not kept.
    private var temporalityX: Temporality? = Temporality()
    @SerializedName("height")
    private var heightValue:String?=""
    @SerializedName("width")
    private var widthValue:String?=""
    // These snake_case keys feed the pCategoryId and pCategoriyName getters below.
    @SerializedName("pcategoria_id")
    private var pcategoriaIdValue:String?=""
    @SerializedName("pcategoria_name")
    private var pcategoriaNameValue:String?=""
    @SerializedName("is_customizable")
    private var isCustomizableValue: Boolean? = false
    @SerializedName("workshop_order")
    private var workshopOrderValue: Int? = 0
    // Fixed list that setAttributes clears and refills. The list returned by attributes is this
    // same object, so it shows later changes.
    private val attributeIdList:ArrayList<String> = ArrayList()
    @SerializedName("restrictedMessage")
    private var restrictedMessageValue: RestrictedMessage? = RestrictedMessage()
    //region Implement DataModel
    @SerializedName("addToCartButton")
    private var addToCartButtonValue: Boolean? = false
    override val id: String
        get() = idValue ?: ""

    override val sku: String
        get() = skuValue?: ""

    override val name: String
        get() = nameValue ?: ""

    override val price: Double
        get() = priceValue?: 0.0

    override val discount: Double
        get() = discountValue?: 0.0

    override var priceOff: Double
        get() = priceOffValue?: 0.0
        set(value){ priceOffValue = value }


    override val currency: String
        get() = currencyValue ?: ""

    override var imageUrl: String
        get() = imageURLValue ?: ""
        set(value) { imageURLValue = value }

    override val temporality: TemporalityDataModel
        get() = temporalityX ?: Temporality()

    override val height:String
        get() = heightValue?: ""

    override val width: String
        get() = widthValue?: ""

    override var isCustomizable: Boolean
        get() = isCustomizableValue ?: false
        set(value){ isCustomizableValue = value }

    override val workshopOrder:Int
        get() = workshopOrderValue ?:0
    override val pCategoryId:String
        get() = pcategoriaIdValue?: ""
    override val pCategoriyName:String
        get() = pcategoriaNameValue?: ""
    override val addToCartButton:Boolean
        get() = addToCartButtonValue ?: false
    override val restrictedMessage: RestrictedMessageDataModel
        get() = restrictedMessageValue ?: RestrictedMessage()

    override val attributes:List<String>
        get() = attributeIdList
    //endregion
    //region Setter
    fun setTemporality(value:Temporality){temporalityX = value}

    fun setRestrictedMessage(value:RestrictedMessage){restrictedMessageValue = value}

    // Clearing first means a second call replaces the contents rather than appending. Passing the
    // list obtained from attributes would leave it empty, since it is this same list.
    fun setAttributes(list:List<String>){
            attributeIdList.clear()
            attributeIdList.addAll(list)
    }
    //endregion
}
