/*
 * Action that starts a page load; initial true discards earlier pages.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages

import de.tellero.foundation.redux.CkAction

data class LatestRecipeImagesLoad(
    val initial: Boolean
) : CkAction
