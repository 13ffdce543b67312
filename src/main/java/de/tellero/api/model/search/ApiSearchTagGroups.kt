/*
 * Wraps a list of search tag groups in a single value object.
 */
package de.tellero.api.model.search

data class ApiSearchTagGroups(val tagGroups: List<ApiSearchTagGroup>)
