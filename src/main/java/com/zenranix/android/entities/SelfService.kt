/*
 * Self-service entry with status, color scheme, description, its available actions and an
 * order-status track; every field defaults to empty.
 */
package com.zenranix.android.entities

import java.util.ArrayList

class SelfService(
    var id: String = "",
    var status: String = "",
    var color_scheme: String = "",
    var description: String = "",
    var actionList: List<SelfServiceAction> = ArrayList(),
    var track: List<SelfServiceOrderStatus> = ArrayList()
)
