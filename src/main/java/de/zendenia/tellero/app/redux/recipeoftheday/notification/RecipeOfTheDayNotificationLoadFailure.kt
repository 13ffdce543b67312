/*
 * Action with no payload marking a failed notification load; it keeps no error or cause.
 */
package de.zendenia.tellero.app.redux.recipeoftheday.notification

import de.tellero.foundation.redux.CkAction

class RecipeOfTheDayNotificationLoadFailure : CkAction
