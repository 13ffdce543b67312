/*
 * Extension functions that turn search suggestions into search data: ingredient keys and display
 * names from a set of suggestions, and a Search built according to each suggestion's kind, with
 * the nutrition type's tag added to its filter.
 */
@file:JvmName("ISearchSuggestionKt")

package de.zendenia.tellero.app.screen.search.models

import de.tellero.foundation.util.collection.addNotNull
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.model.user.mapToTag

/**
 * Only ingredient suggestions contribute, so the list can be shorter than the set.
 */
fun Set<ISearchSuggestion>.blsKeys(): List<String> {
    return asSequence()
        .filterIsInstance<IngredientSearchSuggestion>()
        .map { it.ingredient.blsKey }
        .toList()
}

fun Set<ISearchSuggestion>.displayNames(): List<String> {
    return map { it.displayName }
}

/**
 * Builds the search for this suggestion, adding the tag of the given nutrition type.
 */
fun ISearchSuggestion.toSearch(
    nutritionType: NutritionType?,
): Search = when (this) {
    is SearchSuggestion -> {
        // The tag set holds the nutrition tag only when mapToTag yields a non-null value.
        val initialFilter = SearchFilter(
            term = displayName.toString(),
            tags = buildSet { addNotNull(nutritionType.mapToTag()) }
        )
        Search(filter = initialFilter)
    }
    is DefaultSearchSuggestion -> {
        // searches already tagged with 32 or 57 are kept unchanged
        if (search.filter.tags.any { it == 32 || it == 57 }) {
            search
        }
        else {
            with(search) {
                // Tags are copied into a new mutable set, so the original search keeps its tags,
                // and copy leaves the other fields unchanged.
                copy(filter = filter.copy(tags = filter.tags.toMutableSet()
                    .also { it.addNotNull(nutritionType.mapToTag()) }
                ))
            }
        }
    }
    else -> Search()
}
