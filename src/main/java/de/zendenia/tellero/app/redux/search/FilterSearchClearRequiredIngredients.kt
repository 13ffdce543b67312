/*
 * No shared instance is declared, so each use constructs a new empty action.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class FilterSearchClearRequiredIngredients: CkAction
