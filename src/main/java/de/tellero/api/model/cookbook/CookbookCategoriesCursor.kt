/*
 * Holds a Long current value and a hasMore Boolean for cursor-style paging.
 */
package de.tellero.api.model.cookbook

data class CookbookCategoriesCursor(
    val current: Long,
    val hasMore: Boolean
)
