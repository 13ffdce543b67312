/*
 * Field-less action; only its type carries any meaning.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class IngredientSearchTooltipSeen: CkAction
