/*
 * Turns Gson JsonObject responses from the network layer into the app's data-model types: payment
 * providers, orders, product lists and details, banners, categories, store location, shopping
 * cart, reward points and product filters. Every function sits in the companion object and keeps
 * no state, so calls can come in any order and share nothing but their input. Most functions let
 * Gson map a whole node first, then patch what Gson cannot fill: ids from object keys, https
 * schemes on image URLs, priceOff from price and discount, and nested customization, font and area
 * blocks rebuilt by hand. Optional fields are read through the sibling JsonParser helper, usually
 * with an empty JsonObject or JsonArray passed as the fallback. The product, category, detail and
 * cart paths repeat the same picture, temporality, attribute and customization steps, so a change
 * to one usually needs the same change in the others.
 */
package com.zenranix.data.repository.net.parsers

import android.net.Uri
import com.zenranix.data.repository.entities.models.BannerDataModel
import com.zenranix.data.repository.entities.models.CategoryDataModel
import com.zenranix.data.repository.entities.models.OrderDataModel
import com.zenranix.data.repository.entities.models.PaymentProviderDataModel
import com.zenranix.data.repository.entities.models.ProductDataModel
import com.zenranix.data.repository.entities.models.ProductDetailDataModel
import com.zenranix.data.repository.entities.models.ProductFilterDataModel
import com.zenranix.data.repository.entities.models.RewardPointEarnedDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
import com.zenranix.data.repository.entities.models.StoreByCoordsDataModel
import com.zenranix.data.repository.net.entities.Banner
import com.zenranix.data.repository.net.entities.Category
import com.zenranix.data.repository.net.entities.City
import com.zenranix.data.repository.net.entities.ComboCustomizationParam
import com.zenranix.data.repository.net.entities.DeferredPayment
import com.zenranix.data.repository.net.entities.Order
import com.zenranix.data.repository.net.entities.OrderWithNoDetail
import com.zenranix.data.repository.net.entities.PaymentProvider
import com.zenranix.data.repository.net.entities.PersonalizationProductParams
import com.zenranix.data.repository.net.entities.PersonalizeArea
import com.zenranix.data.repository.net.entities.PersonalizeCustomizationParams
import com.zenranix.data.repository.net.entities.PersonalizeFont
import com.zenranix.data.repository.net.entities.PersonalizeParams
import com.zenranix.data.repository.net.entities.Product
import com.zenranix.data.repository.net.entities.ProductDetail
import com.zenranix.data.repository.net.entities.ProductFilter
import com.zenranix.data.repository.net.entities.ProductFilterAttribute
import com.zenranix.data.repository.net.entities.ProductImage
import com.zenranix.data.repository.net.entities.RestrictedMessage
import com.zenranix.data.repository.net.entities.RewardCoupon
import com.zenranix.data.repository.net.entities.RewardPointEarned
import com.zenranix.data.repository.net.entities.SelfService
import com.zenranix.data.repository.net.entities.SelfServiceAction
import com.zenranix.data.repository.net.entities.ShoppingCart
import com.zenranix.data.repository.net.entities.ShoppingCartComboItem
import com.zenranix.data.repository.net.entities.ShoppingCartProduct
import com.zenranix.data.repository.net.entities.Store
import com.zenranix.data.repository.net.entities.StoreByCoords
import com.zenranix.data.repository.net.entities.Subcategory
import com.zenranix.data.repository.net.entities.Temporality
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Has no instance members; callers use the companion functions directly, such as
 * ModelParser.toOrder(response).
 */
class ModelParser {


    companion object {

        /**
         * providerType selects one group: 1 deposit_bank, 2 credit, 3 debit, 4 oxxopay, 5 stores,
         * 6 paypal, 8 spei. Any other value, 7 included, falls to the else branch and concatenates
         * every group. For example 4 returns only the oxxopay entries, while 0 returns all seven
         * groups joined.
         */
        fun toPaymentProviderList(response: JsonObject, providerType: Int) : List<PaymentProviderDataModel>{
            // The list is built as PaymentProviderDataModel so that the PaymentProvider lists from
            // the group readers can be added in one pass.
            val paymentProviderList = ArrayList<PaymentProviderDataModel>()
            when (providerType) {
                1 -> paymentProviderList.addAll(toDepositBankProviderList(response))
                2 -> paymentProviderList.addAll(toCreditProviderList(response))
                3 -> paymentProviderList.addAll(toDebitProviderList(response))
                4 -> paymentProviderList.addAll(toOxxoPayProviderList(response))
                5 -> paymentProviderList.addAll(toStoresProviderList(response))
                6 -> paymentProviderList.addAll(toPaypalProviderList(response))
                8 -> paymentProviderList.addAll(toSPEIProviderList(response))
                else -> {
                    // The order of these calls fixes the order of providers in the merged list:
                    // deposit_bank first, spei last.
                    paymentProviderList.addAll(toDepositBankProviderList(response))
                    paymentProviderList.addAll(toCreditProviderList(response))
                    paymentProviderList.addAll(toDebitProviderList(response))
                    paymentProviderList.addAll(toOxxoPayProviderList(response))
                    paymentProviderList.addAll(toStoresProviderList(response))
                    paymentProviderList.addAll(toPaypalProviderList(response))
                    paymentProviderList.addAll(toSPEIProviderList(response))
                }
            }
            return paymentProviderList
        }

        /**
         * Each element of the deposit_bank array is mapped by Gson to a PaymentProvider, tagged
         * with its group and given a normalized image URL; the six readers below repeat these
         * steps with their own key, so providerType always equals the array key the element came
         * from.
         */
        fun toDepositBankProviderList(response : JsonObject): List<PaymentProvider> {
            val list = ArrayList<PaymentProvider>()
            val paymentProviderArray = JsonParser.optJsonArray(response,"deposit_bank", JsonArray())
            paymentProviderArray.forEach { paymentProviderJson ->
                val paymentProviderOBJ = Gson().fromJson<PaymentProvider>(paymentProviderJson,PaymentProvider::class.java)
                // The tag overwrites whatever Gson set, so a merged list from the else branch
                // above still records which group each provider came from.
                paymentProviderOBJ.providerType = "deposit_bank"
                // The normalized URL replaces the raw value in place, so callers only see the
                // https form.
                paymentProviderOBJ.image = checkImageUrl(paymentProviderOBJ.image)
                list.add(paymentProviderOBJ)
            }
            return list
        }

        /**
         * Same steps as toDepositBankProviderList, for the credit array, tagged credit.
         */
        fun toCreditProviderList(response : JsonObject): List<PaymentProvider> {
            val list = ArrayList<PaymentProvider>()
            val paymentProviderArray = JsonParser.optJsonArray(response,"credit", JsonArray())
            paymentProviderArray.forEach { paymentProviderJson ->
                val paymentProviderOBJ = Gson().fromJson<PaymentProvider>(paymentProviderJson,PaymentProvider::class.java)
                paymentProviderOBJ.providerType = "credit"
                paymentProviderOBJ.image = checkImageUrl(paymentProviderOBJ.image)
                list.add(paymentProviderOBJ)
            }
            return list
        }

        /**
         * Same steps as toDepositBankProviderList, for the debit array, tagged debit.
         */
        fun toDebitProviderList(response : JsonObject): List<PaymentProvider> {
            val list = ArrayList<PaymentProvider>()
            val paymentProviderArray = JsonParser.optJsonArray(response,"debit", JsonArray())
            paymentProviderArray.forEach { paymentProviderJson ->
                val paymentProviderOBJ = Gson().fromJson<PaymentProvider>(paymentProviderJson,PaymentProvider::class.java)
                paymentProviderOBJ.providerType = "debit"
                paymentProviderOBJ.image = checkImageUrl(paymentProviderOBJ.image)
                list.add(paymentProviderOBJ)
            }
            return list
        }

        /**
         * Same steps as toDepositBankProviderList, for the stores array, tagged stores.
         */
        fun toStoresProviderList(response : JsonObject): List<PaymentProvider> {
            val list = ArrayList<PaymentProvider>()
            val paymentProviderArray = JsonParser.optJsonArray(response,"stores", JsonArray())
            paymentProviderArray.forEach { paymentProviderJson ->
                val paymentProviderOBJ = Gson().fromJson<PaymentProvider>(paymentProviderJson,PaymentProvider::class.java)
                paymentProviderOBJ.providerType = "stores"
                paymentProviderOBJ.image = checkImageUrl(paymentProviderOBJ.image)
                list.add(paymentProviderOBJ)
            }
            return list
        }

        /**
         * Same steps as toDepositBankProviderList, for the paypal array, tagged paypal.
         */
        fun toPaypalProviderList(response : JsonObject): List<PaymentProvider> {
            val list = ArrayList<PaymentProvider>()
            val paymentProviderArray = JsonParser.optJsonArray(response,"paypal", JsonArray())
            paymentProviderArray.forEach { paymentProviderJson ->
                val paymentProviderOBJ = Gson().fromJson<PaymentProvider>(paymentProviderJson,PaymentProvider::class.java)
                paymentProviderOBJ.providerType = "paypal"
                paymentProviderOBJ.image = checkImageUrl(paymentProviderOBJ.image)
                list.add(paymentProviderOBJ)
            }
            return list
        }

        /**
         * Same steps as toDepositBankProviderList, for the oxxopay array, tagged oxxopay.
         */
        fun toOxxoPayProviderList(response : JsonObject): List<PaymentProvider> {
            val list = ArrayList<PaymentProvider>()
            val paymentProviderArray = JsonParser.optJsonArray(response,"oxxopay", JsonArray())
            paymentProviderArray.forEach { paymentProviderJson ->
                val paymentProviderOBJ = Gson().fromJson<PaymentProvider>(paymentProviderJson,PaymentProvider::class.java)
                paymentProviderOBJ.providerType = "oxxopay"
                paymentProviderOBJ.image = checkImageUrl(paymentProviderOBJ.image)
                list.add(paymentProviderOBJ)
            }
            return list
        }

        /**
         * Same steps as toDepositBankProviderList, for the spei array, tagged spei.
         */
        fun toSPEIProviderList(response : JsonObject): List<PaymentProvider> {
            val list = ArrayList<PaymentProvider>()
            val paymentProviderArray = JsonParser.optJsonArray(response,"spei", JsonArray())
            paymentProviderArray.forEach { paymentProviderJson ->
                val paymentProviderOBJ = Gson().fromJson<PaymentProvider>(paymentProviderJson,PaymentProvider::class.java)
                paymentProviderOBJ.providerType = "spei"
                paymentProviderOBJ.image = checkImageUrl(paymentProviderOBJ.image)
                list.add(paymentProviderOBJ)
            }
            return list
        }

        // Prefixes image URLs that lack "https://" with the "https:" scheme
        fun checkImageUrl(image: String) : String {
            return if(!image.contains("https://")) {
                "https:"+image
            } else image
        }

        /**
         * The concrete order type follows the shape of OrderDetail: an array gives Order, and
         * anything else, whether object, null or absent, gives OrderWithNoDetail. Gson fills the
         * bulk of either type; the function then rebuilds the self-service action list and the
         * deferred payment plan from keyed objects and attaches them to the built order.
         */
        fun toOrder(response : JsonObject): OrderDataModel {
            val order: OrderDataModel = when (response.get("OrderDetail") is JsonArray) {
                true -> Gson().fromJson(response, Order::class.java)
                else -> Gson().fromJson(response, OrderWithNoDetail::class.java)
            }

            // The is JsonObject checks reject an absent, null or array SelfService or Action, so
            // the asJsonObject calls below cannot throw.
            if (response.get("SelfService") != null && response.get("SelfService") is JsonObject) {
                val selfServiceObject = response.get("SelfService").asJsonObject
                if (selfServiceObject.get("Action") != null && selfServiceObject.get("Action") is JsonObject) {
                    val actionObject = selfServiceObject.get("Action").asJsonObject
                    val actionList = ArrayList<SelfServiceAction>()
                    // Each key/value pair of Action becomes one SelfServiceAction, the key as
                    // action and the value string as title; {"cancel":"Cancel order"} gives action
                    // cancel with title Cancel order. Entries keep the JSON object's order.
                    actionObject.entrySet().forEach {
                        val key = it.key
                        val value = JsonParser.optString(actionObject, key)

                        // A new SelfServiceAction is created per entry, so no instance is shared
                        // between list positions.
                        val action = SelfServiceAction()
                        action.action = key
                        action.title = value
                        actionList.add(action)
                    }
                    // The list is attached only when it has entries and Gson produced a
                    // SelfService instance; an empty Action object or a missing SelfService on the
                    // order leaves it untouched.
                    if (actionList.size > 0 && order.selfService is SelfService) {
                        (order.selfService as SelfService).setActionList(actionList)
                    }
                }
            }

            if (response.has("DeferredPayment")) {
                if (response.get("DeferredPayment") is JsonArray) {
                    JsonParser.optJsonArray(response, "DeferredPayment", JsonArray()).size()
                }

                // Deferred payments come as an object keyed by period, such as
                // {"3":{"month":"100.00","total":"300.00"}}, which yields one DeferredPayment with
                // period 3, amount by month 100.00 and total 300.00, all kept as strings.
                if (response.get("DeferredPayment") is JsonObject) {
                    val deferredPaymentList = JsonParser.optJsonObject(response, "DeferredPayment")
                    val deferredPaymentArrayList =
                        ArrayList<DeferredPayment>()
                    deferredPaymentList?.run {
                        deferredPaymentList.keySet()?.run {
                            forEach { key ->
                                JsonParser.optJsonObject(deferredPaymentList, key, JsonObject())
                                    .run {
                                        // Inside apply, this@run names the period's JsonObject
                                        // rather than the DeferredPayment under construction,
                                        // which is why the labelled receiver is needed for the two
                                        // optString reads.
                                        val deferredPayment = DeferredPayment().apply {
                                            setPeriod(key)
                                            setAmountByMonth(
                                                JsonParser.optString(this@run, "month"))
                                            setTotal(
                                                JsonParser.optString(this@run, "total"))
                                        }
                                        // Periods are added in key order, so the plan's order
                                        // follows the response.
                                        deferredPaymentArrayList.add(deferredPayment)
                                    }
                            }
                        }
                    }

                    // The when smart-casts to the concrete type built above before calling
                    // setDefettedPayment; an empty period object still sets an empty list.
                    when (order) {
                        is Order -> order.setDefettedPayment(deferredPaymentArrayList)
                        is OrderWithNoDetail -> order.setDefettedPayment(deferredPaymentArrayList)
                    }

                }
            }

            return order
        }

        /**
         * Reads data.Product as an array and maps each element to a Product, then adds what Gson
         * cannot derive: the customizable flag, priceOff, temporality, restricted message,
         * thumbnail URL and attribute id list. One Product is returned per element, in response
         * order.
         */
        fun toProductListV3(response : JsonObject): List<ProductDataModel> {
            val productList = ArrayList<ProductDataModel>()

            val productsArray = JsonParser.optJsonArray(
                    JsonParser.optJsonObject(response, "data", JsonObject())
                , "Product", JsonArray())

            productsArray.forEach { json ->
                var product = Gson().fromJson(json, Product::class.java)
                // The safe cast gives null for a non-object element, which skips the blocks
                // guarded by productObject.
                val productObject = json as? JsonObject

                productObject?.run {
                    // Only the presence of a customization_params object is checked here; its
                    // contents are parsed only by toProductDetailV3.
                    if (JsonParser.optJsonObject(asJsonObject, "customization_params") != null)
                        product.isCustomizable = true
                }

                // priceOff is the price after subtracting the discount amount: price 250 and
                // discount 40 give 210.
                product.priceOff = product.price - product.discount

                // Temporality is mapped separately from its own object so its icon URL can be
                // rewritten before it is attached.
                if (JsonParser.optJsonObject(json.asJsonObject, "temporality") != null) {
                    val temporality =
                        Gson().fromJson<Temporality>(JsonParser.optJsonObject(json.asJsonObject, "temporality"),
                            Temporality::class.java)
                    temporality.icon_url = "https:${temporality.icon_url}"
                    product.setTemporality(temporality)
                }

                // The restricted message is mapped from its own object and attached only when that
                // object is present.
                if (JsonParser.optJsonObject(json.asJsonObject, "restricted_message") != null) {
                    val restrictedMessage = Gson().fromJson<RestrictedMessage>(JsonParser.optJsonObject(json.asJsonObject, "restricted_message"),RestrictedMessage::class.java)
                    product.setRestrictedMessage(restrictedMessage)
                }

                // The size check guards the [0] index: only a non-empty pictures array sets
                // imageUrl, taken from the store field of the first picture, otherwise imageUrl
                // keeps what Gson gave it.
                if ((JsonParser.optJsonArray(json.asJsonObject, "pictures")?.size() ?: 0) > 0)
                    product.imageUrl = JsonParser.optJsonArray(json.asJsonObject,"pictures", JsonArray())[0].asJsonObject.get("store").asString

                // attribute_ids is an object, and this function collects its keys as attribute
                // ids, so {"7":1,"9":1} gives [7, 9]; the category and detail parsers collect the
                // values instead.
                if (productObject?.run {
                        JsonParser.optJsonObject(
                            asJsonObject,
                            "attribute_ids"
                        )
                    } != null)
                    JsonParser.optJsonObject(productObject.asJsonObject, "attribute_ids", JsonObject())
                        ?.let {
                            // An empty attribute_ids object sets nothing, leaving the attribute
                            // list as Gson built it.
                            when(it.entrySet().size > 0) {
                                true -> {
                                    val attributeList = ArrayList<String>()
                                    it.entrySet().forEach {
                                        attributeList.add(it.key)
                                    }
                                    product.setAttributes(attributeList)
                                }
                                else -> {}
                            }
                        }

                // Each product is added after all of its patches, so callers never see a partly
                // patched entry.
                productList.add(product)
            }
            return productList
        }

        /**
         * Returns data.Banner mapped by Gson, or a default-constructed Banner when that object is
         * missing, so the caller always gets a Banner.
         */
        fun toBanner(response : JsonObject): BannerDataModel {
            val bannerOBJ = JsonParser.optJsonObject(JsonParser.optJsonObject(response, "data", JsonObject()),"Banner")

            return if(bannerOBJ != null) {
                Gson().fromJson(bannerOBJ, Banner::class.java)
            } else Banner()
        }

        /**
         * data is an object keyed by category id; each value carries a name and a subcategories
         * object keyed by subcategory id. The counter i numbers subcategories across all
         * categories rather than per category, and a startCategory other than 1 pulls a matching
         * subcategory to the front as a one-item category of its own.
         */
        fun toCategoryList(response : JsonObject, startCategory : Int): List<CategoryDataModel> {

            val data = JsonParser.optJsonObject(response, "data", JsonObject())
            val categoryList = ArrayList<CategoryDataModel>()
            // Shared position counter; it advances for every subcategory added, promoted copies
            // included.
            var i=0
            if (data != null) {
                for (categoriesJSON in data.entrySet()) {

                    // The cast throws ClassCastException when a category value is not an object.
                    val category = categoriesJSON.value as JsonObject
                    val catID = categoriesJSON.key
                    val catName = JsonParser.optString(category, "name")
                    val categoryToAdd = Category(catID, catName)

                    // A category without a subcategories object is still added, with an empty
                    // subcategory list.
                    val subcategories = JsonParser.optJsonObject(category, "subcategories")
                    if (subcategories  != null) {
                        for (subCategoriesJSON in subcategories.entrySet()) {
                            val subCategory = subCategoriesJSON.value as JsonObject
                            val subCatID = subCategoriesJSON.key
                            val subCatName = JsonParser.optString(subCategory, "name")

                            // a subcategory matching startCategory is also placed as its own category at the top
                            if (startCategory != 1) {
                                // Trace with startCategory 12 and one category holding
                                // subcategories 10 and 12: 10 gets position 0; 12 matches, so a
                                // category 12 with Subcategory(12, 1) goes to index 0, then the
                                // regular Subcategory(12, 2) is added. toInt throws
                                // NumberFormatException for a non-numeric key, but it runs only
                                // when startCategory is not 1.
                                if (startCategory == subCatID.toInt()) {
                                    val categoryToAdd1 = Category(subCatID, subCatName)
                                    categoryToAdd1.subcategoryList.add(
                                        Subcategory(
                                            subCatID,
                                            i,
                                            subCatName
                                        )
                                    )
                                    // Inserting at index 0 puts the promoted category before all
                                    // others; if several subcategories match, the last one found
                                    // ends up first.
                                    categoryList.add(0, categoryToAdd1)
                                    i++
                                }
                            }
                            // Every subcategory stays in its parent, so a promoted one appears
                            // twice with different positions.
                            categoryToAdd.subcategoryList.add(Subcategory(subCatID, i, subCatName))
                            i++
                        }
                    }
                    // Regular categories keep response order after any promoted entries.
                    categoryList.add(categoryToAdd)
                }
            }
            return categoryList
        }

        /**
         * data is an object of categories, each with a name and a products array; one Category is
         * returned per entry with its products parsed. The id comes from the second
         * underscore-separated part of the key, or from a running counter when the key has no
         * underscore.
         */
        fun toAdditionalCategories(response : JsonObject): List<CategoryDataModel> {

            val data = JsonParser.optJsonObject(response, "data", JsonObject())
            val categoryList = ArrayList<CategoryDataModel>()
            var htmlCatID = 0
            if (data != null) {
                for (categoriesJSON in data.entrySet()) {

                    val category = categoriesJSON.value as JsonObject
                    // the next id continues from the previous counter, not from the parsed key
                    val nextCatID = htmlCatID + 1
                    // Trace for keys cat_5, cat_9, misc: cat_5 gets id 5 and the counter becomes
                    // 1; cat_9 gets id 9 and the counter becomes 2; misc has no underscore, keeps
                    // the counter and gets id 2. The second part must be numeric or toInt throws
                    // NumberFormatException.
                    val catID = categoriesJSON.key.split("_")
                    if (catID.size > 1) htmlCatID = catID[1].toInt()
                    val catName = JsonParser.optString(category, "name")
                    val categoryToAdd = Category(htmlCatID.toString(), catName)
                    val jasonProduct = JsonParser.optJsonArray(category, "products")
                    // A category with a missing or empty products array is still returned, with no
                    // products.
                    if (jasonProduct != null && jasonProduct.size()>0){
                        jasonProduct.forEach { json ->
                            val product = Gson().fromJson(json,Product::class.java)
                            // These products get priceOff, temporality, imageUrl and attributes as
                            // in toProductListV3, but no isCustomizable flag and no restricted
                            // message.
                            product.priceOff = product.price - product.discount
                            if (JsonParser.optJsonObject(json.asJsonObject, "temporality") != null) {
                                val temporality = Gson().fromJson<Temporality>(
                                    JsonParser.optJsonObject(
                                    json.asJsonObject,
                                    "temporality"
                                ),
                                    Temporality::class.java
                                )
                                temporality.icon_url = "https:${temporality.icon_url}"
                                product.setTemporality(temporality)
                            }
                            // imageUrl comes from the store field of the first entry in pictures.
                            if (JsonParser.optJsonArray(json.asJsonObject, "pictures") != null)
                                product.imageUrl = JsonParser.optJsonArray(
                                    json.asJsonObject,
                                    "pictures",
                                    JsonArray()
                                )[0].asJsonObject.get("store").asString
                            if ((json as? JsonObject)?.run {
                                    JsonParser.optJsonObject(
                                        asJsonObject,
                                        "attribute_ids"
                                    )
                                } != null)
                                JsonParser.optJsonObject(
                                    (json as JsonObject).asJsonObject,
                                    "attribute_ids",
                                    JsonObject()
                                )
                                    ?.let {
                                        when (it.entrySet().size > 0) {
                                            true -> {
                                                val attributeList = ArrayList<String>()
                                                it.entrySet().forEach {
                                                    // Attribute values are collected as JSON text
                                                    // through toString, so a string value keeps its
                                                    // quotes: {"a":"7"} adds "7" with the quotes, while
                                                    // {"a":7} adds 7.
                                                    attributeList.add(it.value.toString())
                                                }
                                                product.setAttributes(attributeList)
                                            }
                                            else -> {}
                                        }
                                    }
                            // Products keep the order of the products array.
                            categoryToAdd.products.add(product)

                        }

                    }

                    categoryList.add(categoryToAdd)
                    // The counter moves by exactly one per entry whatever id was parsed, so parsed
                    // ids never feed into the ids of later keyless entries.
                    htmlCatID = nextCatID
                }
            }
            return categoryList
        }



        /**
         * Same key, counter and product rules as toAdditionalCategories; an empty data object
         * returns an empty list straight away.
         */
        fun toComplementCategoriesFromShoppingCart(shoppingCartIndex: String, response : JsonObject): List<CategoryDataModel> {

            val data = JsonParser.optJsonObject(response, "data", JsonObject())
            val categoryList = ArrayList<CategoryDataModel>()
            var htmlCatID = 0
            if (data != null && data.entrySet().size > 0) {
                for (categoriesJSON in data.entrySet()) {

                    val category = categoriesJSON.value as JsonObject
                    // the next id continues from the previous counter, not from the parsed key
                    val nextCatID = htmlCatID + 1
                    val catID = categoriesJSON.key.split("_")
                    // Same id rule as in toAdditionalCategories: the numeric second part of the
                    // key, or the counter when there is no underscore.
                    if (catID.size > 1) htmlCatID = catID[1].toInt()
                    val catName = JsonParser.optString(category, "name")
                    val categoryToAdd = Category(htmlCatID.toString(), catName)
                    val jasonProduct = JsonParser.optJsonArray(category, "products")
                    if (jasonProduct != null && jasonProduct.size()>0){
                        jasonProduct.forEach { json ->
                            val product = Gson().fromJson(json,Product::class.java)
                            // priceOff is price minus discount, as in the other product parsers.
                            product.priceOff = product.price - product.discount
                            if (JsonParser.optJsonObject(json.asJsonObject, "temporality") != null) {
                                val temporality = Gson().fromJson<Temporality>(
                                    JsonParser.optJsonObject(
                                        json.asJsonObject,
                                        "temporality"
                                    ),
                                    Temporality::class.java
                                )
                                temporality.icon_url = "https:${temporality.icon_url}"
                                product.setTemporality(temporality)
                            }
                            if (JsonParser.optJsonArray(json.asJsonObject, "pictures") != null)
                                product.imageUrl = JsonParser.optJsonArray(
                                    json.asJsonObject,
                                    "pictures",
                                    JsonArray()
                                )[0].asJsonObject.get("store").asString
                            if ((json as? JsonObject)?.run {
                                    JsonParser.optJsonObject(
                                        asJsonObject,
                                        "attribute_ids"
                                    )
                                } != null)
                                JsonParser.optJsonObject(
                                    (json as JsonObject).asJsonObject,
                                    "attribute_ids",
                                    JsonObject()
                                )
                                    ?.let {
                                        when (it.entrySet().size > 0) {
                                            true -> {
                                                val attributeList = ArrayList<String>()
                                                it.entrySet().forEach {
                                                    // As in toAdditionalCategories, attribute values are
                                                    // taken as JSON text.
                                                    attributeList.add(it.value.toString())
                                                }
                                                product.setAttributes(attributeList)
                                            }
                                            else -> {}
                                        }
                                    }
                            categoryToAdd.products.add(product)

                        }

                    }

                    categoryList.add(categoryToAdd)
                    // The counter advances by one per entry, as in toAdditionalCategories.
                    htmlCatID = nextCatID
                }
            }
            return categoryList
        }


        /**
         * Maps data.Product to a ProductDetail and rebuilds what Gson leaves incomplete:
         * customization parameters with fonts and area boundaries, temporality, restricted dates
         * and message, the image list, the RandomAdditional products that sit beside Product under
         * data, and per-item combo customization. An absent Product falls back to an empty
         * JsonObject, so Gson still yields a ProductDetail with default fields.
         */
        fun toProductDetailV3(response: JsonObject): ProductDetailDataModel {
            // Declared var because the combo block later reassigns it to the
            // combo_customization_params object; every other read of the product object must stay
            // above that reassignment.
            var productDetailOBJ = JsonParser.optJsonObject(
                    JsonParser.optJsonObject(response, "data", JsonObject())
                , "Product", JsonObject()) ?: JsonObject()

            val productDetail = Gson().fromJson(productDetailOBJ, ProductDetail::class.java)


            // priceOff is price minus discount: 180 with discount 30 gives 150.
            productDetail.priceOff = productDetail.price - productDetail.discount

            if (JsonParser.optJsonObject(productDetailOBJ.asJsonObject, "customization_params") != null) {
                val customizationParams = PersonalizeCustomizationParams()
                // type is copied from the customizationParams that Gson already filled rather than
                // read again from JSON, so the fresh PersonalizeCustomizationParams replaces
                // Gson's object while keeping its type.
                customizationParams.type = productDetail.customizationParams.type
                productDetail.isCustomizable = true
                val customizationOBJ = JsonParser.optJsonObject(productDetailOBJ.asJsonObject, "customization_params", JsonObject())
                val paramsOBJ = JsonParser.optJsonObject(customizationOBJ, "params", JsonObject())
                val fontsOBJ = JsonParser.optJsonObject(paramsOBJ, "fonts", JsonObject())
                // fonts is an object keyed by font name; each entry keeps its key as name and gets
                // fontPath from the last path segment of its url, so a url ending in
                // /fonts/bold.ttf gives bold.ttf, and a url without path segments gives an empty
                // fontPath.
                if (fontsOBJ.entrySet().size > 0) {
                    val fontsList = ArrayList<PersonalizeFont>()
                    for (item in fontsOBJ.entrySet()) {
                        val personalizeFontOBJ = JsonParser.optJsonObject(fontsOBJ, item.key)
                        if (personalizeFontOBJ != null) {
                            val personalizeFont = Gson().fromJson<PersonalizeFont>(personalizeFontOBJ, PersonalizeFont::class.java)
                            personalizeFont.name = item.key
                            // Uri.parse comes from the Android framework, so this path needs the
                            // Android runtime and does not run on a plain JVM.
                            val pathSegment = Uri.parse(personalizeFont.url).lastPathSegment
                            if (pathSegment == null) {
                                personalizeFont.fontPath = ""
                            } else {
                                personalizeFont.fontPath = pathSegment
                            }
                            fontsList.add(personalizeFont)
                        }
                    }
                    customizationParams.setFonts(fontsList)
                }
                // Gson maps params as a whole; area is then replaced only when it has a boundaries
                // object, with x, y and r read by optDouble and set explicitly, while without
                // boundaries the area keeps Gson's mapping.
                val params = Gson().fromJson<PersonalizeParams>(paramsOBJ, PersonalizeParams::class.java)
                val area = JsonParser.optJsonObject(paramsOBJ, "area")
                if (area != null) {
                    val areaBoundaries = JsonParser.optJsonObject(area, "boundaries")
                    if (areaBoundaries != null) {
                        val preConfArea = Gson().fromJson<PersonalizeArea>(area, PersonalizeArea::class.java)
                        val x = JsonParser.optDouble(areaBoundaries, "x")
                        val y = JsonParser.optDouble(areaBoundaries, "y")
                        val r = JsonParser.optDouble(areaBoundaries, "r")
                        preConfArea.setboundaryR(r)
                        preConfArea.setboundaryX(x)
                        preConfArea.setboundaryY(y)
                        params.setArea(preConfArea)
                    }
                }
                customizationParams.setParams(params)
                // setCustomizationParams replaces the Gson-built customization params with the
                // rebuilt ones.
                productDetail.setCustomizationParams(customizationParams)
            }

            if (JsonParser.optJsonObject(productDetailOBJ.asJsonObject, "temporality") != null) {
                val temporality = Gson().fromJson<Temporality>(JsonParser.optJsonObject(productDetailOBJ.asJsonObject,"temporality"), Temporality::class.java)
                temporality.icon_url = "https:${temporality.icon_url}"
                productDetail.setTemporality(temporality)
            }

            // restricted_dates become a map from each key to its app_legend text; see
            // getRestrictedDates.
            productDetail.restrictedDates = getRestrictedDates(productDetailOBJ)

            // The restricted message is attached only when its object is present, as in
            // toProductListV3.
            if (JsonParser.optJsonObject(productDetailOBJ.asJsonObject, "restricted_message") != null) {
                val restrictedMessage = Gson().fromJson<RestrictedMessage>(JsonParser.optJsonObject(productDetailOBJ.asJsonObject, "restricted_message"), RestrictedMessage::class.java)
                productDetail.setRestrictedMessage(restrictedMessage)
            }

            // The three checks let asJsonArray run without throwing; images is replaced with a new
            // list only when pictures has entries, so an empty or missing array keeps whatever
            // Gson set.
            if (productDetailOBJ.has("pictures") && productDetailOBJ.get("pictures") is JsonArray && productDetailOBJ.get("pictures").asJsonArray.size() > 0) {

                val picArray = productDetailOBJ.get("pictures").asJsonArray
                productDetail.images = ArrayList()
                picArray?.forEach {
                    val productImage = Gson().fromJson(it, ProductImage::class.java)
                    productImage?.let {
                        productDetail.images.add(it)
                    }
                }
            }
            // RandomAdditional sits under data beside Product, so it is read from the original
            // response rather than from productDetailOBJ.
            val randomAdditionalArray = JsonParser.optJsonArray(
                    JsonParser.optJsonObject(response, "data", JsonObject())
                , "RandomAdditional", JsonArray())

            // Each random additional becomes a Product with the first picture's store URL as
            // imageUrl, attribute values as JSON text and priceOff; it gets no temporality or
            // restricted message.
            if(randomAdditionalArray.size() > 0){
                productDetail.additionals = ArrayList()

                randomAdditionalArray.forEach { randomAdditionalItem ->
                    val randomAdditional = Gson().fromJson(randomAdditionalItem, Product::class.java)

                    if (randomAdditionalItem.asJsonObject.has("pictures") && randomAdditionalItem.asJsonObject.get("pictures") is JsonArray && randomAdditionalItem.asJsonObject.get("pictures").asJsonArray.size() > 0) {
                        randomAdditional.imageUrl = randomAdditionalItem.asJsonObject.get("pictures").asJsonArray[0].asJsonObject.get("store").asString
                    }

                    if ((randomAdditionalItem as? JsonObject)?.run {
                            JsonParser.optJsonObject(
                                asJsonObject,
                                "attribute_ids"
                            )
                        } != null)
                        JsonParser.optJsonObject(
                            (randomAdditionalItem as JsonObject).asJsonObject,
                            "attribute_ids",
                            JsonObject()
                        )
                            ?.let {
                                when (it.entrySet().size > 0) {
                                    true -> {
                                        val attributeList = ArrayList<String>()
                                        it.entrySet().forEach {
                                            attributeList.add(it.value.toString())
                                        }
                                        randomAdditional.setAttributes(attributeList)
                                    }
                                    else -> {}
                                }
                            }

                    // priceOff is set last, after the image and attributes, from the values Gson
                    // mapped.
                    randomAdditional.priceOff = randomAdditional.price - randomAdditional.discount
                    productDetail.additionals.add(randomAdditional)
                }
            }

            // Combo items are parsed only when Gson set isCombo and combo_customization_params is
            // an object keyed by item id.
            if (productDetail.isCombo
                    && JsonParser.optJsonObject(productDetailOBJ.asJsonObject, "combo_customization_params") != null) {
                val productList = ArrayList<ComboCustomizationParam>()
                // From here productDetailOBJ points at the combo object, which is why this block
                // has to stay last.
                productDetailOBJ = JsonParser.optJsonObject(productDetailOBJ.asJsonObject, "combo_customization_params", JsonObject())
                for (customizationProductV3OBJ in productDetailOBJ.entrySet()) {
                    val customizationProductV3JSON = customizationProductV3OBJ.value as JsonObject
                    val productID = customizationProductV3OBJ.key
                    val product = Gson().fromJson<ComboCustomizationParam>(customizationProductV3JSON, ComboCustomizationParam::class.java)
                    product.setId(productID)
                    // Images are rebuilt per combo item only when its pictures array has entries,
                    // as for the product itself.
                    if (customizationProductV3JSON.has("pictures") && customizationProductV3JSON.get("pictures") is JsonArray && customizationProductV3JSON.get("pictures").asJsonArray.size() > 0) {
                        val productImagesJson = customizationProductV3JSON.get("pictures").asJsonArray
                        product.setImages(ArrayList())
                        productImagesJson?.forEach {
                            val productImage = Gson().fromJson(it, ProductImage::class.java)
                            productImage?.let {
                                product.images.add(it)
                            }
                        }
                    }


                    if (JsonParser.optJsonObject(customizationProductV3JSON, "customization_params") != null) {
                        val customizationParamsOBJ = JsonParser.optJsonObject(customizationProductV3JSON, "customization_params", JsonObject())
                        val customizationParams = PersonalizeCustomizationParams()
                        // Unlike the product-level block, type is read straight from JSON, so a
                        // combo customization_params without a string type throws.
                        customizationParams.type = customizationParamsOBJ.get("type").asString
                        val paramsOBJ = JsonParser.optJsonObject(customizationParamsOBJ, "params", JsonObject())
                        // Fonts and area are built with the same steps as the product-level
                        // customization above.
                        val fontsOBJ = JsonParser.optJsonObject(paramsOBJ, "fonts", JsonObject())
                        if (fontsOBJ.entrySet().size > 0) {
                            val fontsList = ArrayList<PersonalizeFont>()
                            for (item in fontsOBJ.entrySet()) {
                                val personalizeFontOBJ = JsonParser.optJsonObject(fontsOBJ, item.key)
                                if (personalizeFontOBJ != null) {
                                    val personalizeFont = Gson().fromJson<PersonalizeFont>(personalizeFontOBJ, PersonalizeFont::class.java)
                                    personalizeFont.name = item.key
                                    val pathSegment = Uri.parse(personalizeFont.url).lastPathSegment
                                    if (pathSegment == null) {
                                        personalizeFont.fontPath = ""
                                    } else {
                                        personalizeFont.fontPath = pathSegment
                                    }
                                    fontsList.add(personalizeFont)
                                }
                            }
                            customizationParams.setFonts(fontsList)
                        }
                        val params = Gson().fromJson<PersonalizeParams>(paramsOBJ, PersonalizeParams::class.java)
                        val area = JsonParser.optJsonObject(paramsOBJ, "area")
                        if (area != null) {
                            val areaBoundaries = JsonParser.optJsonObject(area, "boundaries")
                            if (areaBoundaries != null) {
                                val preConfArea = Gson().fromJson<PersonalizeArea>(area, PersonalizeArea::class.java)
                                val x = JsonParser.optDouble(areaBoundaries, "x")
                                val y = JsonParser.optDouble(areaBoundaries, "y")
                                val r = JsonParser.optDouble(areaBoundaries, "r")
                                preConfArea.setboundaryR(r)
                                preConfArea.setboundaryX(x)
                                preConfArea.setboundaryY(y)
                                params.setArea(preConfArea)
                            }
                        }
                        customizationParams.setParams(params)
                        product.setCustomizationParams(customizationParams)
                    }

                    productList.add(product)
                }
                // The rebuilt list replaces the combo params Gson mapped, in the key order of
                // combo_customization_params.
                productDetail.setComboCustomizationParams(productList)
            }
            return productDetail
        }

        /**
         * Returns a map from each key of restricted_dates to that entry's app_legend string, so
         * {"d1":{"app_legend":"Closed"}} gives d1 to Closed; a missing or non-object
         * restricted_dates gives an empty map.
         */
        private fun getRestrictedDates(response: JsonObject) : HashMap<String,String>{
            var hashMap = HashMap<String,String>()
            val restrictedDatesOBJ = if (response.has("restricted_dates")  && response.get("restricted_dates") is JsonObject)
                response.get("restricted_dates")
            else null

            restrictedDatesOBJ?.let {

                // The object is serialized and parsed again with a TypeToken so Gson builds a
                // HashMap of String to JsonObject; every value must be an object holding a string
                // app_legend.
                val stringJson = it.toString()

                val listType = object : TypeToken<HashMap<String, JsonObject>>() {}.type
                val gson = Gson()
                var obj = gson.fromJson<HashMap<String, JsonObject>>(stringJson, listType)

                if (obj != null && obj.size > 0) {
                    val it = obj.entries.iterator()
                    while (it.hasNext()) {
                        val pair = it.next()
                        val jsonInfo = pair.value.get("app_legend").asString
                        hashMap[pair.key] = jsonInfo
                        // Removing through the iterator empties the temporary map while it is
                        // copied; hashMap holds the only result.
                        it.remove()
                    }
                }
            }
            return hashMap
        }

        /**
         * Reads a flat response, not wrapped in data, into a Store from store_id, store_name and
         * store_slug and a City from city_id, city_name, shipping and city_slug, then links both
         * to one StoreByCoords; every value is kept as a string.
         */
        fun toStoreByCoords(response : JsonObject): StoreByCoordsDataModel {
            val storeByCoords = StoreByCoords()
            val store = Store()
            val city = City()

            store.iid = JsonParser.optString(response,"store_id")
            store.nombre = JsonParser.optString(response,"store_name")
            store.urll = JsonParser.optString(response,"store_slug")

            city.iid = JsonParser.optString(response,"city_id")
            city.nombre = JsonParser.optString(response,"city_name")
            city.shipping_Cost = JsonParser.optString(response,"shipping")
            city.city_slug = JsonParser.optString(response,"city_slug")

            storeByCoords.setCity(city)
            storeByCoords.setStore(store)

            return storeByCoords
        }

        /**
         * Builds a ShoppingCart from data.Item and data.DeferredPayment. When Item is an empty
         * object the result stays a default ShoppingCart, but deferred payments are still read.
         */
        fun toShoppingCart(response : JsonObject): ShoppingCartDataModel {
            var result = ShoppingCart()
            val data = JsonParser.optJsonObject(response, "data", JsonObject())

            val shoppinCartOBJ = data?.run {
                JsonParser.optJsonObject(this, "Item", JsonObject())
            }
            shoppinCartOBJ?.let {
                if (it.entrySet().size > 0) {
                    val iterator = it.entrySet().iterator();
                    // only the first cart item is read
                    if (iterator.hasNext()) {
                        val item = iterator.next()
                        val shoppingCartItem = item.value.asJsonObject
                        // Gson replaces the default result here, so every field set below lands on
                        // the mapped cart.
                        result = Gson().fromJson<ShoppingCart>(shoppingCartItem, ShoppingCart::class.java)
                        // index keeps the key of the item that was read.
                        result.index = item.key

                        if (shoppingCartItem.has("Product") && shoppingCartItem.get("Product") is JsonObject) {

                            val productsOBJ = shoppingCartItem.get("Product").asJsonObject
                            if (productsOBJ.entrySet().size > 0) {
                                val productList = ArrayList<ShoppingCartProduct>()
                                // Product is keyed by product id; each value maps to a
                                // ShoppingCartProduct whose id comes from the key, followed by its
                                // customization, restricted message, additionals and combo data.
                                for (shoppingCartItemOBJ in productsOBJ.entrySet()) {
                                    val productId = shoppingCartItemOBJ.key
                                    val shoppingCartProduct = Gson().fromJson<ShoppingCartProduct>(shoppingCartItemOBJ.value, ShoppingCartProduct::class.java)
                                    shoppingCartProduct.id = productId

                                    if (shoppingCartItemOBJ.value.asJsonObject.has("customization")) {
                                        val personalizeOBJ = shoppingCartItemOBJ.value.asJsonObject.get("customization")
                                        if (personalizeOBJ is JsonObject) {
                                            val personalizeFontOBJ = personalizeOBJ.get("font")
                                            // A present font object must carry string version and
                                            // name; when font is absent both stay empty.
                                            val fontVersion = if (personalizeFontOBJ != null) personalizeFontOBJ.asJsonObject.get("version").asString ?: "" else ""
                                            val fontName = if (personalizeFontOBJ != null) personalizeFontOBJ.asJsonObject.get("name").asString ?: "" else ""
                                            var personalizeText = ""
                                            if (personalizeOBJ.has("text")) {
                                                personalizeText = personalizeOBJ.get("text").asString ?: ""
                                            }
                                            var personalizeImageUrl = ""
                                            // An explicit JSON null picture_url is skipped, since
                                            // asString on JsonNull throws, so the URL stays empty.
                                            if (personalizeOBJ.has("picture_url") && personalizeOBJ.get("picture_url") !is JsonNull) {
                                                val personalizeImageUrlOBJ = personalizeOBJ.get("picture_url")
                                                personalizeImageUrl = personalizeImageUrlOBJ.asString ?: ""
                                            }
                                            // Arguments go in the order font name, font version,
                                            // text, image URL.
                                            val personalize = PersonalizationProductParams(fontName, fontVersion, personalizeText, personalizeImageUrl)
                                            shoppingCartProduct.personalizationProductParams = personalize
                                        }
                                    }

                                    if (shoppingCartItemOBJ.value.asJsonObject.has("restricted_message") && shoppingCartItemOBJ.value.asJsonObject.get("restricted_message") is JsonObject) {
                                        val obj = shoppingCartItemOBJ.value.asJsonObject.get("restricted_message")
                                        val restrictedMessage = Gson().fromJson<RestrictedMessage>(obj, RestrictedMessage::class.java)
                                        shoppingCartProduct.setRestrictedMessage(restrictedMessage)
                                    }

                                    if (shoppingCartItemOBJ.value.asJsonObject.has("additional")) {
                                        // getAsJsonObject assumes additional is an object when
                                        // present; its keys become the ids of the additional
                                        // products.
                                        val additionalOBJ = shoppingCartItemOBJ.value.asJsonObject.getAsJsonObject("additional")
                                        if (additionalOBJ.entrySet().size > 0) {
                                            val additionalList = ArrayList<ShoppingCartProduct>()
                                            for (additionalProductOBJ in additionalOBJ.entrySet()) {
                                                val additionalProductId = additionalProductOBJ.key
                                                val additionalShoppingCartProduct = Gson().fromJson<ShoppingCartProduct>(additionalProductOBJ.value, ShoppingCartProduct::class.java)
                                                additionalShoppingCartProduct.id = additionalProductId

                                                if (additionalProductOBJ.value.asJsonObject.has("restricted_message") && additionalProductOBJ.value.asJsonObject.get("restricted_message") is JsonObject) {
                                                    val obj = additionalProductOBJ.value.asJsonObject.get("restricted_message")
                                                    val restrictedMessage = Gson().fromJson<RestrictedMessage>(obj, RestrictedMessage::class.java)
                                                    additionalShoppingCartProduct.setRestrictedMessage(restrictedMessage)
                                                }
                                                additionalList.add(additionalShoppingCartProduct)
                                            }
                                            shoppingCartProduct.setAdditionalList(additionalList)
                                        }
                                    }
                                    // Two combo blocks follow for products Gson marked isCombo:
                                    // combo_customization_product_params becomes
                                    // ComboCustomizationParam entries parsed as in
                                    // toProductDetailV3, and combo_customization becomes
                                    // ShoppingCartComboItem entries.
                                    if (shoppingCartProduct.isCombo) {
                                        if (shoppingCartItemOBJ.value.asJsonObject.has("combo_customization_product_params")) {
                                            val personalizeList = ArrayList<ComboCustomizationParam>()
                                            val customizationProductOBJ = shoppingCartItemOBJ.value.asJsonObject
                                            val itemsOBJ = JsonParser.optJsonObject(
                                                    customizationProductOBJ
                                                , "combo_customization_product_params", JsonObject())

                                            for (customizationParamsOBJ in itemsOBJ.entrySet()) {
                                                val customizationParams = customizationParamsOBJ.value as JsonObject
                                                val productID = customizationParamsOBJ.key
                                                val product = Gson().fromJson<ComboCustomizationParam>(customizationParams, ComboCustomizationParam::class.java)
                                                product.setId(productID)
                                                if (customizationParams.has("pictures") && customizationParams.get("pictures") is JsonArray && customizationParams.get("pictures").asJsonArray.size() > 0) {
                                                    val productImagesJson = customizationParams.get("pictures").asJsonArray
                                                    product.setImages(ArrayList())
                                                    productImagesJson?.forEach {
                                                        val productImage = Gson().fromJson(it, ProductImage::class.java)
                                                        productImage?.let {
                                                            product.images.add(it)
                                                        }
                                                    }
                                                }

                                                if (JsonParser.optJsonObject(customizationParams, "customization_params") != null) {
                                                    val customizationParamsOBJ = customizationParams.get("customization_params").asJsonObject
                                                    val customization_params = PersonalizeCustomizationParams()
                                                    // type is read directly, so a customization_params
                                                    // without a string type throws, as in the detail
                                                    // parser.
                                                    customization_params.type = customizationParamsOBJ.get("type").asString
                                                    val paramsOBJ = JsonParser.optJsonObject(customizationParamsOBJ, "params", JsonObject())
                                                    val fontsOBJ = JsonParser.optJsonObject(paramsOBJ, "fonts", JsonObject())
                                                    if (fontsOBJ.entrySet().size > 0) {
                                                        val fontsList = ArrayList<PersonalizeFont>()
                                                        for (item in fontsOBJ.entrySet()) {
                                                            val personalizeFontOBJ = JsonParser.optJsonObject(fontsOBJ, item.key)
                                                            if (personalizeFontOBJ != null) {
                                                                val personalizeFont = Gson().fromJson<PersonalizeFont>(personalizeFontOBJ, PersonalizeFont::class.java)
                                                                personalizeFont.name = item.key
                                                                val pathSegment = Uri.parse(personalizeFont.url).lastPathSegment
                                                                if (pathSegment == null) {
                                                                    personalizeFont.fontPath = ""
                                                                } else {
                                                                    personalizeFont.fontPath = pathSegment
                                                                }
                                                                fontsList.add(personalizeFont)
                                                            }
                                                        }
                                                        customization_params.setFonts(fontsList)
                                                    }
                                                    val params = Gson().fromJson<PersonalizeParams>(paramsOBJ, PersonalizeParams::class.java)
                                                    val area = JsonParser.optJsonObject(paramsOBJ, "area")
                                                    if (area != null) {
                                                        val areaBoundaries = JsonParser.optJsonObject(area, "boundaries")
                                                        if (areaBoundaries != null) {
                                                            val preConfArea = Gson().fromJson<PersonalizeArea>(area, PersonalizeArea::class.java)
                                                            val x = JsonParser.optDouble(areaBoundaries, "x")
                                                            val y = JsonParser.optDouble(areaBoundaries, "y")
                                                            val r = JsonParser.optDouble(areaBoundaries, "r")
                                                            preConfArea.setboundaryR(r)
                                                            preConfArea.setboundaryX(x)
                                                            preConfArea.setboundaryY(y)
                                                            params.setArea(preConfArea)
                                                        }
                                                    }
                                                    customization_params.setParams(params)
                                                    product.setCustomizationParams(customization_params)
                                                }

                                                personalizeList.add(product)
                                            }
                                            shoppingCartProduct.setComboCustomizationParams(personalizeList)
                                        }

                                        if (shoppingCartItemOBJ.value.asJsonObject.has("combo_customization")) {
                                            val personalizeList = ArrayList<ShoppingCartComboItem>()
                                            val customizationProductOBJ = shoppingCartItemOBJ.value.asJsonObject
                                            val itemsOBJ = JsonParser.optJsonObject(
                                                    customizationProductOBJ
                                                , "combo_customization", JsonObject())
                                            // Each combo_customization entry is keyed by item id;
                                            // font, text and picture_url are optional and default
                                            // to empty.
                                            for (customizationParamsOBJ in itemsOBJ.entrySet()) {
                                                val customizationParams = customizationParamsOBJ.value as JsonObject
                                                val productID = customizationParamsOBJ.key
                                                val fontVersionOBJ = customizationParams.get("font")
                                                val fontVersion = if (fontVersionOBJ != null) fontVersionOBJ.asJsonObject.get("version").asString ?: "" else ""
                                                val fontName = if (fontVersionOBJ != null) fontVersionOBJ.asJsonObject.get("name").asString ?: "" else ""
                                                val text = customizationParams.get("text")?.asString ?: ""
                                                val pictureUrl = customizationParams.get("picture_url")?.asString ?: ""
                                                // picture_url_preview and type are read only when
                                                // picture_url is present, and then both must exist;
                                                // without picture_url they stay empty.
                                                val pictureLocalPath = if (customizationParams.get("picture_url") != null) customizationParams.get("picture_url_preview").asString ?: "" else ""
                                                val type = if (customizationParams.get("picture_url") != null) customizationParams.get("type").asString ?: "" else ""
                                                var required = 0
                                                // customizable_required defaults to 0 when absent or
                                                // not numeric, because the exception from asInt is
                                                // caught and only printed.
                                                try {
                                                    required = customizationParams.get("customizable_required").asInt
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                }
                                                val item = ShoppingCartComboItem()
                                                item.id = productID
                                                // The seven-argument PersonalizationProductParams
                                                // adds preview path, type and required flag to the
                                                // four values used for plain products.
                                                item.personalizationProductParams = PersonalizationProductParams(fontName, fontVersion, text, pictureUrl, pictureLocalPath, type, required)
                                                personalizeList.add(item)
                                            }
                                            shoppingCartProduct.setShoppingCartComboItems(personalizeList)
                                        }
                                    }
                                    // Products are added in the key order of the Product object.
                                    productList.add(shoppingCartProduct)
                                }

                                result.setProductList(productList)
                            }
                        }

                        // PromotionProduct entries get only their Gson fields plus the id from
                        // their key; no customization or additionals are parsed for them.
                        if (shoppingCartItem.has("PromotionProduct")) {
                            val promotionProductJSON = shoppingCartItem.get("PromotionProduct").asJsonObject
                            if (promotionProductJSON.entrySet().size > 0) {
                                val productList = ArrayList<ShoppingCartProduct>()
                                for (shoppingCartItemOBJ in promotionProductJSON.entrySet()) {
                                    val productId = shoppingCartItemOBJ.key
                                    val shoppingCartProduct = Gson().fromJson<ShoppingCartProduct>(shoppingCartItemOBJ.value, ShoppingCartProduct::class.java)
                                    shoppingCartProduct.id = productId
                                    productList.add(shoppingCartProduct)
                                }
                                result.setPromotionProductList(productList)
                            }
                        }

                    }
                }
                // DeferredPayment is read from data, beside Item, with the same period-keyed
                // layout as in toOrder.
                if(data?.has("DeferredPayment") == true){
                    if(data.get("DeferredPayment") is JsonArray){
                        JsonParser.optJsonArray(data,"DeferredPayment",JsonArray()).size()
                    }
                    if(data?.get("DeferredPayment") is JsonObject){

                        val deferredPaymentList =  JsonParser.optJsonObject(data,"DeferredPayment")

                        val deferredPaymentArrayList = ArrayList<DeferredPayment>()
                        deferredPaymentList?.run {
                            deferredPaymentList.keySet()?.run {
                                forEach { key ->
                                    JsonParser.optJsonObject(deferredPaymentList,key,JsonObject()).run {
                                        val deferredPayment = DeferredPayment().apply {
                                            setPeriod(key)
                                            setAmountByMonth(JsonParser.optString(this@run,"month"))
                                            setTotal(JsonParser.optString(this@run,"total"))
                                        }
                                        deferredPaymentArrayList.add(deferredPayment)
                                    }
                                }
                            }
                        }

                        // The list is stored even when it is empty, replacing whatever Gson had
                        // mapped.
                        result.deferredPayment = deferredPaymentArrayList

                    }

                }
            }
            return result
        }

        /**
         * Maps the RewardPointEarned object with Gson; coupons are attached only when CouponCode
         * is a non-empty array, one RewardCoupon per element in array order.
         */
        fun toRewardPointEarned(response : JsonObject): RewardPointEarnedDataModel {
            // getAsJsonObject throws when RewardPointEarned is present but not an object.
            val rewardPointEarned = Gson().fromJson(response.getAsJsonObject("RewardPointEarned"), RewardPointEarned::class.java)
            if (response.get("CouponCode") != null){

                val couponCodesArray = JsonParser.optJsonArray(response,"CouponCode", JsonArray())
                if (couponCodesArray.size() > 0){

                    val couponCodeList = ArrayList<RewardCoupon>()
                    couponCodesArray.forEach { couponCodeJason ->
                        val couponCode = Gson().fromJson(couponCodeJason, RewardCoupon::class.java)
                        couponCodeList.add(couponCode)
                    }
                    rewardPointEarned.setCouponCodes(couponCodeList)
                }
            }
            return rewardPointEarned
        }

        fun toProductFilter(response: JsonObject): List<ProductFilterDataModel> {
            val productFilterResult = ArrayList<ProductFilterDataModel>()
            val dataObject = JsonParser.optJsonObject(response, "data", JsonObject())
            // Filter must be an array under data, otherwise an empty list is returned.
            if (dataObject!!.get("Filter") is JsonArray) {

                val productFilterArray = JsonParser.optJsonArray(JsonParser.optJsonObject(response, "data", JsonObject()), "Filter")
                if (productFilterArray != null && productFilterArray.size() > 0) {
                    productFilterArray.forEach { productFilterJason ->
                        val productFilter = Gson().fromJson(productFilterJason, ProductFilter::class.java)
                        // attributes is an object whose keys are dropped; each value must be an
                        // object and becomes one ProductFilterAttribute, in key order.
                        if (productFilterJason.asJsonObject.has("attributes")) {

                            val attributesObject = productFilterJason.asJsonObject.getAsJsonObject("attributes")
                            if (attributesObject.entrySet().size > 0) {
                                val productFilterAttributes: ArrayList<ProductFilterAttribute> = ArrayList()
                                attributesObject.entrySet()
                                        .forEach {
                                            productFilterAttributes.add(Gson().fromJson(it.value as JsonObject, ProductFilterAttribute::class.java))
                                        }
                                // An empty attributes object leaves the filter's attributes as
                                // Gson mapped them.
                                productFilter.setProductFilterAttributes(productFilterAttributes)
                            }
                        }
                        productFilterResult.add(productFilter)
                    }
                }
            }
            return productFilterResult
        }

        /**
         * Same filter parsing as toProductFilter, except the filters array is data itself rather
         * than data.Filter; a non-array data gives an empty list.
         */
        fun toProductFilterList(response : JsonObject): List<ProductFilterDataModel> {
            val productFilterResult = ArrayList<ProductFilterDataModel>()
            if (response.get("data") is JsonArray) {

                val productFilterArray = JsonParser.optJsonArray(response, "data", JsonArray())
                if (productFilterArray != null && productFilterArray.size() > 0) {
                    productFilterArray.forEach { productFilterJason ->
                        val productFilter = Gson().fromJson(productFilterJason, ProductFilter::class.java)
                        if (productFilterJason.asJsonObject.has("attributes")) {

                            val attributesObject = productFilterJason.asJsonObject.getAsJsonObject("attributes")
                            // Attribute values become ProductFilterAttribute entries in key order,
                            // and an empty object keeps Gson's mapping, as in toProductFilter.
                            if (attributesObject.entrySet().size > 0) {
                                val productFilterAttributes: ArrayList<ProductFilterAttribute> = ArrayList()
                                attributesObject.entrySet()
                                        .forEach {
                                            productFilterAttributes.add(Gson().fromJson(it.value as JsonObject, ProductFilterAttribute::class.java))
                                        }
                                productFilter.setProductFilterAttributes(productFilterAttributes)
                            }
                        }
                        productFilterResult.add(productFilter)
                    }
                }
            }
            return productFilterResult
        }
    }
}
