/*
 * Orders items by Contact name using compareValues, casting each argument to Contact whatever T
 * is.
 */
package com.zenranix.android.fragments.Account

import com.zenranix.android.entities.Contact

import java.util.Comparator

//Comparator to sort contacts by name
class ContactNameComparator<T>: Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o1 as Contact).name, (o2 as Contact).name)
    }
}
