/*
 * Payload-free action; as a plain class, its instances compare by identity only.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class FilterSearchClearExcludedIngredients: CkAction
