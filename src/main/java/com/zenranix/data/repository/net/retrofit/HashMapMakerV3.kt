/*
 * Converts login, cart, address, order, payment and support-ticket models into flat maps of
 * request parameter names to values, with one builder per request kind. Nested data such as cart
 * products, their customizations, combo items and additionals is flattened into bracketed keys
 * built from zero-based counters, for example product[0][additional][1][id]. Most cart builders
 * open with the same shipping block of store, city, cart index, date, schedule and valid_until,
 * plus special_schedule only when it is set. Optional fields are left out when they are empty or
 * null. Each call builds and returns a new map, and no state is kept between calls, so the
 * builders can be called in any order.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.data.repository.entities.models.AddressCurrentOrderDataModel
import com.zenranix.data.repository.entities.models.AddressDataModel
import com.zenranix.data.repository.entities.models.LoginDataModel
import com.zenranix.data.repository.entities.models.ReminderDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartDataModel
import com.zenranix.data.repository.entities.models.ShoppingCartProductDataModel
import com.zenranix.domain.repository.models.DomCreateOrder
import com.zenranix.domain.repository.models.DomDepositBank
import com.zenranix.domain.repository.models.DomInfoBilling
import com.zenranix.domain.repository.models.DomPaymentBody
import com.zenranix.domain.repository.models.DomPaypalPayment
import com.zenranix.domain.repository.models.DomRescheduleInfo
import com.zenranix.domain.repository.models.DomSetDeliveryTimes
import com.zenranix.domain.repository.models.DomSetRestrictedDates
import com.zenranix.domain.repository.models.DomShoppingCartParameters
import com.zenranix.domain.repository.models.DomTicketInfo
import com.zenranix.domain.repository.models.DomUpdateOrder

import java.net.URLEncoder

class HashMapMakerV3 {
/**
 * The builders live in the companion object, so callers reach them without an instance. The only
 * members besides the functions are the two constants, so no call depends on an earlier one.
 */
companion object {

    /**
     * Compared against a customization's type to choose the photo branch, which sends
     * picture_preview and picture and may add low_quality_picture_accepted.
     */
    const val PERSONALIZE_PHOTO_FOR_PRINTING = "image_for_print"
    /**
     * Compared against a customization's type to choose the vinyl branch, which sends font name,
     * font version and text instead of a full picture.
     */
    const val PERSONALIZE_TEXT_FOR_VINYL_CUTTING = "text_for_vinyl_cutting"

    fun getLoginMap(login: LoginDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (login.facebookId.isNotEmpty()) {
            params["facebook_id"] = login.facebookId.toString()
            params["login_method"] = "facebook"
            params["facebook_token"] = login.facebookToken
        } else {
            params["email"] = login.email
            params["password"] = login.password
            params["login_method"] = "email"
        }
        return params
    }

    /**
     * Unlike login, the profile fields, email and password are always sent, even for Facebook
     * sign-up. The facebookId check then adds either the Facebook id and token with
     * register_method=facebook, or only register_method=email.
     */
    fun getRegisterMap(login: LoginDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["name"] = login.name
        params["lastname"] = login.lastName
        params["email"] = login.email
        params["password"] = login.password
        params["phone"] = login.cellPhone
        if (login.facebookId.isNotEmpty()) {
            params["facebook_id"] = login.facebookId.toString()
            params["register_method"] = "facebook"
            params["facebook_token"] = login.facebookToken
        } else {
            params["register_method"] = "email"
        }
        return params
    }

    fun getIdentityByClientIdMap(clientId: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["client_id"] = clientId
        return params
    }

    /**
     * Coordinates are sent as strings exactly as given, with no parsing or range check.
     */
    fun getStoreByCoordsMap(latitude: String, longitude: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["latitude"] = latitude
        params["longitude"] = longitude
        return params
    }

    /**
     * The map always holds the single fixed flag include_top_stores=1.
     */
    fun getStoresMap(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["include_top_stores"] = "1"
        return params
    }

    /**
     * Two fixed flags ask for the top cities and for active cities only.
     */
    fun getCitiesMap(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["include_top_cities"] = "1"
        params["include_only_active"] = "1"
        return params
    }

    /**
     * The map holds only fixed include flags. The product itself is not part of the map and has to
     * be given to the request some other way.
     */
    fun getProductDetailMap(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["include_categories"] = "1"
        params["include_additionals"] = "1"
        params["include_additional_random_products"] = "1"
        return params
    }

    /**
     * delivery_type and validate_shoppingcart_products are always present. date, product_sku and
     * sha1uid are added only when they are non-empty. For example, isReschedule=true,
     * validate=false and every string empty give {delivery_type=reschedule,
     * validate_shoppingcart_products=0}.
     */
    fun getDeliveryTimesMap(domSetDeliveryTimes: DomSetDeliveryTimes): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (domSetDeliveryTimes.date.isNotEmpty()) {
            params["date"] = domSetDeliveryTimes.date
        }
        if (!domSetDeliveryTimes.isReschedule) {
            params["delivery_type"] = "delivery"
        } else {
            params["delivery_type"] = "reschedule"
        }
        if (domSetDeliveryTimes.productSku.isNotEmpty()) {
            params["product_sku"] = domSetDeliveryTimes.productSku
        }
        // The Boolean is sent as "1" or "0", never omitted, so the request always states whether
        // cart products are validated.
        if (domSetDeliveryTimes.validate_shoppingcart_products) {
            params["validate_shoppingcart_products"] = "1"
        } else {
            params["validate_shoppingcart_products"] = "0"
        }

        if (domSetDeliveryTimes.sha1uid.isNotEmpty()) {
            params["sha1uid"] = domSetDeliveryTimes.sha1uid
        }

        return params
    }


    /**
     * Sends the shipping block and then every product in productList, each under product[i] with i
     * counting from 0 in list order. Each product may add customization keys, combo_customization
     * keys keyed by sub-product id, and additional[j] keys with j restarting at 0 for each
     * product.
     */
    fun getAddProductToShoppingCartMap(shoppingCart: ShoppingCartDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()

        params["store_id"] = shoppingCart.shipping.storeId

        //Id from city
        params["city_id"] = shoppingCart.shipping.cityId

        //Shopping cart index
        params["shoppingcart_index"] = shoppingCart.index


        //Date
        params["shipping[date]"] = shoppingCart.shipping.date
        //Schedule
        params["shipping[schedule]"] = shoppingCart.shipping.schedule
        //Valid_until
        params["shipping[valid_until]"] = shoppingCart.shipping.validUntil
        // special_schedule is sent only when it is non-empty, so an empty value leaves the key out
        // instead of sending a blank.
        if (shoppingCart.shipping.specialSchedule.isNotEmpty())
            params["shipping[special_schedule]"] = shoppingCart.shipping.specialSchedule

        // An empty product list skips the whole loop, so the map then holds only the shipping
        // block.
        if (shoppingCart.productList.size > 0) {
            var indexProducts = 0
            for (product in shoppingCart.productList) {
                // With indexProducts 0 this writes product[0][id] and product[0][quantity]. The
                // quantity is converted to its decimal string.
                params["product[" + indexProducts + "][id]"] = product.id
                params["product[" + indexProducts + "][quantity]"] = product.quantity.toString()
                // Customization keys are written only when picture_preview is non-empty. The type
                // then picks the fields, and a product with no preview sends no customization at
                // all.
                if (product.personalizationProductParams.picture_preview.isNotEmpty()) {
                    when (product.personalizationProductParams.type) {
                        // Photo customization runs picture_preview, picture and type through
                        // URLEncoder.encode before storing them. customizable_required is sent as
                        // its plain string form.
                        PERSONALIZE_PHOTO_FOR_PRINTING -> {
                            params["product[" + indexProducts + "][customization][picture_preview]"] =
                                URLEncoder.encode(product.personalizationProductParams.picture_preview)
                            params["product[" + indexProducts + "][customization][picture]"] =
                                URLEncoder.encode(product.personalizationProductParams.picture)
                            params["product[" + indexProducts + "][customization][type]"] =
                                URLEncoder.encode(product.personalizationProductParams.type)
                            params["product[" + indexProducts + "][customization][customizable_required]"] =
                                product.personalizationProductParams.customizable_required.toString()
                            // low_quality_picture_accepted is added only when it is above zero. A
                            // value of 0 or less leaves the key out.
                            if (product.personalizationProductParams.low_quality_picture_accepted > 0)
                                params["product[" + indexProducts + "][customization][low_quality_picture_accepted]"] =
                                    product.personalizationProductParams.low_quality_picture_accepted.toString()
                        }
                        // Vinyl customization sends the font name, font version and text without
                        // encoding. Only type and picture_preview go through URLEncoder.encode.
                        PERSONALIZE_TEXT_FOR_VINYL_CUTTING -> {
                            params["product[" + indexProducts + "][customization][type]"] =
                                URLEncoder.encode(product.personalizationProductParams.type)
                            params["product[" + indexProducts + "][customization][font][name]"] =
                                product.personalizationProductParams.fontName
                            params["product[" + indexProducts + "][customization][font][version]"] =
                                product.personalizationProductParams.fontVersion
                            params["product[" + indexProducts + "][customization][text]"] =
                                product.personalizationProductParams.text
                            params["product[" + indexProducts + "][customization][picture_preview]"] =
                                URLEncoder.encode(product.personalizationProductParams.picture_preview)
                            params["product[" + indexProducts + "][customization][customizable_required]"] =
                                product.personalizationProductParams.customizable_required.toString()
                        }
                        else -> {
                            // Any other type falls into this branch, which writes the same keys
                            // and the same encoding as the vinyl branch.
                            params["product[" + indexProducts + "][customization][type]"] =
                                URLEncoder.encode(product.personalizationProductParams.type)
                            params["product[" + indexProducts + "][customization][font][name]"] =
                                product.personalizationProductParams.fontName
                            params["product[" + indexProducts + "][customization][font][version]"] =
                                product.personalizationProductParams.fontVersion
                            params["product[" + indexProducts + "][customization][text]"] =
                                product.personalizationProductParams.text
                            params["product[" + indexProducts + "][customization][picture_preview]"] =
                                URLEncoder.encode(product.personalizationProductParams.picture_preview)
                            params["product[" + indexProducts + "][customization][customizable_required]"] =
                                product.personalizationProductParams.customizable_required.toString()
                        }
                    }
                }


                // Combo entries are keyed by each sub-product's id, not by a counter, as in
                // product[0][combo_customization][ID][type]. Two combo items with the same id
                // write to the same keys, so the later item overwrites the earlier one. Unlike the
                // product's own customization, there is no picture_preview check here, so every
                // combo item writes at least its type.
                if (product.shoppingCartComboItems.isNotEmpty()) {
                    for (comboSubProducts in product.shoppingCartComboItems) {
                        when (comboSubProducts.personalizationProductParams.type) {
                            // The photo branch matches the product-level one: preview, picture and
                            // type are URL-encoded, and low_quality_picture_accepted is added only
                            // when it is positive.
                            PERSONALIZE_PHOTO_FOR_PRINTING -> {
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][picture_preview]"] =
                                    URLEncoder.encode(comboSubProducts.personalizationProductParams.picture_preview)
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][picture]"] =
                                    URLEncoder.encode(comboSubProducts.personalizationProductParams.picture)
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][type]"] =
                                    URLEncoder.encode(comboSubProducts.personalizationProductParams.type)
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][customizable_required]"] =
                                    comboSubProducts.personalizationProductParams.customizable_required.toString()
                                if (comboSubProducts.personalizationProductParams.low_quality_picture_accepted > 0)
                                    params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][low_quality_picture_accepted]"] =
                                        comboSubProducts.personalizationProductParams.low_quality_picture_accepted.toString()
                            }
                            // For vinyl combo items, font and text are sent unencoded, while type
                            // and picture_preview are URL-encoded.
                            PERSONALIZE_TEXT_FOR_VINYL_CUTTING -> {
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][type]"] =
                                    URLEncoder.encode(comboSubProducts.personalizationProductParams.type)
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][font][name]"] =
                                    comboSubProducts.personalizationProductParams.fontName
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][font][version]"] =
                                    comboSubProducts.personalizationProductParams.fontVersion
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][text]"] =
                                    comboSubProducts.personalizationProductParams.text
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][picture_preview]"] =
                                    URLEncoder.encode(comboSubProducts.personalizationProductParams.picture_preview)
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][customizable_required]"] =
                                    comboSubProducts.personalizationProductParams.customizable_required.toString()
                            }
                            else -> {

                                // Unrecognized combo types get the same keys as the vinyl branch.
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][type]"] =
                                    URLEncoder.encode(comboSubProducts.personalizationProductParams.type)
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][font][name]"] =
                                    comboSubProducts.personalizationProductParams.fontName
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][font][version]"] =
                                    comboSubProducts.personalizationProductParams.fontVersion
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][text]"] =
                                    comboSubProducts.personalizationProductParams.text
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][picture_preview]"] =
                                    URLEncoder.encode(comboSubProducts.personalizationProductParams.picture_preview)
                                params["product[" + indexProducts + "][combo_customization][" + comboSubProducts.id + "][customizable_required]"] =
                                    comboSubProducts.personalizationProductParams.customizable_required.toString()
                            }
                        }
                    }

                }

                // Additionals are numbered from 0 again for each product. For example, the second
                // additional of the second product is written as product[1][additional][1][id] and
                // product[1][additional][1][quantity].
                if (product.additionals.size > 0) {
                    var indexAdditionals = 0
                    for (additional: ShoppingCartProductDataModel in product.additionals) {
                        params["product[" + indexProducts + "][additional][" + indexAdditionals + "][id]"] =
                            additional.id
                        params["product[" + indexProducts + "][additional][" + indexAdditionals + "][quantity]"] =
                            additional.quantity.toString()
                        indexAdditionals++
                    }
                }


                // The counter is incremented only after all keys for this product are written, so
                // every key carries the product's own position in the list.
                indexProducts++
            }
        }

        return params
    }

    /**
     * Sends the shipping block plus the first product's additionals as additional[i][id] and
     * additional[i][quantity], with no product prefix. Products after the first are ignored.
     */
    fun getAddAdditionalToShoppingCartMap(shoppingCart: ShoppingCartDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()

        params["store_id"] = shoppingCart.shipping.storeId

        //Id from city
        params["city_id"] = shoppingCart.shipping.cityId

        //Shopping cart index
        params["shoppingcart_index"] = shoppingCart.index

        //Date
        params["shipping[date]"] = shoppingCart.shipping.date
        //Schedule
        params["shipping[schedule]"] = shoppingCart.shipping.schedule
        //Valid_until
        params["shipping[valid_until]"] = shoppingCart.shipping.validUntil
        if (shoppingCart.shipping.specialSchedule.isNotEmpty())
            params["shipping[special_schedule]"] = shoppingCart.shipping.specialSchedule

        // Indexing the first product throws IndexOutOfBoundsException when productList is empty,
        // so callers must pass at least one product.
        val product = shoppingCart.productList[0]
        var productAdditionalIterator = 0
        // A product with no additionals leaves only the shipping block in the map.
        if (product.additionals.size > 0) {
            for (additional: ShoppingCartProductDataModel in product.additionals) {
                params["additional[" + productAdditionalIterator + "][id]"] = additional.id
                params["additional[" + productAdditionalIterator + "][quantity]"] =
                    additional.quantity.toString()
                productAdditionalIterator++
            }
        }
        return params
    }


    /**
     * Sends the shipping block and the first product's quantity as the single quantity key. An
     * empty productList throws at the index below.
     */
    fun getUpdateProductQtyShoppingCartMap(shoppingCart: ShoppingCartDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()

        params["store_id"] = shoppingCart.shipping.storeId

        //Id from city
        params["city_id"] = shoppingCart.shipping.cityId

        //Shopping cart index
        params["shoppingcart_index"] = shoppingCart.index


        //Date
        params["shipping[date]"] = shoppingCart.shipping.date
        //Schedule
        params["shipping[schedule]"] = shoppingCart.shipping.schedule
        //Valid_until
        params["shipping[valid_until]"] = shoppingCart.shipping.validUntil
        if (shoppingCart.shipping.specialSchedule.isNotEmpty())
            params["shipping[special_schedule]"] = shoppingCart.shipping.specialSchedule


        val product = shoppingCart.productList[0]
        params["quantity"] = product.quantity.toString()
        return params
    }

    /**
     * Only the cart index and the shipping fields are sent, with no product id or quantity.
     */
    fun getDeleteProductShoppingCartMap(shoppingCart: ShoppingCartDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["shoppingcart_index"] = shoppingCart.index
        params["store_id"] = shoppingCart.shipping.storeId
        params["city_id"] = shoppingCart.shipping.cityId

        //Date
        params["shipping[date]"] = shoppingCart.shipping.date
        //Schedule
        params["shipping[schedule]"] = shoppingCart.shipping.schedule
        //Valid_until
        params["shipping[valid_until]"] = shoppingCart.shipping.validUntil
        if (shoppingCart.shipping.specialSchedule.isNotEmpty())
            params["shipping[special_schedule]"] = shoppingCart.shipping.specialSchedule

        return params
    }

    /**
     * Reads the quantity from the first additional of the first product. Both productList and that
     * product's additionals must be non-empty, or the indexing throws IndexOutOfBoundsException.
     */
    fun getUpdateAdditionalQtyShoppingCartMap(shoppingCart: ShoppingCartDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()

        params["store_id"] = shoppingCart.shipping.storeId

        //Id from city
        params["city_id"] = shoppingCart.shipping.cityId

        //Shopping cart index
        params["shoppingcart_index"] = shoppingCart.index


        //Date
        params["shipping[date]"] = shoppingCart.shipping.date
        //Schedule
        params["shipping[schedule]"] = shoppingCart.shipping.schedule
        //Valid_until
        params["shipping[valid_until]"] = shoppingCart.shipping.validUntil
        if (shoppingCart.shipping.specialSchedule.isNotEmpty())
            params["shipping[special_schedule]"] = shoppingCart.shipping.specialSchedule


        val product = shoppingCart.productList[0]
        params["quantity"] = product.additionals[0].quantity.toString()
        return params
    }

    /**
     * Only the first additional of the first product is sent, as additional_ids[0]. Both lists
     * must be non-empty, or the lookup throws before any shipping field is added.
     */
    fun getDeleteAdditionalShoppingCartMap(shoppingCart: ShoppingCartDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["shoppingcart_index"] = shoppingCart.index
        params["additional_ids[0]"] = shoppingCart.productList[0].additionals[0].id
        params["store_id"] = shoppingCart.shipping.storeId
        params["city_id"] = shoppingCart.shipping.cityId

        //Date
        params["shipping[date]"] = shoppingCart.shipping.date
        //Schedule
        params["shipping[schedule]"] = shoppingCart.shipping.schedule
        //Valid_until
        params["shipping[valid_until]"] = shoppingCart.shipping.validUntil
        if (shoppingCart.shipping.specialSchedule.isNotEmpty())
            params["shipping[special_schedule]"] = shoppingCart.shipping.specialSchedule

        return params
    }

    /**
     * The coupon code is sent as it stands, even when empty. The shipping block follows as in the
     * other cart builders.
     */
    fun getSetCouponShoppingCartMap(shoppingCart: ShoppingCartDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["shoppingcart_index"] = shoppingCart.index
        params["store_id"] = shoppingCart.shipping.storeId
        params["city_id"] = shoppingCart.shipping.cityId
        params["coupon_code"] = shoppingCart.coupon.code


        //Date
        params["shipping[date]"] = shoppingCart.shipping.date
        //Schedule
        params["shipping[schedule]"] = shoppingCart.shipping.schedule
        //Valid_until
        params["shipping[valid_until]"] = shoppingCart.shipping.validUntil
        if (shoppingCart.shipping.specialSchedule.isNotEmpty())
            params["shipping[special_schedule]"] = shoppingCart.shipping.specialSchedule

        return params
    }

    /**
     * The same keys as the coupon builder, minus coupon_code.
     */
    fun getDeleteCouponShoppingCartMap(shoppingCart: ShoppingCartDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["shoppingcart_index"] = shoppingCart.index
        params["store_id"] = shoppingCart.shipping.storeId
        params["city_id"] = shoppingCart.shipping.cityId

        //Date
        params["shipping[date]"] = shoppingCart.shipping.date
        //Schedule
        params["shipping[schedule]"] = shoppingCart.shipping.schedule
        //Valid_until
        params["shipping[valid_until]"] = shoppingCart.shipping.validUntil
        if (shoppingCart.shipping.specialSchedule.isNotEmpty())
            params["shipping[special_schedule]"] = shoppingCart.shipping.specialSchedule

        return params
    }

    /**
     * Sends only the common cart and shipping block, with nothing from productList.
     */
    fun getAddShippingToShoppingCartMap(shoppingCart: ShoppingCartDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["store_id"] = shoppingCart.shipping.storeId

        //Id from city
        params["city_id"] = shoppingCart.shipping.cityId

        //Shopping cart index
        params["shoppingcart_index"] = shoppingCart.index

        //Date
        params["shipping[date]"] = shoppingCart.shipping.date
        //Schedule
        params["shipping[schedule]"] = shoppingCart.shipping.schedule
        //Valid_until
        params["shipping[valid_until]"] = shoppingCart.shipping.validUntil
        if (shoppingCart.shipping.specialSchedule.isNotEmpty())
            params["shipping[special_schedule]"] = shoppingCart.shipping.specialSchedule

        return params
    }

    fun getAddressbookByCityMap(cityId: String):HashMap<String, String> {
        val params = HashMap<String, String>()
        params["city_id"] = cityId
        return params
    }

    /**
     * city_id, limit and page are always sent as given. first_address_id is added only when it is
     * non-empty.
     */
    fun getAddressbookByParameters(cityId: String, firstAddressId: String, limit: String, page: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["city_id"] = cityId
        params["limit"] = limit
        params["page"] = page
        if (firstAddressId.isNotEmpty())
            params["first_address_id"] = firstAddressId
        return params
    }

    /**
     * Every address field is sent, including empty ones. Unlike the client update builder, there
     * are no emptiness checks here. Latitude and longitude are converted with toString, and the
     * key names gm_lattitude and gm_longitude are used as they stand.
     */
    fun getAddressMap(address: AddressDataModel): HashMap<String, String> {

        val map = HashMap<String, String>()
        map["name"] = address.name
        map["city_id"] = address.cityId
        map["state_id"] = address.stateId
        map["address_type_id"] = address.addressTypeId
        map["mobile"] = address.mobile
        map["address1"] = address.address1
        map["address2"] = address.address2
        map["address_number"] = address.addressNumber
        map["zip_code"] = address.zipCode
        map["comments"] = address.comments
        map["gm_lattitude"] = address.lattitude.toString()
        map["gm_longitude"] = address.longitude.toString()
        map["gm_data"] = address.data

        // Each current order adds orders[i] holding its id, with i counting from 0. Two orders
        // give orders[0] and orders[1].
        if (address.currentOrders.size > 0) {
            var iteratorOrders = 0
            for (addressCurrentOrderDataModel: AddressCurrentOrderDataModel in address.currentOrders) {
                map["orders[" + iteratorOrders + "]"] = addressCurrentOrderDataModel.id
                iteratorOrders++
            }
        }

        return map
    }

    /**
     * Each field is added only when it is non-empty, so the request holds just the fields the
     * model fills in. The cp value is sent as zip_code, state as store, and fcmToken as
     * android_token.
     */
    fun getUpdateClientDataMap(clientData:LoginDataModel): HashMap<String, String> {
        val map = HashMap<String, String>()

        if (clientData.email.isNotEmpty())
            map.put("email",clientData.email)

        if (clientData.password.isNotEmpty())
            map.put("password",clientData.password)

        if (clientData.name.isNotEmpty())
            map.put("name",clientData.name)

        if (clientData.lastName.isNotEmpty())
            map.put("lastname",clientData.lastName)

        if (clientData.cellPhone.isNotEmpty())
            map.put("phone",clientData.cellPhone)

        if (clientData.address1.isNotEmpty())
            map.put("address1",clientData.address1)

        if (clientData.address2.isNotEmpty())
            map.put("address2",clientData.address2)

        if (clientData.cp.isNotEmpty())
            map.put("zip_code",clientData.cp)

        if (clientData.state.isNotEmpty())
            map.put("store",clientData.state)

        if (clientData.city.isNotEmpty())
            map.put("city",clientData.city)

        if(clientData.fcmToken.isNotEmpty()){
            map.put("android_token",clientData.fcmToken)
        }

        // A token equal to "remove" is non-empty, so the block above first stores the literal
        // "remove". This later put replaces it with a single space. If the two checks were
        // swapped, the literal "remove" would be sent.
        if (clientData.fcmToken == "remove")
            map.put("android_token", " ");

        if (clientData.mailFlag.isNotEmpty())
            map.put("mailing", clientData.mailFlag);

        return map
    }

    /**
     * All three reminder fields are always sent, even when empty.
     */
    fun getReminderMap(reminder: ReminderDataModel): HashMap<String, String> {
        val params = HashMap<String, String>()
        params.put("date",reminder.date)
        params.put("name",reminder.name)
        params.put("occasion_id",reminder.occasionId)
        return params
    }

    /**
     * limit and page are always sent. filter picks a fixed set of status_id entries, and any
     * filter value without a case adds no status keys. For example, filter 18 gives
     * status_id[0]=2, status_id[1]=3 and status_id[2]=4, and filter 16 yields that same set.
     */
    fun getOrdersMap(filter: Int, limit: String, page: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params.put("limit", limit)
        params.put("page", page)
        when (filter) {
            15 -> {
                params.put("status_id[0]", "10")
                params.put("status_id[2]", "11")
            }
            18 -> {
                params.put("status_id[0]", "2")
                params.put("status_id[1]", "3")
                params.put("status_id[2]", "4")
            }
            // This case lists nine status ids under indices 0 through 8.
            17 -> {
                params.put("status_id[0]", "5")
                params.put("status_id[1]", "6")
                params.put("status_id[2]", "8")
                params.put("status_id[3]", "7")
                params.put("status_id[4]", "9")
                params.put("status_id[5]", "10")
                params.put("status_id[6]", "11")
                params.put("status_id[7]", "12")
                params.put("status_id[8]", "13")
            }
            16 -> {
                params.put("status_id[0]", "2")
                params.put("status_id[1]", "3")
                params.put("status_id[2]", "4")
            }


        }
        return params
    }

    fun getChangeViewOrderMap(viewOrder: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params.put("view_order", viewOrder)
        return params
    }

    /**
     * Each billing field is added only when it is non-empty, under the key names shown. An
     * all-empty model gives an empty map.
     */
    fun getCreateInvoiceMap(infoBilling: DomInfoBilling): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (infoBilling.clientName.isNotEmpty())
            map["NombreCliente"] = infoBilling.clientName

        if (infoBilling.contact.isNotEmpty())
            map["Contacto"] = infoBilling.contact

        if (infoBilling.paymentMethod.isNotEmpty())
            map["MetodoDePago"] = infoBilling.paymentMethod

        if (infoBilling.email.isNotEmpty())
            map["emailContacto"] = infoBilling.email

        if (infoBilling.rfc.isNotEmpty())
            map["RFC"] = infoBilling.rfc

        if (infoBilling.street.isNotEmpty())
            map["calle"] = infoBilling.street

        if (infoBilling.streetNumber.isNotEmpty())
            map["noExterior"] = infoBilling.streetNumber

        if (infoBilling.colony.isNotEmpty())
            map["colonia"] = infoBilling.colony

        if (infoBilling.locality.isNotEmpty())
            map["localidad"] = infoBilling.locality

        if (infoBilling.reference.isNotEmpty())
            map["referencia"] = infoBilling.reference

        if (infoBilling.city.isNotEmpty())
            map["municipio"] = infoBilling.city

        if (infoBilling.state.isNotEmpty())
            map["estado"] = infoBilling.state

        if (infoBilling.zipCode.isNotEmpty())
            map["codigoPostal"] = infoBilling.zipCode

        if (infoBilling.accountNumber.isNotEmpty())
            map["cuenta"] = infoBilling.accountNumber

        return map
    }

    /**
     * All seven deposit fields are always sent. pagoId goes out under the key fpago_id.
     */
    fun getReportDeposit(depositBank: DomDepositBank): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["order_id"] = depositBank.orderId

        map["bank_name"] = depositBank.bankName

        map["bank_branch"] = depositBank.bankBranch

        map["amount"] = depositBank.amount

        map["date"] = depositBank.date

        map["trading_form"] = depositBank.tradingForm

        map["fpago_id"] = depositBank.pagoId

        return map
    }

    /**
     * The flag is sent as the word "true", not as "1".
     */
    fun getOrderDetailMap(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params.put("include_deferred_payments", "true")
        return params
    }

    /**
     * providerType values 1 through 5 map to the group names shown. Any other value leaves
     * typeProvider empty, so payment_group is still sent, as an empty string. For example, 4 gives
     * payment_group=oxxopay.
     */
    fun getPaymentProviderMap(providerType: Int): HashMap<String, String> {
        val params = HashMap<String, String>()
        var typeProvider = ""
        when (providerType) {
            1 -> typeProvider = "deposit_bank"
            2 -> typeProvider = "credit"
            3 -> typeProvider = "debit"
            4 -> typeProvider = "oxxopay"
            5 -> typeProvider = "stores"
        }
        params.put("payment_group", typeProvider)
        params.put("include_only_active", "true")
        return params
    }

    /**
     * Values are typed Any so the Boolean skip flag can sit beside strings. Each nullable field is
     * added only when it is non-null, and empty strings are still sent.
     */
    fun getUpdateOrderMap(order: DomUpdateOrder): HashMap<String, Any> {

        val map = HashMap<String, Any>()
        if (order.cardMessage != null)
            map["card_message"] = order.cardMessage!!

        if (order.cardSignature != null)
            map["card_signature"] = order.cardSignature!!

        if (order.paymentMobilePhone != null)
            map["payment_mobile_phone"] = order.paymentMobilePhone!!

        if (order.date != null)
            map["date"] = order.date!!

        if (order.paymentMethod != null)
            map["payment_method"] = order.paymentMethod!!

        if (order.schedule != null)
            map["schedule"] = order.schedule!!

        if (order.shippingAddressId != null)
            map["shipping_address_id"] = order.shippingAddressId!!

        if (order.specialSchedule != null)
            map["special_schedule"] = order.specialSchedule!!

        // This check runs after the shipping_address_id put above, so when skipAddressData is
        // true, "-99" replaces any address id the caller set. When it is false, delivery_comments
        // is always sent as an empty string.
        if (order.skipAddressData) {
            map["skip_addressbook_data"] = true
            map["shipping_address_id"] = "-99"

        } else {
            map["delivery_comments"] = ""
        }

        return map
    }

    /**
     * Each card field is added only when it is non-null. An empty string is still sent, unlike the
     * card fields in the create-order builder.
     */
    fun getPaymentBodyMap(paymentBody: DomPaymentBody):HashMap<String, String> {
        val map = HashMap<String, String>()
        //Name of card
        if(paymentBody.owner!=null)
            map["owner"] = paymentBody.owner!!

        //Address on card
        if (paymentBody.address != null)
            map["address"] = paymentBody.address!!

        //Zip Code on card
        if (paymentBody.zipCode != null)
            map["zip_code"] = paymentBody.zipCode!!

        //Number on card
        if (paymentBody.number != null)
            map["number"] = paymentBody.number!!

        //Month on card
        if (paymentBody.expirationMonth != null)
            map["expiration_month"] = paymentBody.expirationMonth!!

        //Year on card
        if (paymentBody.expirationYear != null)
            map["expiration_year"] = paymentBody.expirationYear!!

        //Security code on card
        if (paymentBody.cvv != null)
            map["cvv"] = paymentBody.cvv!!

        //Comments
        if (paymentBody.comments != null)
            map["comments"] = paymentBody.comments!!

        //Number of payments
        if (paymentBody.paymentsNumber != null)
            map["payments_number"] = paymentBody.paymentsNumber!!

        return map

    }
    /**
     * The map always holds the single fixed entry type=client.
     */
    fun getCardMessagesMap():HashMap<String,String>{
        var map =HashMap<String,String>()

        map["type"] = "client";

        return map;
    }

    /**
     * Mixes two kinds of checks. Index, address, phone and method are skipped only when null. Card
     * signature and message are skipped when null or empty, and the three non-null strings at the
     * end are skipped when empty.
     */
    fun getCreateOrderMap(domCreateOrder: DomCreateOrder):HashMap<String, String> {
        val map = HashMap<String, String>()

        //Shopping cart index
        if (domCreateOrder.shoppingcartIndex != null)
            map["shoppingcart_index"] = domCreateOrder.shoppingcartIndex!!

        //shippingAddress_id
        if (domCreateOrder.shippingAddress_id != null)
            map["shipping_address_id"] = domCreateOrder.shippingAddress_id!!

        //Payment Mobile phone
        if (domCreateOrder.paymentMobilePhone != null)
            map["payment_mobile_phone"] = domCreateOrder.paymentMobilePhone!!

        //Payment Method
        if (domCreateOrder.paymentMethod != null)
            map["payment_method"] = domCreateOrder.paymentMethod!!

        //Card Signature
        if(!domCreateOrder.cardSignature.isNullOrEmpty())
            map["card_signature"] = domCreateOrder.cardSignature!!

        //Card Message
        if(!domCreateOrder.card_message.isNullOrEmpty())
            map["card_message"] = domCreateOrder.card_message!!

        // anonymousCardSignature has three states: null leaves the key out, while true and false
        // become the strings "true" and "false".
        if (domCreateOrder.anonymousCardSignature != null && domCreateOrder.anonymousCardSignature!!)
            map["anonymous_card_signature"] = "true"
        else if (domCreateOrder.anonymousCardSignature != null && !domCreateOrder.anonymousCardSignature!!)
            map["anonymous_card_signature"] = "false"

        // These three fields are non-null strings, so the only check is emptiness, and an empty
        // value omits the key.
        if (domCreateOrder.ocassionId.isNotEmpty())
            map["ocassion_id"] = domCreateOrder.ocassionId

        if (domCreateOrder.funeral.isNotEmpty())
            map["funeral"] = domCreateOrder.funeral

        if (domCreateOrder.paymentsNumber.isNotEmpty())
            map["payments_number"] = domCreateOrder.paymentsNumber

        return map
    }

    fun getRecoverPasswordMap(email: String): HashMap<String,String>{
        val map = HashMap<String, String>()
        map["email"] = email
        return map
    }

    /**
     * Every ticket field is added only when it is non-null, so a model with no values set yields
     * only department_id.
     */
    fun getCreateTicketMap(domTicketInfo: DomTicketInfo): HashMap<String,String>{
        val map = HashMap<String, String>()

        if (domTicketInfo.email != null)
            map["email"] = domTicketInfo.email!!

        if(domTicketInfo.subjectId != null)
            map["subject_id"] = domTicketInfo.subjectId!!

        if (domTicketInfo.subject != null)
            map["subject"] = domTicketInfo.subject!!

        if (domTicketInfo.orderId != null)
            map["order_id"] = domTicketInfo.orderId!!

        if (domTicketInfo.telephone != null)
            map["telephone"] = domTicketInfo.telephone!!

        if(domTicketInfo.stateId!= null)
            map["state_id"] = domTicketInfo.stateId!!

        if(domTicketInfo.incident != null)
            map["incident"] = domTicketInfo.incident!!

        if(domTicketInfo.complaintCauseId != null)
            map["complaint_cause_id"] = domTicketInfo.complaintCauseId!!

        if (domTicketInfo.media != null)
            map["media"] = domTicketInfo.media!!
        // department_id is always set to the fixed value shown, whatever the input, and this put
        // is outside the media check above.
        map["department_id"] = "13"

        return map
    }
    /**
     * date, order_id, schedule and payment_mobile_phone are always sent. The phone field is sent
     * under the key payment_mobile_phone.
     */
    fun getRescheduleOrderMap(domRescheduleInfo: DomRescheduleInfo): HashMap<String, String>{
        val map = HashMap<String, String>()

        map["date"] = domRescheduleInfo.date
        map["order_id"] = domRescheduleInfo.orderId
        map["schedule"] = domRescheduleInfo.schedule
        map["payment_mobile_phone"] = domRescheduleInfo.phone

        // shipping_address_id and an empty delivery_comments are added together, only for a
        // positive id. For example, 42 sends "42", while 0 or a negative id sends neither key.
        if (domRescheduleInfo.shippingAddressId > 0) {
            map["shipping_address_id"] = domRescheduleInfo.shippingAddressId.toString()
            map["delivery_comments"] = ""
        }

        return map
    }

    /**
     * All seven PayPal fields are always sent. mail and lastname keep the key names shown.
     */
    fun getPaypalPaymentMap(domPaypalPayment: DomPaypalPayment): HashMap<String, String>{
        val params = HashMap<String, String>()

        params.put("payment_nonce", domPaypalPayment.paymentNonce);
        params.put("order_id", domPaypalPayment.orderId);
        params.put("payer_id", domPaypalPayment.payerId);
        params.put("paypal_id", domPaypalPayment.paypalId);
        params.put("mail", domPaypalPayment.mail);
        params.put("name", domPaypalPayment.name);
        params.put("lastname", domPaypalPayment.lastname);
        return params
    }

    /**
     * productId is sent under product_sku. The validation flag appears only as "1" when true and
     * is left out when false, whereas the delivery-times builder sends "0".
     */
    fun getRestrictedDatesMap(domSetRestrictedDates:DomSetRestrictedDates):HashMap<String,String>{
        val params = HashMap<String, String>()

        if (domSetRestrictedDates.productId.isNotEmpty())
            params["product_sku"] = domSetRestrictedDates.productId
        if (domSetRestrictedDates.sha1uid.isNotEmpty())
            params["sha1uid"] = domSetRestrictedDates.sha1uid
        if (domSetRestrictedDates.isShoppingCartValidation)
            params["validate_shoppingcart_products"] = "1"

        return params
    }

    /**
     * selected_date is added only for a non-empty date, so an empty date gives an empty map.
     */
    fun getAdditionalsByStoreAndCityAndProductMap(date: String):HashMap<String,String>{
        val params = HashMap<String, String>()

        if (date.length > 0)
            params["selected_date"] = date
        return params
    }


    /**
     * Both values are sent as given, with no encoding.
     */
    fun getPusherAuthMap(channelName: String, socketId: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params.put("channel_name", channelName)
        params.put("socket_id", socketId)

        return params
    }

    /**
     * The search text, limit and page are always sent as given, even when empty.
     */
    fun getSearchProductsMap(product_name: String, limit: String, page: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params.put("page", page)
        params.put("limit", limit)
        params.put("product_name", product_name)

        return params
    }

    /**
     * Starts with the common shipping block. Then shoppingCartAction chooses the product keys: 1
     * writes products[add][i] entries with id and quantity, 3 writes products[remove][i] holding
     * product ids, and any other value adds no product keys.
     */
    fun getShoppingCartProductActionsMap(shoppingCart: ShoppingCartDataModel, shoppingCartAction: Int): HashMap<String, String> {
        val params = HashMap<String, String>()

        params["store_id"] = shoppingCart.shipping.storeId

        //Id from city
        params["city_id"] = shoppingCart.shipping.cityId

        //Shopping cart index
        params["shoppingcart_index"] = shoppingCart.index

        //Date
        params["shipping[date]"] = shoppingCart.shipping.date
        //Schedule
        params["shipping[schedule]"] = shoppingCart.shipping.schedule
        //Valid_until
        params["shipping[valid_until]"] = shoppingCart.shipping.validUntil
        if (shoppingCart.shipping.specialSchedule.isNotEmpty())
            params["shipping[special_schedule]"] = shoppingCart.shipping.specialSchedule

        if (shoppingCart.productList.size > 0) {
            var indexProducts = 0
            // An empty product list skips this when block, so only the shipping keys are sent for
            // any action.
            when (shoppingCartAction) {
                1 ->
                    for (product in shoppingCart.productList) {
                        params["products[add][" + indexProducts + "][id]"] = product.id
                        params["products[add][" + indexProducts + "][quantity]"] = product.quantity.toString()
                        if (product.additionals.size > 0) {
                            for (additional in product.additionals) {
                                params["products[add][" + indexProducts + "][additional][id]"] = additional.id
                                params["products[add][" + indexProducts + "][additional][quantity]"] = additional.quantity.toString()
                            }
                        }
                        indexProducts++
                    }

                // Each product adds one key. Two products give products[remove][0] and
                // products[remove][1], holding their ids.
                3 ->
                    for (product in shoppingCart.productList) {
                        params["products[remove][" + indexProducts + "]"] = product.id
                        indexProducts++
                    }

            }
        }
        return params
    }

    /**
     * The map always holds the single fixed entry type=client.
     */
    fun getOrderCancelReasonsMap(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params.put("type", "client")
        return params
    }

    /**
     * cancel_reason_id is always sent. comments is added only when it is non-empty.
     */
    fun getCancelOrder(cancelReasonId: String, comments: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (comments.length > 0)
            params.put("comments", comments)
        params.put("cancel_reason_id", cancelReasonId)
        return params
    }

    /**
     * Filters become product_filters[0], product_filters[1] and so on, in list order, and an empty
     * list adds none. price_min and price_max are each added only when they are non-empty.
     */
    fun getProductFiltersMap(priceMin: String, priceMax: String, filters: List<String>): HashMap<String, String> {
        val params = HashMap<String, String>()
        var indexFilter = 0
        for (filterId in filters) {

            params.put("product_filters[" + indexFilter + "]", filterId)
            indexFilter++

        }
        if (priceMin.isNotEmpty()) {
            params.put("price_min", priceMin)
        }
        if (priceMax.isNotEmpty()) {
            params.put("price_max", priceMax)
        }
        return params
    }

    /**
     * Produces a map with the single key validate_date, holding a string value.
     */
    fun getAddParameterToShoppingCartMap(domparameterShoppingCart: DomShoppingCartParameters): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (domparameterShoppingCart.validate_date) {
            params.put("validate_date", "true")
        } else {
            params.put("validate_date", "true")
        }

        return params
    }
}
}
