package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.model.tracking.Origin

/**
 * Triggers an open tracking event for the edit screen.
 * @property recipeBase recipe or article which is meant to be opened
 * @property origin optional origin for tracking
 * @property algoliaTrackingProperties optional algolia tracking properties
 * @property listName optional listName for tracking
 * @property hasMealPlanAccess true if the user has meal plan access, else false
 */
class MealPlanOpenEditScreenTrack(
    val recipeBase: RecipeBase,
    val origin: Origin? = null,
    val algoliaTrackingProperties: AlgoliaTrackingProperties? = null,
    val listName: String? = null,
    val hasMealPlanAccess: Boolean
) : CkAction
