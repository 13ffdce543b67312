package de.tellero.api.model.cookbook

/**
 * Body of a collection create request.
 */
data class ApiCookbookCollectionCreateRequest(val name: String, val description: String)
