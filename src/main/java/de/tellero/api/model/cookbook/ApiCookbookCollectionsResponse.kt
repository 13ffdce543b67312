/*
 * Response pairing a count with a list of cookbook collections.
 */
package de.tellero.api.model.cookbook

data class ApiCookbookCollectionsResponse(
        val count: Int,
        val results: List<ApiCookbookCollection>
)
