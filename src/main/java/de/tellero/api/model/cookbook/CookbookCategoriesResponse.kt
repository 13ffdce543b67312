/*
 * Groups category results, a paging cursor and sync metadata into one response.
 */
package de.tellero.api.model.cookbook

data class CookbookCategoriesResponse(
    val results: CookbookCategoriesResults,
    val cursor: CookbookCategoriesCursor,
    val meta: CookbookSyncMetaData
)
