/*
 * Action with no data that raises the persisted notification count by one.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.foundation.redux.CkAction

class RecipeOfTheDayIncreaseNotificationCount : CkAction
