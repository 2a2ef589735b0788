package com.zenranix.data.repository.entities.models

/**
 * Interface for BannerDetail class
 */
interface BannerDetailDataModel {
    /**
     * The size is an Int with no unit stated here.
     */
    val image: String
    val url: String
    val size: Int
}
