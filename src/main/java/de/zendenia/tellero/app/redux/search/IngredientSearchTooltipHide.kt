/*
 * Empty action and plain class, so two instances are never equal.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class IngredientSearchTooltipHide: CkAction
