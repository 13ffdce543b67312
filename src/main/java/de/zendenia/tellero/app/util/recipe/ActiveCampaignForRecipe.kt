/*
 * Stamps a recipe with the active campaign id taken from the app state, converted to Int, but only
 * when the recipe has none yet. The Store overload reads the store's current state and delegates.
 */
package de.zendenia.tellero.app.util.recipe

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.views.recipe.RecipeProperties
import org.obratra.Store

class ActiveCampaignForRecipe {

    companion object {
        fun apply(recipeBase: RecipeBase, store: Store<AppState>) {
            apply(recipeBase, store.state)
        }

        fun apply(recipeBase: RecipeBase, appState: AppState) {
            if (!RecipeProperties.hasCampaignId(recipeBase)) {
                // When the selector returns null, the recipe is left unchanged.
                selectActiveCampaignIdAsIntForRecipe(appState, recipeBase.id)?.let {
                    RecipeProperties.putCampaignId(recipeBase, it.toInt())
                }
            }
        }
    }

}
