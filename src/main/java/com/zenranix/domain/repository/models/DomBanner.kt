/*
 * Mutable banner settings with integer thresholds, a category id and a detail list.
 */
package com.zenranix.domain.repository.models

class DomBanner(
    var minimalProducts: Int,
    var productGap: Int,
    var categoryId: Int,
    var list: List<DomBannerDetail>
)
