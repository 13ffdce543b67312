/*
 * Turns a RecipeScreenV4 into the display state of the recipe image gallery. fromRecipeScreen maps
 * each recipe image in order to a RecipeImageDisplayModel, and only index 0 can become the video
 * slot, when the recipe has a video. The mapped list is stored with the recipe id and the private
 * and plus flags. showIndicator and noImage are then derived from the size of that list.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.images

import de.tellero.foundation.dsy.util.ImageCropFormat
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.VideoPlayerMetaData

data class RecipeImagesDisplayModel(
    val recipeId: String,
    val isPrivateRecipe: Boolean,
    val images: List<RecipeImageDisplayModel>,
    val isPlusRecipe: Boolean,
) {
    /**
     * A page indicator is shown only for two or more images: 2 images give true, while 1 or 0 give
     * false.
     */
    val showIndicator: Boolean
        get() = images.size > 1

    /**
     * This is true when the recipe has no images, even if it has a video, because video slots come
     * only from mapped images.
     */
    val noImage: Boolean
        get() = images.isEmpty()

    companion object Factory {

        fun fromRecipeScreen(
            recipeScreen: RecipeScreenV4,
            imageFormat: ImageCropFormat,
        ): RecipeImagesDisplayModel {

            // Only the first image stands for the recipe video, if there is one
            val imageDisplayModels = recipeScreen.recipeImages.mapIndexed { index, it ->
                val isVideo = index == 0 && recipeScreen.recipe.hasVideo == true

                // hasVideo is compared with true, so null counts as no video. When it is true, the
                // recipe is expected to carry a video id, and a missing duration becomes 0.
                RecipeImageDisplayModel.fromRecipeImage(
                    recipeId = recipeScreen.recipe.id,
                    recipeImage = it,
                    isVideo = isVideo,
                    imageFormat = imageFormat,
                    videoPlayerMetaData = if (isVideo)
                        VideoPlayerMetaData(
                            videoId = recipeScreen.recipe.asRecipeBase().recipeVideoId!!,
                            duration = recipeScreen.recipe.recipeVideoDuration ?: 0,
                            recipeId = recipeScreen.recipe.id,
                            campaignId = recipeScreen.campaign?.id,
                            isPlusRecipe = recipeScreen.recipe.isPlus,
                            adServerKeywords = recipeScreen.recipe.recipeVideoAdserverKeywords,
                        )
                    else
                        null
                )
            }

            return RecipeImagesDisplayModel(
                recipeId = recipeScreen.recipe.id,
                isPrivateRecipe = recipeScreen.recipe.isPrivateRecipe,
                images = imageDisplayModels,
                isPlusRecipe = recipeScreen.recipe.isPlus
            )
        }
    }
}
