/*
 * Defines the archive tracking actions; PI is a singleton page-impression action that also
 * implements AgfPI, so it exposes fixed AGF data.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction

sealed interface RecipeOfTheDayArchiveTracking : CkAction {

    // Pageimpression
    data object PI : RecipeOfTheDayArchiveTracking, AgfPI {
        override val agfData: AgfPI.Data = AgfPI.Data(
            "ckandroid_rezeptdestagesarchiv",
            "recipe-archive"
        )
    }
}
