/*
 * Bundles a category's banner, its products and the filters that apply to them.
 */
package com.zenranix.domain.repository.models

/**
 * matchResult is false unless passed. productFilter and matchResult are var, so they can be
 * reassigned after construction.
 */
class DomProductListByCategory(val banner: DomBanner,
                               val products: List<DomProduct>,
                               var productFilter: List<DomProductFilter>,
                               var matchResult: Boolean = false){

}
