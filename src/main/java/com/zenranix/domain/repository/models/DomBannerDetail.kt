/*
 * Holds a banner's image, link and integer size, all three mutable.
 */
package com.zenranix.domain.repository.models

class DomBannerDetail(
    var image: String,
    var url: String,
    var size: Int
)
