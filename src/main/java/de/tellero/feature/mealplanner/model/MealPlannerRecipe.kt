package de.tellero.feature.mealplanner.model

import de.tellero.foundation.util.date.DateTimeFormatter
import de.tellero.foundation.util.ingredient.IngredientFoundation
import de.tellero.foundation.util.ingredient.IngredientHelper
import de.tellero.foundation.util.recipe.RecipeFoundation
import de.tellero.foundation.util.recipe.RecipeRatingFoundation

/**
 * Servings, ingredients and ingredientsText have defaults, so callers without ingredient data can
 * leave them out.
 */
data class MealPlannerRecipe(
    override val id: String,
    override val title: String,
    val subtitle: String?,
    val preparationTime: Int?,
    val difficulty: Int,
    val hasImage: Boolean,
    val rating: Rating?,
    override val type: Int,
    override val subtype: String?,
    val username: String?,
    val previewImageId: String?,
    val previewImageUrlTemplate: String?,
    val siteUrl: String,
    val isSubmitted: Boolean?,
    val isRejected: Boolean?,
    val hasVideo: Boolean?,
    val recipeVideoId: String?,
    val isPlus: Boolean,
    val servings: Int? = null,
    val ingredients: kotlin.collections.List<Ingredient> = emptyList(),
    val ingredientsText: String? = null
) : RecipeFoundation {

    data class Rating(
        override val rating: Double,
        override val numVotes: Int
    ) : RecipeRatingFoundation

    data class Ingredient(
        val id: String?,
        val name: String,
        override val usageInfo: String?,
        val url: String?,
        val unit: String?,
        val unitId: String?,
        override val amount: Double,
        val isBasic: Boolean,
        val isHeadline: Boolean?,
        val foodId: String?,
        val aggregationKey: String?
    ) : IngredientFoundation {
        /**
         * Formats the passed amountPerUnit, not this ingredient's own amount; the unit follows
         * after one space only when it is non-null.
         */
        fun amountAndUnit(amountPerUnit: Double): String =
            StringBuilder().apply {
                append(IngredientHelper.getHumanReadableDouble(amountPerUnit))
                unit?.let {
                    append(" ")
                    append(it)
                }
            }.toString()
    }

    /**
     * preparationTime may be null. The non-breaking space keeps the number and its unit from
     * wrapping onto separate lines.
     */
    fun formattedPreparationTime(prefixId: Int = 0) =
        DateTimeFormatter.getFormattedTime(preparationTime, true, "\u00A0", prefixId)

    companion object {
        // Leaves servings, ingredients and ingredientsText at their defaults.
        val dummy = MealPlannerRecipe(
            "123",
            "Dummy Recipe",
            "dummy subtitle",
            60,
            2,
            false,
            Rating(4.4, 1000),
            0,
            "default",
            "Test User",
            null,
            null,
            "www.recipe-site.example/dummy",
            null,
            null,
            null,
            null,
            false,
        )
    }
}
