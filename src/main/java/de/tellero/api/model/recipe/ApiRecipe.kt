/*
 * Holds one recipe as an immutable value with its texts, times, media, owner, nutrition and
 * ingredient groups; nullable properties may be absent. Kotlin's data class supplies equals,
 * hashCode, copy and toString.
 */
package de.tellero.api.model.recipe

import de.tellero.api.model.ApiRating
import de.tellero.api.model.recipe.ingredients.ApiIngredientGroup
import de.tellero.api.model.user.ApiUser
import java.util.Date

/**
 * Equality compares every property, so two recipes with the same id but a different viewCount are
 * unequal.
 */
public data class ApiRecipe(val id: String, val title: String, val subtitle: String?, val preparationTime: Int?, val difficulty: Int, val hasImage: Boolean, val rating: ApiRating?, val type: Int, val subtype: String?, val owner: ApiUser?, val previewImageId: String?, val previewImageUrlTemplate: String?, val siteUrl: String, val isSubmitted: Boolean?, val isRejected: Boolean?, val hasVideo: Boolean?, val recipeVideoId: String?, val isPlus: Boolean, val createdAt: Date, val restingTime: Int, val cookingTime: Int, val totalTime: Int, val kCalories: Int, val servings: Int, val instructions: String, val miscellaneousText: String, val ingredientsText: String, val imagesCount: Int?, val viewCount: Long, val tags: List<String>, val sourceName: String?, val additionalDescription: String?, val source: ApiRecipeSource?, val ingredientGroups: List<ApiIngredientGroup>, val nutrition: ApiNutrition?, val recipeVideoDuration: Float?, val recipeVideoAdserverKeywords: String?) {

}
