/*
 * Holds the campaign recipe stripe's data and tracking callbacks, and derives from it the generic
 * section flags the home screen uses. The section is hidden for ad-free users and after a
 * successful load that returned no recipes.
 */
package de.zendenia.tellero.app.screen.home.sections.campaignrecipes

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.campaign.CampaignRecipe
import de.zendenia.tellero.app.screen.home.sections.SectionKeys
import de.zendenia.tellero.app.screen.home.sections.SectionState

import kotlinx.collections.immutable.ImmutableList

data class CampaignRecipesStripeSectionState(
  val isAdFree: Boolean,
  val recipeDisplayModels: ImmutableList<RecipeTileDisplayModel>,
  val campaignRecipes: AsyncResult<ImmutableList<CampaignRecipe>>,
  val enableSpecialEffects: Boolean,
  val onTrackRecipeTileClick: (RecipeTileDisplayModel) -> Unit,
  val onTrackQuickSave: (String, Boolean, Boolean) -> Unit
) : SectionState() {

  override val key: String  get()= SectionKeys.CampaignRecipes

  override fun shouldLayoutElement(): Boolean {
    // The section stays visible in the Init, Loading and Failure states, so only an empty
    // successful result hides it.
    return isAdFree.not() &&
        (campaignRecipes is AsyncResult.Success && campaignRecipes.result.isEmpty()).not()
  }

  override val isLoading: Boolean  get()= campaignRecipes is AsyncResult.Loading<*>

  override val isFailure: Boolean  get()= campaignRecipes is AsyncResult.Failure

  override val recipeIds: List<String>  get(){
    // Gives an empty list until a result exists, and takes each id from the recipe base.
    return campaignRecipes.result
      ?.map { it.recipeBase.id }
      .orEmpty()
  }
}
