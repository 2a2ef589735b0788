/*
 * Serializable record holding an id, icon URL, position and fit-constraint strings.
 */
package com.zenranix.android.entities

import java.io.Serializable

class TemporalityItem(
    val id: String,
    val icon_url: String,
    val position: String,
    val constraint_fit: String
) : Serializable
