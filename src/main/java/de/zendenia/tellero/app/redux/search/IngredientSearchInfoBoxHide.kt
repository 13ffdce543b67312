/*
 * Empty action; as a plain class, its equals is identity-based.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class IngredientSearchInfoBoxHide: CkAction
