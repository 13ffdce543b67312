/*
 * A fieldless CkAction; as a plain class, two separate instances are never equal.
 */
package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

class MealPlanAddRecipeDialogTrackInit: CkAction
