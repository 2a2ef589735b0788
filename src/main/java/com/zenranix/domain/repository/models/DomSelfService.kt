/*
 * Groups a self-service item's status, colour scheme and description with its actions and tracking
 * steps.
 */
package com.zenranix.domain.repository.models

class DomSelfService(
        var id: String,
        var status: String,
        var color_scheme: String,
        var description: String,
        var actionList: List<DomSelfServiceAction>,
        var track: List<DomSelfServiceOrderStatus>
)
