/*
 * Defines the tracking action for the latest recipe images screen, which carries its AGF tracking
 * data through the AgfPI interface.
 */
package de.zendenia.tellero.app.redux.latestrecipeimages

import de.tellero.component.analytics.agf.AgfPI
import de.tellero.foundation.redux.CkAction

interface LatestRecipeImagesTracking : CkAction {
    /**
     * A data object, so there is one shared instance and the middleware matches it by type.
     */
    data object PI : LatestRecipeImagesTracking, AgfPI {
        override val agfData: AgfPI.Data = AgfPI.Data(
            "ckandroid_neuerezeptbilder",
            "recipe-images-latest"
        )
    }
}
