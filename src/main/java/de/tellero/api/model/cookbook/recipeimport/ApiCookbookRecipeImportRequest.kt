package de.tellero.api.model.cookbook.recipeimport

/**
 * Body of a recipe import: the web address of the recipe to import.
 */
data class ApiCookbookRecipeImportRequest(val url: String)
