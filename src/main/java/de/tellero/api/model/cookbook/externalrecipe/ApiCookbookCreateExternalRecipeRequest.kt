package de.tellero.api.model.cookbook.externalrecipe

/**
 * Body of an external recipe create request: the web address of the recipe.
 */
data class ApiCookbookCreateExternalRecipeRequest(val externalRecipeUrl: String)
