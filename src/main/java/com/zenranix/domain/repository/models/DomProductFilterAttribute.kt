/*
 * Describes one filter option: an id, a slug, a name and the products it covers, listed as
 * strings.
 */
package com.zenranix.domain.repository.models

class DomProductFilterAttribute (
    var id : String,
    var slug : String,
    var name : String,
    var products : List<String>
)
