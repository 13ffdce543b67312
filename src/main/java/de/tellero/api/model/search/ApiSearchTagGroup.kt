package de.tellero.api.model.search

/**
 * Represents a filter group.
 *
 * @property name    Filter group name
 * @property icon    Icon name
 * @property tags    A list of filter tags
 */
data class ApiSearchTagGroup(val key: String,
                             val name: String,
                             val icon: String,
                             val tags: List<ApiSearchTag>)
