/*
 * Defines an action class that has no fields, so it carries no payload.
 */
package de.zendenia.tellero.app.redux.settings

import de.tellero.foundation.redux.CkAction

class CheckIfRecipeOfTheDayResetNecessary : CkAction
