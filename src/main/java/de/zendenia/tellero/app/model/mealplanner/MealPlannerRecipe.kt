/*
 * Holds a recipe for the meal planner: the shared recipe fields required by IRecipeBase plus
 * servings, an ingredient list and a free-text ingredient description. Instances come from the
 * constructor or from fromRecipeBase, which copies every IRecipeBase field from an existing
 * RecipeBase and adds the planner-only values.
 */
package de.zendenia.tellero.app.model.mealplanner

import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.model.recipe.IRecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.ingredients.Ingredient
import de.zendenia.tellero.app.model.user.User

/**
 * The eighteen overridden fields come first and the three planner-only fields last with defaults,
 * so callers that lack serving or ingredient data can omit them and get null, an empty list and
 * null.
 */
data class MealPlannerRecipe(
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    override val preparationTime: Int?,
    override val difficulty: Int,
    override val hasImage: Boolean,
    override val rating: Rating?,
    override val type: Int,
    override val subtype: String?,
    override val owner: User?,
    override val previewImageId: String?,
    override val previewImageUrlTemplate: String?,
    override val siteUrl: String,
    override val isSubmitted: Boolean?,
    override val isRejected: Boolean?,
    override val hasVideo: Boolean?,
    override val recipeVideoId: String?,
    override val isPlus: Boolean,
    val servings: Int? = null,
    val ingredients: List<Ingredient> = listOf(),
    val ingredientsText: String? = null
) : IRecipeBase {
    companion object {
        /**
         * Arguments are passed by position, so reordering constructor parameters of the same type,
         * such as the several nullable String fields, would compile yet silently swap values.
         */
        fun fromRecipeBase(
            recipeBase: RecipeBase,
            servings: Int? = null,
            ingredients: List<Ingredient> = listOf(),
            ingredientsText: String? = null
        ) = MealPlannerRecipe(
            recipeBase.id,
            recipeBase.title,
            recipeBase.subtitle,
            recipeBase.preparationTime,
            recipeBase.difficulty,
            recipeBase.hasImage,
            recipeBase.rating,
            recipeBase.type,
            recipeBase.subtype,
            recipeBase.owner,
            recipeBase.previewImageId,
            recipeBase.previewImageUrlTemplate,
            recipeBase.siteUrl,
            recipeBase.isSubmitted,
            recipeBase.isRejected,
            recipeBase.hasVideo,
            recipeBase.recipeVideoId,
            recipeBase.isPlus,
            servings,
            ingredients,
            ingredientsText
        )
    }
}
