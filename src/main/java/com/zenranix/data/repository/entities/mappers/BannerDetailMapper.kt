/*
 * Converts banner details from the data model to the domain model, one at a time or as a list.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.BannerDetailDataModel
import com.zenranix.domain.repository.models.DomBannerDetail

object BannerDetailMapper {

    fun transform(model: BannerDetailDataModel): DomBannerDetail =

            DomBannerDetail(model.image, model.url, model.size)

    /**
     * Keeps input order; an empty list gives an empty list.
     */
    fun transformList(list: List<BannerDetailDataModel>): List<DomBannerDetail> {

        val newList: ArrayList<DomBannerDetail> = ArrayList()

        list.forEach {

            newList.add(BannerDetailMapper.transform(it))
        }

        return newList
    }

}
