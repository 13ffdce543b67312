/*
 * A closed set of three payload shapes, so a `when` over the interface can be exhaustive. Each
 * variant holds only the fields of its own source.
 */
package de.zendenia.tellero.app.redux.cookbook

sealed interface CookbookUndoDeleteTrackingPayload {
    /**
     * searchTerm and userId may be null, but searchKey is always required.
     */
    data class SearchResult(
        val searchTerm: String?,
        val searchKey: String,
        val userId: String?,
        val isPlusUser: Boolean,
    ) : CookbookUndoDeleteTrackingPayload

    data class SimilarRecipes(
        val contentRecipeId: String,
        val contentIsPlus: Boolean,
        val contentIsPrivate: Boolean,
    ) : CookbookUndoDeleteTrackingPayload

    data class IngredientSearchResult(
        val ingredients: List<String>,
        val searchKey: String,
    ) : CookbookUndoDeleteTrackingPayload
}
