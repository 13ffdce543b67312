/*
 * Holds what one image page needs: a remote image URL or an offline file, a video flag and two
 * click callbacks. The factories build the URL with the API helper, either for a recipe's preview
 * image or for a single recipe image, or set only a file for offline use.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.images

import de.tellero.api.ApiHelper
import de.tellero.api.model.recipe.RecipeBase
import de.tellero.api.model.recipe.RecipeImage
import java.io.File
import java.io.Serializable

data class RezeptBildDisplayModel(
  var url: String? = null,
  var offlineImageFile: File? = null,
  var isVideo: Boolean = false,
  val imageClick: () -> Any,
  val videoIconClick: () -> Any
) : Serializable {

  companion object Factory {
    fun fromRecipeBase(
      recipeBase: RecipeBase,
      imageClick: () -> Any,
      videoIconClick: () -> Any,
      imageFormatString: String
    ): RezeptBildDisplayModel {
      // Uses the recipe's preview image id, and the video flag comes from the recipe itself.
      return RezeptBildDisplayModel(
        url = ApiHelper.getRecipeImageUrl(
          recipeBase.id,
          recipeBase.previewImageId,
          imageFormatString,
          null
        ),
        isVideo = recipeBase.hasVideo,
        imageClick = imageClick,
        videoIconClick = videoIconClick
      )
    }

    fun fromRecipeImage(
      recipeImage: RecipeImage,
      isVideo: Boolean,
      imageClick: () -> Any,
      videoIconClick: () -> Any,
      imageFormatString: String
    ): RezeptBildDisplayModel {
      // The URL is built from the image's own recipe id and image id, and the caller supplies the
      // video flag.
      return RezeptBildDisplayModel(
        ApiHelper.getRecipeImageUrl(
          recipeImage.recipeId,
          recipeImage.id,
          imageFormatString,
          null
        ),
        isVideo = isVideo,
        imageClick = imageClick,
        videoIconClick = videoIconClick
      )
    }

    /**
     * The url stays null and both clicks do nothing, so a null file gives a model with neither
     * source.
     */
    fun fromOfflineImage(file: File?) = RezeptBildDisplayModel(offlineImageFile = file,
      isVideo = false,
      imageClick = {},
      videoIconClick = {})
  }
}
