package de.tellero.api.model.cookbook

/**
 * Body of a collection edit request; both values replace the stored ones.
 */
data class ApiCookbookCollectionEditRequest(val name: String, val description: String)
