/*
 * Wraps a list of search suggestion entries in one field.
 */
package de.tellero.api.model.search

data class ApiExtendedRecipeSearchSuggestions(
    val suggestions: List<ApiRecipeSearchSuggestionEntry>
)
