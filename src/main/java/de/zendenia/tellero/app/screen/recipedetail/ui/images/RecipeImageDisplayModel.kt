/*
 * Holds what one image slot of the recipe detail screen needs: an image URL, its credits and, when
 * the slot stands for the recipe video, the player metadata. The factory builds the URL with
 * ImageProcessorUtil from the recipe id, the image id and the crop format, and passes the other
 * values through as given.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.images

import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.tellero.app.model.recipe.image.RecipeImage
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.VideoPlayerMetaData

/**
 * With all defaults the model has no URL, no credits and no video, so callers can build an empty
 * slot.
 */
data class RecipeImageDisplayModel(
    val url: String? = null,
    val credits: String? = null,
    val isVideo: Boolean = false,
    val videoPlayerMetaData: VideoPlayerMetaData? = null,
) {
    companion object Factory {
        fun fromRecipeImage(
            recipeId: String,
            recipeImage: RecipeImage,
            isVideo: Boolean,
            imageFormat: ImageCropFormat,
            videoPlayerMetaData: VideoPlayerMetaData?,
        ): RecipeImageDisplayModel =
            RecipeImageDisplayModel(
                url = ImageProcessorUtil.getRecipeImageUrl(
                    recipeId,
                    recipeImage.id,
                    imageFormat
                ),
                credits = recipeImage.credits,
                isVideo = isVideo,
                videoPlayerMetaData = videoPlayerMetaData
            )
    }
}
