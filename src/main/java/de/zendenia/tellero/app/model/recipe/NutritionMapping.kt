/*
 * Copies an API nutrition record into the app Nutrition model, passing all four values unchanged.
 */
@file:JvmName("NutritionKt")

package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.ApiNutrition

fun ApiNutrition.map(): Nutrition {
    return Nutrition(
        kCalories = kCalories,
        carbohydrateContent = carbohydrateContent,
        proteinContent = proteinContent,
        fatContent = fatContent,
    )
}
