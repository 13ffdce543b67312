/*
 * Action with no payload, a separate type from the info-box hide action.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class IngredientSearchInfoBoxSeen: CkAction
