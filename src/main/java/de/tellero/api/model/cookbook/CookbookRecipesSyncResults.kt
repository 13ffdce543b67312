package de.tellero.api.model.cookbook

// Data class for the result of recipe sync
data class CookbookRecipesSyncResults(
    val updates: List<ApiCookbookRecipeResult>,
    val deleted: List<String>
)
