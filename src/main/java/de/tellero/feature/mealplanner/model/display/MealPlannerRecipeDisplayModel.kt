/*
 * Holds the serializable data for one meal planner recipe tile, with an optional nested rating and
 * a fixed placeholder instance. The mapper in this package clamps difficulty to 0..3 before it
 * lands here.
 */
package de.tellero.feature.mealplanner.model.display

import kotlinx.serialization.Serializable

@Serializable
data class MealPlannerRecipeDisplayModel(
    val id: String,
    val imageUrl: String?,
    val isExternal: Boolean,
    val isPlus: Boolean,
    val isPrivate: Boolean,
    val difficulty: Int,
    val preparationTime: String,
    val title: String,
    val rating: Rating?,
) {
    /**
     * Carries the numeric rating together with its ready-made text forms, and is serializable so
     * that the parent model can be serialized with it.
     */
    @Serializable
    data class Rating(
        val rating: Double,
        val ratingText: String,
        val numVotesText: String
    )

    companion object {
        /**
         * Placeholder built without any recipe data: null image URL, null rating and difficulty 0.
         */
        val dummy = MealPlannerRecipeDisplayModel(
            id = "0",
            imageUrl = null,
            isExternal = false,
            isPlus = false,
            isPrivate = false,
            difficulty = 0,
            preparationTime = "50 min.",
            title = "dummy",
            rating = null
        )
    }
}
