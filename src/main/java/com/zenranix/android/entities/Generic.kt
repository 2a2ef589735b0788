/*
 * Id and name pair with a mutable selection flag; toString returns only the name.
 */
package com.zenranix.android.entities

class Generic(var id :String, var name :String){
    var selected :Boolean = false
    override fun toString(): String {
        return name.toString()
    }
}
