/*
 * Action carrying the error raised while fetching a page of images.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages

import de.tellero.foundation.redux.CkAction

data class LatestRecipeImagesLoadFailure(
    val throwable: Throwable
) : CkAction
