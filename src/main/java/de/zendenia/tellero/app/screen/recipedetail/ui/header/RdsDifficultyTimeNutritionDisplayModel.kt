/*
 * Holds the recipe header's difficulty, time and nutrition values, and its helpers decide which of
 * the three parts are shown.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

data class RdsDifficultyTimeNutritionDisplayModel(
    val recipeId: String,
    val difficulty: String,
    val time: String,
    val timeContentDescription: String? = null,
    val nutrition: Int? = null,
) : IRdsSection {
    /**
     * The key combines a fixed prefix with recipeId, so recipeId "42" yields
     * "difficulty-time-nutrition-42".
     */
    override val key
        get() = "difficulty-time-nutrition-$recipeId"

    fun everythingVisible(): Boolean = difficultyVisible() && timeVisible() && nutritionVisible()
    fun difficultyVisible(): Boolean = difficulty.isNotBlank()
    fun timeVisible(): Boolean = time.isNotBlank()
    /**
     * A nutrition value of 0 still counts as visible, and only null hides it.
     */
    fun nutritionVisible(): Boolean = nutrition != null
}
