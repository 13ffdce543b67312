package de.tellero.api.model.cookbook

/**
 * Body of a category edit request; both values replace the stored ones.
 */
data class CookbookCategoryEditRequest(val name: String, val descriptionText: String?)
