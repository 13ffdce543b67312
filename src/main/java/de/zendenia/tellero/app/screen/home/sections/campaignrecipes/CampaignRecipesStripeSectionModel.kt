/*
 * Builds the home screen's campaign recipe stripe from the app state and drives its loading and
 * tracking. mapSectionState reads the teaser campaign recipes and turns each one into a tile
 * display model carrying cookbook, ad-free and campaign flags. State changes and pull-to-refresh
 * dispatch CampaignTeaserRecipesLoad, but only for users who are not ad-free. The tracker reads
 * the latest sectionState to report the recipes that were viewed.
 */
package de.zendenia.tellero.app.screen.home.sections.campaignrecipes

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.campaign.CampaignRecipe
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.CampaignTeaserRecipesLoad
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.campaign.selectTeaserCampaignRecipes
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.settings.selectIsSpecialEffectsEnabled
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.home.HomeSectionTracker
import de.zendenia.tellero.app.screen.home.sections.AbstractHomeSectionModel
import de.zendenia.tellero.app.screen.home.sections.map

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class CampaignRecipesStripeSectionModel(
  private val dispatch: (Any) -> Any?
) : AbstractHomeSectionModel<CampaignRecipesStripeSectionState, List<CampaignRecipe>>(dispatch) {

  override fun mapSectionState(appState: AppState): CampaignRecipesStripeSectionState {
    // Converts the loaded list inside the async result to an immutable list, so the state holds a
    // list that cannot change.
    val campaignRecipes = selectTeaserCampaignRecipes(appState)
      .map { recipes -> recipes.toImmutableList() }

    // The tile index comes from the list position, so the third recipe gets index 2, which later
    // shows up in click tracking. A result that is not loaded yet gives null here and falls back
    // to an empty list.
    val campaignRecipeDisplayModels = campaignRecipes.result?.withIndex()
      ?.map { (position, element) ->
        element.recipeBase.mapToRecipeTileDisplayModel(
          index = position,
          isInCookbook = selectRecipeIsInCookbook(appState, element.recipeBase.id),
          isAdfree = selectIsAdfree(appState),
          activeCampaignId = selectActiveCampaignIdAsIntForRecipe(appState, element.recipeBase.id),
          origin = QuickSaveOrigin.Undefined,
          onTrackQuickSaveUndo = { _, _ -> trackQuickSaveUndo(element.recipeBase.id, element.recipeBase.isPlus) }
      )
      }
      ?.toImmutableList()
      ?: persistentListOf()

    return CampaignRecipesStripeSectionState(
      isAdFree = selectIsAdfree(appState),
      campaignRecipes = campaignRecipes,
      recipeDisplayModels = campaignRecipeDisplayModels,
      enableSpecialEffects = selectIsSpecialEffectsEnabled(appState),
      onTrackRecipeTileClick = this::trackRecipeTileClick,
      onTrackQuickSave = { recipeId, isSaved, isPlus ->
        trackQuickSave(dispatch, recipeId, isPlus, isSaved, selectIsUserLoggedIn(appState))
      }
    )
  }

  override fun onSectionStateChanged(sectionState: CampaignRecipesStripeSectionState) {
    super.onSectionStateChanged(sectionState)

    // Loads only while the result is still in Init, so states in Loading, Success or Failure don't
    // trigger another request.
    if (sectionState.isAdFree.not() && sectionState.campaignRecipes is AsyncResult.Init) {
      dispatch(CampaignTeaserRecipesLoad())
    }
  }

  /**
   * Hands the stored throwable to the base class only when loading failed; every other state
   * reports no exception.
   */
  override fun getExceptionOnFailure(sectionState: CampaignRecipesStripeSectionState): Throwable? {
    return if (sectionState.campaignRecipes is AsyncResult.Failure) {
      sectionState.campaignRecipes.throwable
    } else {
      null
    }
  }

  override val tracker = object : HomeSectionTracker<List<CampaignRecipe>>() {

    // Returns null when the user is ad-free, when nothing is loaded, or when the list is empty, so
    // there is nothing to track.
    override fun getTrackingData(): ImmutableList<CampaignRecipe>? {
      return sectionState
        ?.takeIf { it.isAdFree.not() }
        ?.campaignRecipes
        ?.result
        ?.takeIf { it.isNotEmpty() }
    }

    override fun track(data: List<CampaignRecipe>) {
      dispatch(HomeTracking.CampaignRecipes.ViewItemList(
        items = data.map { it.recipeBase }
      ))
    }

    // Compares the comma-joined id strings, so a reload with ids 1 and 2 in the same order gives
    // "1, 2" both times and counts as equivalent. Reordered ids count as different. Two null lists
    // are equal.
    override fun areEquivalent(new: List<CampaignRecipe>?, old: List<CampaignRecipe>?): Boolean {
      return new?.joinToString { it.id.toString() } == old?.joinToString { it.id.toString() }
    }
  }


  /**
   * Forwards the tile's own fields, including the position index assigned during mapping.
   */
  fun trackRecipeTileClick(selectedRecipe: RecipeTileDisplayModel) =
    dispatch(
      HomeTracking.CampaignRecipes.SelectItem(
        recipeId = selectedRecipe.id,
        title = selectedRecipe.title,
        isPlus = selectedRecipe.isPlus,
        index = selectedRecipe.index,
      )
    )

  override fun reloadOnPullToRefresh() {
    // A missing sectionState counts as not ad-free, so a refresh before the first mapping still
    // dispatches the load.
    if (!(sectionState?.isAdFree ?: false)) {
      dispatch(CampaignTeaserRecipesLoad())
    }
  }
}
