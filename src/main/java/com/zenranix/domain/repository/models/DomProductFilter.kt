/*
 * Describes one product filter group: an id, a slug, a header and its selectable attributes.
 */
package com.zenranix.domain.repository.models

class DomProductFilter (
    var id : String,
    var slug : String,
    var header : String,
    var attributes: List<DomProductFilterAttribute>
)
