/*
 * Two kinds of search; SearchRequest writes the chosen constant to a parcel by its name.
 */
package de.zendenia.tellero.app.model.search

enum class SearchType {
    RECIPES,
    RECIPES_BY_INGREDIENTS
}
