/*
 * Holds what the image gallery screen shows: the recipe images, which may still be loading, and
 * the current permission state.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import de.tellero.api.model.recipe.RecipeImage
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.shared.permission.PermissionState
import de.zendenia.tellero.app.screen.common.ViewState

data class ImageGalleryViewState(
    val images: AsyncValue<List<RecipeImage>>,
    val permissionState: PermissionState
) : ViewState()
