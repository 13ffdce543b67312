/*
 * Builds the display model for a recipe's image carousel from one of three sources: a recipe base,
 * an offline image file, or a full recipe screen. Each factory wraps per-image models from
 * RezeptBildDisplayModel in KListItemN items and passes the click callbacks through unchanged. The
 * showIndicator and noImage flags are computed from the size of that list.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.images

import de.tellero.api.model.recipe.RecipeBase
import de.tellero.api.model.recipe.RecipeImage
import de.tellero.api.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import java.io.File

data class RezeptBilderViewDisplayModel(
    val recipeId: String,
    val images: List<KListItemN>,
    val favoriteClick: (Boolean) -> Any,
    val noImageClick: () -> Any,
) {
    /**
     * The indicator shows only for more than one image: 2 images give true, 1 gives false.
     */
    val showIndicator
        get() = images.size > 1
    val noImage
        get() = images.isEmpty()

    companion object Factory {

        // Always yields exactly one item, so showIndicator is false and noImage is false for this
        // source.
        fun fromRecipeBase(
            recipeBase: RecipeBase,
            imageClick: () -> Any,
            videoIconClick: () -> Any,
            favoriteClick: (Boolean) -> Any,
            noImageClick: () -> Any,
            imageFormatString: String,
        ) = RezeptBilderViewDisplayModel(
            recipeBase.id,
            listOf(KListItemN.of(RezeptBildDisplayModel.fromRecipeBase(recipeBase, imageClick, videoIconClick, imageFormatString))),
            favoriteClick,
            noImageClick
        )

        // A null file gives an empty list, so noImage becomes true and showIndicator false.
        fun fromOfflineImage(
            recipeId: String,
            offlineImage: File?,
            favoriteClick: (Boolean) -> Any,
            noImageClick: () -> Any,
        ) = RezeptBilderViewDisplayModel(
            recipeId,
            offlineImage?.let { listOf(KListItemN.of(RezeptBildDisplayModel.fromOfflineImage(it))) } ?: listOf(),
            favoriteClick,
            noImageClick
        )

        // Keeps the order of recipeImages, and an empty recipeImages list makes noImage true.
        fun fromRecipeScreen(
            recipeScreen: RecipeScreenV4,
            imageClick: () -> Any,
            videoIconClick: () -> Any,
            favoriteClick: (Boolean) -> Any,
            noImageClick: () -> Any,
            imageFormatString: String,
        ) = RezeptBilderViewDisplayModel(
            recipeScreen.recipe.id,
            recipeScreen.recipeImages.mapIndexed { index, image ->
                KListItemN.of(
                    RezeptBildDisplayModel.fromRecipeImage(
                        image,
                        // only the first image carries the video icon
                        index == 0 && recipeScreen.recipe.hasVideo,
                        imageClick,
                        videoIconClick,
                        imageFormatString
                    )
                )
            },
            favoriteClick,
            noImageClick
        )
    }
}
