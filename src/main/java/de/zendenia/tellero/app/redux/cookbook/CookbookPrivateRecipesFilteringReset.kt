/*
 * Payload-free action asking to reset the private-recipe filtering; a single shared instance.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data object CookbookPrivateRecipesFilteringReset : CkAction
