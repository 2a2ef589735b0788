/*
 * Stores banner placement settings and a list of BannerDetail entries, which Gson fills from keys
 * that match the private field names. The numeric settings fall back to -1, and the list falls
 * back to an empty one, when the JSON gives null.
 */
package com.zenranix.data.repository.net.entities

import com.zenranix.data.repository.entities.models.BannerDataModel
import com.zenranix.data.repository.entities.models.BannerDetailDataModel

class Banner : BannerDataModel {
    private var category_id: Int? = -1
    override val categoryId: Int
        get() = if (category_id != null) category_id!! else -1
    private var product_gap: Int? = -1
    override val productGap: Int
        get() = if (product_gap != null) product_gap!! else -1
    private var minimal_products: Int? = -1
    override val minimalProducts: Int
        get() = if (minimal_products != null) minimal_products!! else -1
    private var list: List<BannerDetail>? = arrayListOf()
    override val bannerDetail: List<BannerDetailDataModel>
        get() = list ?: arrayListOf()
}
