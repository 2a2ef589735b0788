/*
 * One order-status step with id, name and description, all defaulting to empty.
 */
package com.zenranix.android.entities

class SelfServiceOrderStatus(var id: String = "",
                             var name: String = "",
                             var description: String = "")
