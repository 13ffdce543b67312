/*
 * Action carrying the list of latest recipe images once they have been loaded.
 */
package de.zendenia.tellero.app.redux.teaser

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage

class TeasersLatestRecipeImagesLoadSuccess(val images: List<LatestRecipeImage>) : CkAction
