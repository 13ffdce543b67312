/*
 * Sync position as a number, with a flag telling whether more remains.
 */
package de.tellero.api.model.cookbook

data class CookbookRecipesCursor(
    val current: Long,
    val hasMore: Boolean
)
