/*
 * Redux action carrying a recipe ID and an ImageCropFormat, compared by value.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.redux.CkAction

data class RecipeCreateLoadPrivateRecipeIntoDraft(
    val recipeId: String,
    val imageCropFormat: ImageCropFormat
) : CkAction
