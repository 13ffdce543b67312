/*
 * Action with no payload that starts the recipe-of-the-day notification load.
 */
package de.zendenia.tellero.app.redux.recipeoftheday.notification

import de.tellero.foundation.redux.CkAction

class RecipeOfTheDayNotificationLoad : CkAction
