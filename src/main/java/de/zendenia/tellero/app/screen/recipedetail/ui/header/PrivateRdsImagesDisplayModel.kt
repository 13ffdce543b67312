/*
 * Describes a private recipe's header images as a keyed section, deriving its empty and
 * multi-image flags from the list size.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

data class PrivateRdsImagesDisplayModel(
    val recipeId: String,
    val images: List<String>,
    val previewImageUrlTemplate: String,
    val isExternalRecipe : Boolean,
) : IRdsSection {

    override val key: String
        get() = "images-${recipeId}"

    val noImage: Boolean get() = images.isEmpty()

    /**
     * One image gives false, and two or more give true.
     */
    val showIndicator: Boolean get() = images.size > 1
}
