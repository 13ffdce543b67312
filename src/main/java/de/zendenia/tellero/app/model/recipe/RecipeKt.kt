/*
 * Converts a full API recipe into the app's Recipe model, copying the summary fields plus detail
 * fields such as times, servings, instructions and tags. Nested objects like rating, owner,
 * source, nutrition and ingredient groups go through their own map extensions. Nullable nested
 * values stay null. The only value it changes is the video duration, which is rounded up to a
 * whole number.
 */
package de.zendenia.tellero.app.model.recipe

import de.tellero.api.model.recipe.ApiRecipe
import de.zendenia.tellero.app.model.rating.map
import de.zendenia.tellero.app.model.recipe.ingredients.map
import de.zendenia.tellero.app.model.user.map
import kotlin.math.ceil

/**
 * Maps an api recipe to a recipe
 */
fun ApiRecipe.map(): Recipe {
    // Each ingredient group is mapped in order, so an empty list stays empty. The video duration
    // is converted to Float and rounded up with ceil, so a fractional value such as 12.3 becomes
    // 13 while whole values stay the same.
    return Recipe(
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
        recipeVideoAdserverKeywords = recipeVideoAdserverKeywords
    )
}
