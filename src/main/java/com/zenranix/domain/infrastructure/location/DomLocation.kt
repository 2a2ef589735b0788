/*
 * Immutable latitude and longitude pair; Keep stops code shrinking from removing or renaming it.
 */
package com.zenranix.domain.infrastructure.location

import androidx.annotation.Keep

@Keep
class DomLocation(val latitud: Double, val longitud: Double)
