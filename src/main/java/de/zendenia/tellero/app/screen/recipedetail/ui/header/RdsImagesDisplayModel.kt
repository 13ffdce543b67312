/*
 * Carries one recipe's image list as a detail-screen section, with a key built from the recipe id
 * and flags derived from the image count.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

data class RdsImagesDisplayModel(
    val recipeId: String,
    val images: List<String>,
    val previewImageUrlTemplate: String,
    val isExternalRecipe: Boolean
) : IRdsSection {

    override val key: String
        get() = "images-$recipeId"

    val noImage: Boolean
        get() = images.isEmpty()
    /**
     * False for zero or one image; true from two images upward.
     */
    val showIndicator: Boolean
        get() = images.size > 1

}
