/*
 * Marker type with no members, implemented by message enums such as BusinessMessages.
 */
package com.zenranix.domain.repository.messages

interface RepositoryMessages
