/*
 * Holds one meal planner recipe as an immutable value with equality by content; nullable
 * properties mark values that may be absent.
 */
package de.tellero.api.model.mealplanner

import de.tellero.api.model.ApiRating
import de.tellero.api.model.recipe.ingredients.ApiIngredient
import de.tellero.api.model.user.ApiUser
import java.io.Serializable

/**
 * Java serialization succeeds only if ApiRating, ApiUser and ApiIngredient instances held here are
 * Serializable too.
 */
data class ApiMealPlannerRecipe(
    val id: String,
    val title: String,
    val subtitle: String?,
    val preparationTime: Int?,
    val difficulty: Int,
    val hasImage: Boolean,
    val rating: ApiRating?,
    val type: Int,
    val subtype: String?,
    val owner: ApiUser?,
    val previewImageId: String?,
    val previewImageUrlTemplate: String?,
    val siteUrl: String,
    val isSubmitted: Boolean?,
    val isRejected: Boolean?,
    val hasVideo: Boolean?,
    val recipeVideoId: String?,
    val isPlus: Boolean,
    val servings: Int?,
    val ingredients: List<ApiIngredient>?,
    val ingredientsText: String?
) : Serializable
