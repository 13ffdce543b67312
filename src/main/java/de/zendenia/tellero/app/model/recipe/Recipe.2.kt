package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.ApiRecipe
import de.zendenia.tellero.app.model.rating.map
import de.zendenia.tellero.app.model.recipe.ingredients.map
import de.zendenia.tellero.app.model.user.map
import kotlin.math.ceil

/**
 * The video duration is rounded up to a whole number, so 12.3 becomes 13, and a missing duration
 * stays null. Ingredient groups are mapped one by one, keeping their order.
 */
fun ApiRecipe.map() = Recipe(
    id = id,
    title = title,
    subtitle = subtitle,
    preparationTime = preparationTime,
    difficulty = difficulty,
    hasImage = hasImage,
    rating = rating?.map(),
    type = type,
    subtype = subtype,
    owner = owner?.map(),
    previewImageId = previewImageId,
    previewImageUrlTemplate = previewImageUrlTemplate,
    siteUrl = siteUrl,
    isSubmitted = isSubmitted,
    isRejected = isRejected,
    hasVideo = hasVideo,
    recipeVideoId = recipeVideoId,
    isPlus = isPlus,
    createdAt = createdAt,
    restingTime = restingTime,
    cookingTime = cookingTime,
    totalTime = totalTime,
    kCalories = kCalories,
    servings = servings,
    instructions = instructions,
    miscellaneousText = miscellaneousText,
    ingredientsText = ingredientsText,
    imagesCount = imagesCount,
    viewCount = viewCount,
    tags = tags,
    sourceName = sourceName,
    additionalDescription = additionalDescription,
    source = source?.map(),
    ingredientGroups = ingredientGroups.map { it.map() },
    nutrition = nutrition?.map(),
    recipeVideoDuration = recipeVideoDuration?.let { ceil(it.toFloat()).toInt() },
    recipeVideoAdserverKeywords = recipeVideoAdserverKeywords,
)
