/*
 * Declares an empty singleton object with no members or state.
 */
package com.zenranix.domain

object Utils {
}
