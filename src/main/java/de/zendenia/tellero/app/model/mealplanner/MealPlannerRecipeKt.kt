/*
 * Converts API meal-planner models into the app's model types. Entry conversion delegates its
 * recipe to the recipe conversion, which in turn uses the imported map extensions for rating,
 * owner and ingredients.
 */
@file:JvmName("MealPlannerRecipeKt")

package de.zendenia.tellero.app.model.mealplanner

import de.tellero.api.model.mealplanner.ApiMealPlannerRecipe
import de.tellero.api.model.mealplanner.ApiMealPlannerRecipeEntry
import de.zendenia.tellero.app.model.rating.map
import de.zendenia.tellero.app.model.recipe.ingredients.map
import de.zendenia.tellero.app.model.user.map

/**
 * Null rating or owner stays null, and a null ingredient list becomes an empty list, so the
 * resulting ingredients are never null.
 */
fun ApiMealPlannerRecipe.map() =
    MealPlannerRecipe(
        id,
        title,
        subtitle,
        preparationTime,
        difficulty,
        hasImage,
        rating?.map(),
        type,
        subtype,
        owner?.map(),
        previewImageId,
        previewImageUrlTemplate,
        siteUrl,
        isSubmitted,
        isRejected,
        hasVideo,
        recipeVideoId,
        isPlus,
        servings,
        ingredients?.map { it.map() } ?: listOf(),
        ingredientsText
    )

/**
 * The date is passed on as the same object, and the nested recipe is converted by the function
 * above.
 */
fun ApiMealPlannerRecipeEntry.map() =
    MealPlannerRecipeEntry(
        id,
        date,
        recipe.map()
    )
