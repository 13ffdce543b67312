/*
 * Pairs changed category records with the ids of deleted categories.
 */
package de.tellero.api.model.cookbook

data class CookbookCategoriesResults(
    val updates: List<CookbookCategoryResult>,
    val deleted: List<String>
)
