/*
 * Action carrying a loaded cookbook ID for the cookbook redux flow.
 */
package de.tellero.feature.cookbook.redux

import de.tellero.foundation.redux.CkAction

data class CookbookIdLoadSuccess(val cookbookId: String) : CkAction
