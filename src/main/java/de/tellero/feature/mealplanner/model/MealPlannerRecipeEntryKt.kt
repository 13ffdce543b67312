/*
 * Converts an API recipe entry, keeping id and date and mapping its recipe.
 */
@file:JvmName("MealPlannerRecipeEntryKt")

package de.tellero.feature.mealplanner.model

import de.tellero.api.model.mealplanner.ApiMealPlannerRecipeEntry

fun ApiMealPlannerRecipeEntry.map(): MealPlannerRecipeEntry =
    MealPlannerRecipeEntry(id, date, recipe.map())
