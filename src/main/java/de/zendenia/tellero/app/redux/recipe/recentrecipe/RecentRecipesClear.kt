package de.zendenia.tellero.app.redux.recipe.recentrecipe

import de.tellero.foundation.redux.CkAction

/**
 * Removes all entries from list of recently added recipes.
 */
class RecentRecipesClear : CkAction
