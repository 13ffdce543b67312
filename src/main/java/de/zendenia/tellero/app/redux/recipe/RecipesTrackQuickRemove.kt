/*
 * Data-class CkAction holding two strings, trackingAction and trackingLabel, compared field by
 * field.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

data class RecipesTrackQuickRemove(
    val trackingAction: String,
    val trackingLabel: String,
) : CkAction
