/*
 * Converts two different recipe sources into the same meal planner tile model. Both build the
 * image URL from the recipe id and preview image data with a 420x280 HQ crop, clamp difficulty,
 * and copy the rating field by field.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.tellero.app.model.recipe.IRecipeBase

/**
 * Clamps difficulty to 0..3, so 5 becomes 3 and -1 becomes 0. A null rating stays null.
 * Preparation time is formatted here with mode = 1.
 */
fun IRecipeBase.mapToMealPlannerTileDisplayModel(): MealPlannerRecipeDisplayModel {
    return MealPlannerRecipeDisplayModel(
        id,
        imageUrl = ImageProcessorUtil.getRecipeImageUrl(
            id, previewImageUrlTemplate, previewImageId, ImageCropFormat.IMAGE_FORMAT_CROP_420X280_HQ
        ),
        title = title,
        preparationTime = formattedPreparationTime(mode = 1),
        difficulty = difficulty.coerceIn(0, 3),
        isExternal = isExternalRecipe,
        isPrivate = isPrivateRecipe,
        isPlus = isPlus,
        rating = rating?.let {
            // The rating is rebuilt as the meal planner's own Rating type, copying its value,
            // rating text and vote-count text.
            MealPlannerRecipeDisplayModel.Rating(
                rating = it.rating,
                ratingText = it.ratingText,
                numVotesText = it.numVotesText
            )
        }
    )
}

/**
 * Unlike the recipe-base variant, this takes preparation time as already formatted text and reads
 * image data from the nested image object. Difficulty is clamped the same way, so 4 becomes 3.
 */
fun RecipeTileDisplayModel.mapToMealPlannerTileDisplayModel(): MealPlannerRecipeDisplayModel {
    return MealPlannerRecipeDisplayModel(
        id,
        imageUrl = ImageProcessorUtil.getRecipeImageUrl(
            id, image.previewImageUrlTemplate, image.previewImageId, ImageCropFormat.IMAGE_FORMAT_CROP_420X280_HQ
        ),
        title = title,
        preparationTime = preparationTime,
        difficulty = difficulty.coerceIn(0, 3),
        isExternal = isExternal,
        isPrivate = isPrivate,
        isPlus = isPlus,
        rating = rating?.let {
            // This rating copy works like the one above, and a null rating gives a null rating.
            MealPlannerRecipeDisplayModel.Rating(
                rating = it.rating,
                ratingText = it.ratingText,
                numVotesText = it.numVotesText
            )
        }
    )
}
