/*
 * Plain class action with no fields, so each new instance is unequal to every other instance.
 */
package de.zendenia.tellero.app.redux.recipe.imagegallery

import de.tellero.foundation.redux.CkAction

class RecipeImagesTrackRefresh : CkAction
