package de.tellero.api.model.search

/**
 * Represents a filter group that holds all the filter tags related to it
 *
 * @property name    Filter group name
 * @property icon    Icon name
 * @property tags    A list of filter tags
 */
data class ApiFilterTagGroup(val key: String,
                             val name: String,
                             val icon: String,
                             val isActive: Boolean,
                             val isDisabled: Boolean,
                             val tags: List<ApiFilterTag>)
