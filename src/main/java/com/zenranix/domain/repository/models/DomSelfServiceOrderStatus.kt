/*
 * Describes one tracking step by its id, name and description.
 */
package com.zenranix.domain.repository.models

class DomSelfServiceOrderStatus(
    var id: String,
    var name: String,
    var description: String
)
