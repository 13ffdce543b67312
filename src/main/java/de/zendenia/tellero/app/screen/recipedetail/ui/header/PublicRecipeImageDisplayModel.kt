/*
 * One slide of the header image carousel, holding an image URL and its credits, plus video
 * metadata when the slide plays the recipe video.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.tellero.app.model.recipe.image.RecipeImage

data class PublicRecipeImageDisplayModel(
    val url: String? = null,
    val credits: String? = null,
    val isVideo: Boolean = false,
    val videoPlayerMetaData: VideoPlayerMetaData? = null,
) {

    companion object Factory {
        /**
         * The URL comes from ImageProcessorUtil using the recipe id, the image id and the crop
         * format, and the credits come from the image. The video flag and metadata pass through
         * unchanged.
         */
        fun fromRecipeImage(
            recipeId: String,
            recipeImage: RecipeImage,
            isVideo: Boolean,
            imageFormat: ImageCropFormat,
            videoPlayerMetaData: VideoPlayerMetaData?,
        ): PublicRecipeImageDisplayModel =
            PublicRecipeImageDisplayModel(
                url = ImageProcessorUtil.getRecipeImageUrl(recipeId, recipeImage.id, imageFormat),
                credits = recipeImage.credits,
                isVideo = isVideo,
                videoPlayerMetaData = videoPlayerMetaData,
            )

    }
}
