/*
 * Converts a domain meal planner recipe into the tile display model, building its preview image
 * URL at the 420x280 crop format. It also clamps difficulty and copies the rating fields into the
 * nested display rating. The JvmName fixes the generated class name that Java callers see.
 */
@file:JvmName("MealPlannerRecipeEntryDisplayModelKt")

package de.tellero.feature.mealplanner.model.display

import de.tellero.feature.mealplanner.model.MealPlannerRecipe
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil

fun MealPlannerRecipe.mapToMealPlannerTileDisplayModel(): MealPlannerRecipeDisplayModel {
    // Arguments are positional, so their order must match the constructor. A difficulty of 5
    // becomes 3 and -1 becomes 0. A null rating stays null.
    return MealPlannerRecipeDisplayModel(
        this.id,
        ImageProcessorUtil.getRecipeImageUrl(
            id,
            previewImageUrlTemplate,
            previewImageId,
            ImageCropFormat.IMAGE_FORMAT_CROP_420X280_HQ
        ),
        isExternalRecipe,
        isPlus,
        isPrivateRecipe,
        difficulty.coerceIn(0, 3),  // catch values not within 0..3
        formattedPreparationTime(1),
        this.title,
        rating?.let { MealPlannerRecipeDisplayModel.Rating(it.rating, it.ratingText, it.numVotesText) }
    )
}
