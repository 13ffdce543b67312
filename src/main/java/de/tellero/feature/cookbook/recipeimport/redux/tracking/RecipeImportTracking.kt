/*
 * Defines the redux actions that record recipe-import analytics: a page impression, a
 * welcome-moment button tap, the steps of an import and the steps of a save. Each action carries
 * an origin string. The Import and Save subclasses redeclare origin as abstract and override it in
 * every data class. RecipeImportTrackingMiddleware turns each action into an analytics event.
 */
package de.tellero.feature.cookbook.recipeimport.redux.tracking

import de.tellero.component.analytics.adjust.AdjustEventToken
import de.tellero.component.analytics.adjust.AdjustTracking
import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction

/**
 * Callers read origin through each subclass's own public property, because the constructor
 * parameter here is private.
 */
sealed class RecipeImportTracking(private val origin: String) : CkAction {
    data class PI(val origin: String, val hasPaywall: Boolean, val hasWelcomeMoment: Boolean) :
        RecipeImportTracking(origin), AgfPI {

        /**
         * Implementing AgfPI lets this action also carry a fixed AGF page-impression payload,
         * which is the same whatever the origin or flags.
         */
        override val agfData: AgfPI.Data =
            AgfPI.Data("ckandroid_rezeptimport", "recipe-import")
    }

    data class WelcomeMomentCta(val origin: String) : RecipeImportTracking(origin)

    sealed class Import(origin: String) : RecipeImportTracking(origin) {
        abstract val origin: String

        data class Init(override val origin: String) : Import(origin)
        /**
         * Of the import steps, only Success also implements AdjustTracking.Action, so it alone
         * carries the import-recipe Adjust event token.
         */
        data class Success(override val origin: String) : Import(origin), AdjustTracking.Action {
            override val adjustData = AdjustTracking.Action.Data(AdjustEventToken.Action.ImportRecipe)
        }

        data class Cancel(override val origin: String) : Import(origin)
        data class Error(override val origin: String) : Import(origin)
        data class Validate(override val origin: String) : Import(origin)
    }

    /**
     * Save steps also carry the recipe id, which the middleware sends as the event's recipe id.
     */
    sealed class Save(origin: String, recipeId: String) : RecipeImportTracking(origin) {
        abstract val origin: String
        abstract val recipeId: String

        data class Init(override val origin: String, override val recipeId: String) : Save(origin, recipeId)
        data class Success(override val origin: String, override val recipeId: String) : Save(origin, recipeId)
    }
}
