/*
 * Immutable group of FilterTag values with its own key, name, icon and flags.
 */
package de.zendenia.tellero.app.model.search.filter

data class FilterTagGroup(
    val key: String,
    val name: String,
    val icon: String,
    val isActive: Boolean,
    val isDisabled: Boolean,
    val tags: List<FilterTag>
)
