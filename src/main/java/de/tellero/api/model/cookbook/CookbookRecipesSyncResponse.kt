/*
 * Bundles one batch of recipe sync results with its cursor and metadata.
 */
package de.tellero.api.model.cookbook

data class CookbookRecipesSyncResponse(
    val results: CookbookRecipesSyncResults,
    val cursor: CookbookRecipesCursor,
    val meta: CookbookSyncMetaData
)
