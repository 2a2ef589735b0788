/*
 * Builds a domain banner and converts its detail entries through BannerDetailMapper.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.BannerDataModel
import com.zenranix.domain.repository.models.DomBanner

object BannerMapper{

    fun transform(model: BannerDataModel): DomBanner {

        return DomBanner(model.minimalProducts, model.productGap,
                model.categoryId, BannerDetailMapper.transformList(model.bannerDetail))
    }
}
