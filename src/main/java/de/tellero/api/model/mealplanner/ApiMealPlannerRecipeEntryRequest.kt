/*
 * Holds a date string and a recipe path for one entry.
 */
package de.tellero.api.model.mealplanner

data class ApiMealPlannerRecipeEntryRequest(val date: String, @Transient val recipeId: String) {
    /**
     * Set once from recipeId, which is transient so serializers skipping transient fields send
     * only this path.
     */
    val recipe = "/wochenplaner/api/recipes/$recipeId"
}
