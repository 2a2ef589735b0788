/*
 * Pairs a self-service action value with its title.
 */
package com.zenranix.domain.repository.models

class DomSelfServiceAction(
    var action: String,
    var title: String
)
