package de.tellero.feature.mealplanner.model

import de.tellero.api.model.ApiRating
import de.tellero.api.model.mealplanner.ApiMealPlannerRecipe
import de.tellero.api.model.recipe.ingredients.ApiIngredient

/**
 * Missing ingredients become an empty list, so callers never get null here. A missing rating or
 * owner stays null, and only the owner's username is kept.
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
  userName = owner?.username,
  previewImageId = previewImageId,
  previewImageUrlTemplate = previewImageUrlTemplate,
  siteUrl = siteUrl,
  isSubmitted = isSubmitted,
  isRejected = isRejected,
  hasVideo = hasVideo,
  videoId = recipeVideoId,
  isPlus = isPlus,
  servings = servings,
  ingredients = ingredients?.map { it.map() } ?: listOf(),
  ingredientText = ingredientsText
)

/**
 * numVotes is carried over as votesCount.
 */
fun ApiRating.map() = MealPlannerRecipe.Rating(
  rating = rating,
  votesCount = numVotes,
)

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
