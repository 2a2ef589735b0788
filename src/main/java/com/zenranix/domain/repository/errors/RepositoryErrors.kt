/*
 * Marker type with no members, implemented by error enums such as GeneralErrors and NetErrors.
 */
package com.zenranix.domain.repository.errors

interface RepositoryErrors
