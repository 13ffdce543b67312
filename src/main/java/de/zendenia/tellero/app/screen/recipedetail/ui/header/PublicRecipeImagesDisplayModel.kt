/*
 * Turns a recipe screen response into the header carousel, with one slide per recipe image kept in
 * the same order. Each slide is built through PublicRecipeImageDisplayModel.fromRecipeImage.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4

data class PublicRecipeImagesDisplayModel(
    val recipeId: String,
    val images: List<PublicRecipeImageDisplayModel>,
    val isPlusRecipe: Boolean,
) {
    /**
     * The page indicator shows only with two or more images, and an empty list sets noImage
     * instead.
     */
    val showIndicator: Boolean
        get() = images.size > 1
    val noImage: Boolean
        get() = images.isEmpty()

    companion object Factory {
        // If the recipe has no images, the list is empty and no slide carries the video, even when
        // hasVideo is true.
        fun fromRecipeScreen(
            recipeScreen: RecipeScreenV4,
            imageFormat: ImageCropFormat,
        ): PublicRecipeImagesDisplayModel =
            PublicRecipeImagesDisplayModel(
                recipeId = recipeScreen.recipe.id,
                images = recipeScreen.recipeImages.mapIndexed { index, recipeImage ->
                    // only the first image carries the recipe video
                    val isVideo = index == 0 && recipeScreen.recipe.hasVideo == true
                    // A null hasVideo counts as no video. recipeVideoId is read with !!, so it
                    // must be set whenever hasVideo is true. A missing duration becomes 0, and a
                    // missing campaign gives a null campaign id.
                    val videoPlayerMetaData = if(isVideo) {
                        VideoPlayerMetaData(
                            recipeScreen.recipe.asRecipeBase().recipeVideoId!!,
                            recipeScreen.recipe.recipeVideoDuration ?: 0,
                            recipeScreen.recipe.id,
                            recipeScreen.campaign?.id,
                            recipeScreen.recipe.isPlus,
                            recipeScreen.recipe.recipeVideoAdserverKeywords,
                        )
                    } else {
                        null
                    }
                    PublicRecipeImageDisplayModel.fromRecipeImage(
                        recipeId = recipeScreen.recipe.id,
                        recipeImage = recipeImage,
                        isVideo = isVideo,
                        imageFormat = imageFormat,
                        videoPlayerMetaData = videoPlayerMetaData,
                    )
                },
                isPlusRecipe = recipeScreen.recipe.isPlus,
            )
    }
}
