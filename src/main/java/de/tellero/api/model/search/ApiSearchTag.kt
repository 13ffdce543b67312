package de.tellero.api.model.search

/**
 * One filter tag of a filter group.
 */
data class ApiSearchTag(val id: String, val name: String)
