/*
 * Holds one search term and its suggestion strings; Gson maps the JSON key "search_term" to
 * searchTerm.
 */
package de.tellero.api.model.search

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class ApiSimpleRecipeSearchSuggestions(
    @SerializedName("search_term") val searchTerm: String,
    val suggestions: List<String>
)
