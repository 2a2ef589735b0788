/*
 * Marker interface with no members, so implementers have nothing to provide.
 */
package com.zenranix.data.repository.local

interface LocalData
