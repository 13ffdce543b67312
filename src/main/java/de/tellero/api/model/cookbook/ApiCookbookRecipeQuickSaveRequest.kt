/*
 * Holds the recipe ID strings that one quick-save request carries.
 */
package de.tellero.api.model.cookbook

data class ApiCookbookRecipeQuickSaveRequest(
    val recipeIds: List<String>
)
