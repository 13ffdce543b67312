/*
 * Immutable app-side filter tag, built from ApiFilterTag by map().
 */
package de.zendenia.tellero.app.model.search.filter

data class FilterTag(
    val id: Int,
    val name: String,
    val count: Int,
    val isActive: Boolean,
    val isDisabled: Boolean
)
