/*
 * Data-class action holding a required action string and a context string that may be null.
 */
package de.zendenia.tellero.app.redux.recipe.imagegallery

import de.tellero.foundation.redux.CkAction

data class RecipeImageTrackUpload(
    val action: String,
    val context: String?
): CkAction
