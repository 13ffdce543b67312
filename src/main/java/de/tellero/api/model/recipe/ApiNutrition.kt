/*
 * Four non-null Double nutrition values, with data-class equality and copy.
 */
package de.tellero.api.model.recipe

data class ApiNutrition(
        val kCalories: Double,
        val carbohydrateContent: Double,
        val proteinContent: Double,
        val fatContent: Double
)
