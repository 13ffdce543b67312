/*
 * Derives a tracking origin from a search type and sort order, with UNDEFINED as the fallback for
 * any other order.
 */
package de.zendenia.tellero.app.model.search

import de.zendenia.tellero.app.model.search.filter.SearchFilter

enum class AlgoliaSearchOrigin {
    RSEL_RATING,
    RSEL_RELEVANCE,
    RSEL_DATE,
    ZSEL_RELEVANCE,
    UNDEFINED;

    companion object {
        fun fromTypeAndOrder(type: SearchType, orderBy: SearchFilter.OrderBy): AlgoliaSearchOrigin =
            when (orderBy) {
                // Only relevance ordering depends on the type, for example RECIPES_BY_INGREDIENTS
                // sorted by Relevance yields ZSEL_RELEVANCE.
                SearchFilter.OrderBy.Relevance -> when (type) {
                    SearchType.RECIPES -> RSEL_RELEVANCE
                    SearchType.RECIPES_BY_INGREDIENTS -> ZSEL_RELEVANCE
                }

                // Rating and publish-date orders ignore the search type.
                SearchFilter.OrderBy.Rating -> RSEL_RATING

                SearchFilter.OrderBy.PublishDate -> RSEL_DATE

                else -> UNDEFINED
            }
    }
}
