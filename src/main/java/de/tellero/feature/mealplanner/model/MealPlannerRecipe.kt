/*
 * Models a meal-plan recipe with its rating and ingredients, and maps the API recipe, rating and
 * ingredient types onto it. ApiMealPlannerRecipe.map hands the nested rating and each ingredient
 * to the two other map extensions, so all three must track the API fields.
 */
package de.tellero.feature.mealplanner.model

import de.tellero.api.model.ApiRating
import de.tellero.api.model.mealplanner.ApiMealPlannerRecipe
import de.tellero.api.model.recipe.ingredients.ApiIngredient
import de.tellero.foundation.util.date.DateTimeFormatter
import de.tellero.foundation.util.ingredient.IngredientFoundation
import de.tellero.foundation.util.ingredient.IngredientHelper
import de.tellero.foundation.util.recipe.RecipeFoundation
import de.tellero.foundation.util.recipe.RecipeRatingFoundation

data class MealPlannerRecipe(
    val id: String,
    val title: String,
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
         * Formats the passed amount, not the amount field, through IngredientHelper and appends
         * the unit after one space when set; for 2.0 and unit "g" the result is the helper's text
         * for 2.0 plus " g", and a null unit leaves the number alone.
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
     * Hands the nullable preparationTime unchanged to DateTimeFormatter, with a no-break space
     * (U+00A0) as the separator argument.
     */
    fun formattedPreparationTime(prefixId: Int = 0) =
        DateTimeFormatter.getFormattedTime(preparationTime, true, "\u00A0", prefixId)

    companion object {
        // Fixed sample recipe; the omitted trailing arguments leave servings null, ingredients
        // empty and ingredientsText null.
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

/**
 * Copies fields one to one except that rating is mapped only when present, username comes from
 * owner and is null without one, and a null ingredients list becomes an empty list.
 */
fun ApiMealPlannerRecipe.map() = MealPlannerRecipe(
  id = id,
  title = title,
  subtitle = subtitle,
  preparationTime = preparationTime,
  difficulty = difficulty,
  hasImage = hasImage,
  rating = rating?.map(),
  type = type,
  subtype = subtype,
  username = owner?.username,
  previewImageId = previewImageId,
  previewImageUrlTemplate = previewImageUrlTemplate,
  siteUrl = siteUrl,
  isSubmitted = isSubmitted,
  isRejected = isRejected,
  hasVideo = hasVideo,
  recipeVideoId = recipeVideoId,
  isPlus = isPlus,
  servings = servings,
  ingredients = ingredients?.map { it.map() } ?: listOf(),
  ingredientsText = ingredientsText
)

/**
 * rating and numVotes are carried over unchanged.
 */
fun ApiRating.map() = MealPlannerRecipe.Rating(
  rating = rating,
  numVotes = numVotes,
)

/**
 * Plain field copy, applied to each ingredient by ApiMealPlannerRecipe.map.
 */
fun ApiIngredient.map() = MealPlannerRecipe.Ingredient(
  id = id,
  name = name,
  usageInfo = usageInfo,
  url = url,
  unit = unit,
  unitId = unitId,
  amount = amount,
  isBasic = isBasic,
  isHeadline = isHeadline,
  foodId = foodId,
  aggregationKey = aggregationKey
)
