/*
 * Action carrying the mapping id loaded for the given recipe id.
 */
package de.zendenia.tellero.app.redux.rewe

import de.tellero.foundation.redux.CkAction

data class ReweMappingIdLoadSuccess(val recipeId: String, val mappingId: String) : CkAction
