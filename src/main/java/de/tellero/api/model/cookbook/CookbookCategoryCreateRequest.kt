package de.tellero.api.model.cookbook

/**
 * Body of a category create request.
 */
data class CookbookCategoryCreateRequest(val name: String, val descriptionText: String?)
