/*
 * Payload-free action class; constructing it takes no arguments.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

class IngredientSearchOnBoardingDismiss: CkAction
