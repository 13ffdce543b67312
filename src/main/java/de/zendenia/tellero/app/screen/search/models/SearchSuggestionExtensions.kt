/*
 * Turns suggestions into Search requests and pulls keys or names out of suggestion sets. The
 * JvmName annotation fixes the class name seen from Java.
 */
@file:JvmName("ISearchSuggestionKt")

package de.zendenia.tellero.app.screen.search.models

import de.tellero.foundation.util.collection.addNotNull
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.model.user.mapToTag

fun ISearchSuggestion.toSearch(
    nutritionType: NutritionType?
): Search {
    return when (this) {
        is DefaultSearchSuggestion -> {
            val excludedTags = search.filter.tags

            // A search that already carries tag 32 or 57 is used unchanged
            if (excludedTags.contains(32) || excludedTags.contains(57)) {
                search
            } else {
                // Copies the tags so the original filter is left untouched, then adds the
                // nutrition-type tag if mapToTag gives one.
                val tags = search.filter.tags.toMutableSet().apply { nutritionType.mapToTag()?.let(::add) }
                search.copy(filter = search.filter.copy(tags = tags))
            }
        }
        is SearchSuggestion -> {
            // Starts a fresh filter that queries the display name and carries only the
            // nutrition-type tag, if there is one.
            val tags = buildSet { nutritionType.mapToTag()?.let(::add) }
            val filter = SearchFilter(displayName, tags = tags)

            Search(filter = filter)
        }
        else -> {
            // Ingredient suggestions and any other kind fall through to a default Search.
            Search()
        }
    }
}

/**
 * Only ingredient suggestions count, and entries without a blsKey are dropped.
 */
fun Set<ISearchSuggestion>.blsKeys(): List<String> =
    this
        .filterIsInstance<IngredientSearchSuggestion>()
        .mapNotNull { it.ingredient.blsKey }

fun Set<ISearchSuggestion>.displayNames(): List<String> =
    this.map { it.displayName }
