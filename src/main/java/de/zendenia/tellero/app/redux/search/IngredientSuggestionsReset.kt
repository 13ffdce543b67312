/*
 * Empty action type with no constructor parameters or members.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class IngredientSuggestionsReset :CkAction
