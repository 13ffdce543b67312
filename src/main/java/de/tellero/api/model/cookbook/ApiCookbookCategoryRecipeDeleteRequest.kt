/*
 * Request body carrying the recipe ids to delete and a nullable source category id.
 */
package de.tellero.api.model.cookbook

data class ApiCookbookCategoryRecipeDeleteRequest(
        val sourceCategoryId: String?,
        val recipeIds: List<String>
)
