/*
 * Action carrying the origin of the recipe cook view, which must not be null.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class RecipeCookViewOnResumed(val origin: Origin) : CkAction
