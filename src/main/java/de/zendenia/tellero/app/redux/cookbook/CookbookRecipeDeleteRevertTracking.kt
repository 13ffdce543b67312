/*
 * Declares a CkAction with no data, so only its type carries meaning when dispatched.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

class CookbookRecipeDeleteRevertTracking : CkAction
