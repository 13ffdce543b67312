/*
 * Action that carries the Origin of a latest recipe images event.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class LatestRecipeImagesTrackPi(
        val origin: Origin
) : CkAction
