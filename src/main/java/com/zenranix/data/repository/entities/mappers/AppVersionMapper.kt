/*
 * Builds the domain app-version configuration from its data model in a single constructor call.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.AppVersionDataModel
import com.zenranix.domain.repository.models.DomAppVersion

class AppVersionMapper {

    fun transform(model: AppVersionDataModel): DomAppVersion {

        // All 25 arguments are positional, so adding or reordering a DomAppVersion field needs the
        // same change here. Only personalizedConfigurations goes through its own mapper; every
        // other value is passed as it is.
        return DomAppVersion(model.appVersion, model.buildVersion,
                model.minVersion, model.appVersionHuawei,
                model.buildVersionHuawei, model.minVersionHuawei,
                model.spanishTitle, model.englishTitle, model.spanishMessage,
                model.englishMessage, model.url, model.urlHuawei, model.forceUpdate, model.startCategoryId, model.specialCategory,
                model.specialCoupon, model.showPopup, model.theme, model.AWSClient, model.homeCategories, model.pusherClient,
                model.personalizeRegex, model.savePointOnMap, model.whatsapp,
                PersonalizedConfigurationsMapper.transform(model.personalizedConfigurations))
    }
}
