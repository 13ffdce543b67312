/*
 * Action carrying the recipe and its bitmap image from a successful recipe-of-the-day notification
 * load.
 */
package de.zendenia.tellero.app.redux.recipeoftheday.notification

import android.graphics.Bitmap
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase

data class RecipeOfTheDayNotificationLoadSuccess(
    val recipeBase: RecipeBase,
    val bitmap: Bitmap
) : CkAction
