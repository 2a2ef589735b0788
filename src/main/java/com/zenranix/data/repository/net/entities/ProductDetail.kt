/*
 * Full product detail mapped from JSON by Gson, implementing ProductDetailDataModel. It has
 * Product's basic fields plus description, additionals, images, restricted dates, legend,
 * availability, combo data and customization data. Each override reads a nullable private field
 * and falls back to empty text, zero, false, an empty collection or a new default object.
 * Additionals, images and restricted dates can be reassigned. Setters replace temporality,
 * customization params and the restricted message, or refill the combo list.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.ComboCustomizationParamDataModel
import com.zenranix.data.repository.entities.models.PersonalizeCustomizationParamsDataModel
import com.zenranix.data.repository.entities.models.ProductDataModel
import com.zenranix.data.repository.entities.models.ProductDetailDataModel
import com.zenranix.data.repository.entities.models.ProductImageDataModel
import com.zenranix.data.repository.entities.models.RestrictedMessageDataModel
import com.zenranix.data.repository.entities.models.TemporalityDataModel
import com.google.gson.annotations.SerializedName

class ProductDetail : ProductDetailDataModel
{
    @SerializedName("additionals")
    private var additionalsValue: ArrayList<ProductDataModel>? = null
    @SerializedName("description")
    private var descriptionValue: String? = null
    @SerializedName("id")
    private var idValue: String? = null
    @SerializedName("images")
    private var imagesValue: ArrayList<ProductImageDataModel>? = null
    @SerializedName("restrictedDates")
    private var restrictedDatesValue: HashMap<String,String>? = null
    // Unannotated, so it is read under its own field name.
    private var restricted_legend: String? = ""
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
    private var temporalityX: Temporality? = Temporality()
    @SerializedName("height")
    private var heightValue:String? = ""
    @SerializedName("width")
    private var widthValue:String? = ""
    @SerializedName("pcategoria_id")
    private var pcategoriaIdValue:String? = ""
    @SerializedName("pcategoria_name")
    private var pcategoriaNameValue:String? = ""
    @SerializedName("is_customizable")
    private var isCustomizableValue: Boolean? = false
    // Read under its own field name. It starts as a default PersonalizeCustomizationParams, which
    // customizationParams returns until the setter replaces it.
    private var customization_params:PersonalizeCustomizationParams = PersonalizeCustomizationParams()
    @SerializedName("available")
    private var availableValue: Boolean? = false
    @SerializedName("restrictedMessage")
    private var restrictedMessageValue: RestrictedMessage? = RestrictedMessage()
    // A val list: setComboCustomizationParams clears and refills this same object, and
    // comboCustomizationParams returns it directly.
    @SerializedName("comboCustomizationParams")
    private val comboCustomizationParamsList = ArrayList<ComboCustomizationParam>()

    @SerializedName("customizable_data_required")
    private var customizableDataRequiredValue: Boolean? = false
    // Both flags read as false when missing or null.
    @SerializedName("is_combo")
    private var isComboValue: Boolean? = false
    //region Implement DataModel
    override var additionals: ArrayList<ProductDataModel>
        get() = additionalsValue ?: ArrayList()
        set(value) { additionalsValue = value }

    override val description: String
        get() = descriptionValue ?: ""

    override val id: String
        get() = idValue ?: ""

    // While imagesValue is null, each read returns a new empty list, so items added to it are not
    // kept. The same holds for additionals and restrictedDates. Assign through the setter to keep
    // a collection.
    override var images: ArrayList<ProductImageDataModel>
        get() = imagesValue ?: ArrayList()
        set(value) { imagesValue = value }

    override var restrictedDates: HashMap<String, String>
        get() = restrictedDatesValue ?: HashMap()
        set(value) { restrictedDatesValue = value }

    override val restrictLegend: String
        get() {
            // Returns empty text for null, empty or the literal text "null". Any other legend is
            // returned unchanged.
            return if(restricted_legend?.isNotEmpty() == true && restricted_legend != "null"){
                // The check above already rules out null; the fallback only satisfies the nullable
                // type.
                restricted_legend ?: ""
            }else ""
        }

    override val sku: String
        get() = skuValue ?: ""

    override val name: String
        get() = nameValue ?: ""

    override val price: Double
        get() = priceValue ?: 0.0

    override val discount: Double
        get() = discountValue ?: 0.0

    // priceOff is writable, unlike price and discount.
    override var priceOff: Double
        get() = priceOffValue ?: 0.0
        set(value) { priceOffValue = value }

    override val currency: String
        get() = currencyValue ?: ""

    // While temporalityX is null, each read builds a new Temporality, so changes made to it are
    // not kept.
    override val temporality: TemporalityDataModel
        get() =temporalityX ?: Temporality()

    override val height:String
         get() = heightValue?:""

    override val width: String
        get() = widthValue?:""

    override val pCategoryId: String
        get() = pcategoriaIdValue?: ""
    override val pCategoriyName: String
        get() = pcategoriaNameValue?: ""
    override var isCustomizable: Boolean
        get() = isCustomizableValue ?: false
        set(value) { isCustomizableValue = value }

    override val customizableDataRequired: Boolean
        get() = customizableDataRequiredValue ?: false

    override val isCombo: Boolean
        get() = isComboValue ?: false

    override val comboCustomizationParams: List<ComboCustomizationParamDataModel>
        get() = comboCustomizationParamsList

    override val customizationParams: PersonalizeCustomizationParamsDataModel
        get() = customization_params

    // Reads the available key; a missing or null value counts as not available.
    override val isAvailable:Boolean
        get() = availableValue?:false

    // As with temporality, a null backing value yields a fresh RestrictedMessage on each read.
    override val restrictedMessage: RestrictedMessageDataModel
        get() = restrictedMessageValue?: RestrictedMessage()

    //endregion
    //region Setter
    fun setTemporality(value:Temporality){temporalityX =value}

    fun setCustomizationParams(value:PersonalizeCustomizationParams){customization_params =  value }

    fun setRestrictedMessage(value:RestrictedMessage){restrictedMessageValue = value}

    // Clears before adding, so afterwards the list holds only data. Passing the list from
    // comboCustomizationParams would leave it empty, since it is this same list.
    fun setComboCustomizationParams(data: List<ComboCustomizationParam>){
            comboCustomizationParamsList.clear()
            comboCustomizationParamsList.addAll(data)
        }
    //endregion
}
