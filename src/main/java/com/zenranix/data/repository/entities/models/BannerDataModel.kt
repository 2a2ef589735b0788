/*
 * Read-only contract for a category banner: its detail entries plus two integer settings.
 */
package com.zenranix.data.repository.entities.models

/**
 * Interface for Banner class
 */
interface BannerDataModel {
    val categoryId: Int
    val bannerDetail: List<BannerDetailDataModel>
    val minimalProducts: Int
    val productGap: Int
}
