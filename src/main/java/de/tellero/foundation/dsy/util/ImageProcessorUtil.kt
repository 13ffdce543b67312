/*
 * Builds image and video URLs. A format token is put either into a URL template that already holds
 * a placeholder, or onto a path joined to the result of backendUrl. Each path builder passes
 * backendUrl a full base URL and a short path fragment.
 */
package de.tellero.foundation.dsy.util

import de.tellero.foundation.ktor.backendUrl

object ImageProcessorUtil {

    fun getRecipeImageUrl(recipeId: String, recipePreviewImageId: String, format: ImageCropFormat): String {
        return buildRecipeImageUrl(recipeId, recipePreviewImageId, format)
    }

    fun getImageUrl(previewImageUrl: String, format: ImageCropFormat): String {
        // This replaces every "<format>" in the template. A template without the placeholder comes
        // back unchanged.
        return previewImageUrl.replace("<format>", format.value)
    }

    fun getRecipeImageUrl(recipeId: String, previewImageUrl: String?, recipePreviewImageId: String?, format: ImageCropFormat): String? {
        // A non-empty preview URL wins, then a non-empty image id. Null and empty strings both
        // count as missing, and when both are missing the result is null.
        return if (previewImageUrl.isNullOrEmpty().not()) {
            getImageUrl(previewImageUrl!!, format)
        } else if (recipePreviewImageId.isNullOrEmpty().not()) {
            buildRecipeImageUrl(recipeId, recipePreviewImageId!!, format)
        } else {
            null
        }
    }

    fun getFoodImageUrl(previewImageUrlTemplate: String, multiplier: Float): String {
        // For example, a multiplier of 1.0 gives X1, 1.5 or 2.0 gives X2, and 2.5 gives X3. Zero
        // and negative values give X1.
        val format = when {
            (multiplier <= 1f) -> ImageCropFormat.FOOD_FORMAT_FIT_66X66_X1
            (multiplier <= 2) -> ImageCropFormat.FOOD_FORMAT_FIT_66X66_X2
            else -> ImageCropFormat.FOOD_FORMAT_FIT_66X66_X3
        }

        return getImageUrl(previewImageUrlTemplate, format)
    }

    fun getUserAvatarUrl(userId: String, format: ImageCropFormat): String {
        return backendUrl("https://api.cookbook.example/v2/", "v2/") + "users/$userId/avatar/${format.value}"
    }

    fun getVideoContentUrl(videoId: String) : String {
        // The file name is the video id followed by "-video.mp4".
        return backendUrl("https://video.cookbook-cdn.example/cookbook.example/videos/", "videos/") + "$videoId-video.mp4"
    }

    fun getVideoPreviewUrl(videoId: String, format: ImageCropFormat = ImageCropFormat.VIDEO_FORMAT_BIG) : String {
        return backendUrl("https://api.cookbook.example/v2/", "v2/") + "videos/$videoId/preview/${format.value}"
    }

    private fun buildRecipeImageUrl(recipeId: String, recipePreviewImageId: String, format: ImageCropFormat): String {
        // Unlike the other builders, the base arguments here have no trailing slash, so the path
        // supplies the leading slash itself.
        return backendUrl("https://api.cookbook.example/v2", "v2") +
                "/recipes/RECIPEID/images/IMAGEID/FORMAT"
                    .replace("RECIPEID", recipeId)
                    .replace("IMAGEID", recipePreviewImageId)
                    .replace("FORMAT", format.value)
    }

}
