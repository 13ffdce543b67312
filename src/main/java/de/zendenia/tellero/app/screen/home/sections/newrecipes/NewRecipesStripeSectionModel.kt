/*
 * Builds the home screen's strip of latest recipes from app state and starts the search that fills
 * it. mapSectionState reads the teaser recipes from the store, copies them into immutable lists
 * and turns each one into a tile display model with cookbook, ad-free and campaign flags. It also
 * wires click and quick-save callbacks that dispatch tracking actions. While the state is Init,
 * onSectionStateChanged dispatches a SearchStart, and pull-to-refresh dispatches the same search.
 * The tracker reports the recipe list only once it is a non-empty Success.
 */
package de.zendenia.tellero.app.screen.home.sections.newrecipes

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.model.search.DefaultSearch
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.home.tracking.HomeTracking
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.search.SearchStart
import de.zendenia.tellero.app.redux.settings.selectIsSpecialEffectsEnabled
import de.zendenia.tellero.app.redux.teaser.selectTeaserLatestRecipes
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.home.HomeSectionTracker
import de.zendenia.tellero.app.screen.home.sections.AbstractHomeSectionModel
import de.zendenia.tellero.app.service.ResourcesService
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class NewRecipesStripeSectionModel(
  private val dispatch: (Any) -> Any?,
  resourcesService: ResourcesService
) : AbstractHomeSectionModel<NewRecipesStripeSectionState, List<RecipeBase>>(dispatch) {

  private companion object {
    /**
     * Passed to SearchInformation together with 0 when the teaser search is built.
     */
    const val maxTeaserRecipes = 12
  }

  /**
   * Built once per model, so every load and the state's search field share this one instance.
   */
  private val newRecipesTeaserSearchInfo =
    SearchInformation(DefaultSearch.new(resourcesService), 0, maxTeaserRecipes)

  override val tracker = object : HomeSectionTracker<List<RecipeBase>>() {
    // Init, Loading, Failure and an empty Success all give null, so nothing is tracked until
    // recipes have actually arrived.
    override fun getTrackingData(): ImmutableList<RecipeBase>? =
      sectionState?.latestRecipes.let { recipes ->
        when (recipes) {
          is AsyncResult.Success ->
            if (recipes.result.isNotEmpty()) recipes.result else null
          else -> null
        }
      }

    // Compares only the joined ids: lists with ids a,b both give "a, b" and count as equivalent
    // even if other recipe fields changed. Two nulls are equivalent too.
    override fun areEquivalent(
      list: List<RecipeBase>?,
      previous: List<RecipeBase>?
    ): Boolean =
      (list?.joinToString { it.id }) == (previous?.joinToString { it.id })

    override fun track(data: List<RecipeBase>) {
      dispatch(HomeTracking.LatestRecipes.ViewItemList(data))
    }
  }

  /**
   * Runs for each app state it is given and rebuilds both lists. Loading keeps its earlier result,
   * which may be null, so recipes already loaded can still be mapped to tiles during a reload.
   */
  override fun mapSectionState(appState: AppState): NewRecipesStripeSectionState {
    val teaserLatestRecipes = selectTeaserLatestRecipes(appState)
    // Failures are passed through unchanged, all other states carry an immutable copy of the result
    val latestRecipes = when (teaserLatestRecipes) {
      is AsyncResult.Failure -> AsyncResult.Failure(teaserLatestRecipes.throwable)
      is AsyncResult.Init -> AsyncResult.Init()
      is AsyncResult.Loading -> AsyncResult.Loading(teaserLatestRecipes.result?.toImmutableList())
      is AsyncResult.Success -> AsyncResult.Success(teaserLatestRecipes.result.toImmutableList())
    }

    // The display models follow the same state as latestRecipes. The index is the recipe's
    // position in the list, for example the third recipe gets 2, and trackRecipeTileClick later
    // sends it. Each undo callback captures its own recipe's id and isPlus.
    return NewRecipesStripeSectionState(
      latestRecipes = latestRecipes,
      recipeDisplayModels = when (latestRecipes) {
        is AsyncResult.Failure -> AsyncResult.Failure(latestRecipes.throwable)
        is AsyncResult.Init -> AsyncResult.Init()
        is AsyncResult.Loading -> AsyncResult.Loading(
          latestRecipes.result?.mapIndexed { index, recipe ->
            recipe.mapToRecipeTileDisplayModel(
              index = index,
              isInCookbook = selectRecipeIsInCookbook(appState, recipe.id),
              isAdfree = selectIsAdfree(appState),
              activeCampaignId = selectActiveCampaignIdAsIntForRecipe(appState, recipe.id),
              origin = QuickSaveOrigin.Undefined,
              onTrackQuickSaveUndo = { _, _ -> trackQuickSaveUndo(recipe.id, recipe.isPlus) }
            )
          }?.toImmutableList()
        )
        is AsyncResult.Success -> AsyncResult.Success(
          latestRecipes.result.mapIndexed { index, recipe ->
            recipe.mapToRecipeTileDisplayModel(
              index = index,
              isInCookbook = selectRecipeIsInCookbook(appState, recipe.id),
              isAdfree = selectIsAdfree(appState),
              activeCampaignId = selectActiveCampaignIdAsIntForRecipe(appState, recipe.id),
              origin = QuickSaveOrigin.Undefined,
              onTrackQuickSaveUndo = { _, _ -> trackQuickSaveUndo(recipe.id, recipe.isPlus) }
            )
          }.toImmutableList()
        )
      },
      enableSpecialEffects = selectIsSpecialEffectsEnabled(appState),
      search = newRecipesTeaserSearchInfo.search,
      onTrackRecipeTileClick = ::trackRecipeTileClick,
      onTrackQuickSave = { recipeId, isSaved, isPlus ->
        trackQuickSave(dispatch, recipeId, isPlus, isSaved, selectIsUserLoggedIn(appState))
      },
    )
  }

  /**
   * Init means no search result exists yet, so every state change that still sees Init dispatches
   * another SearchStart.
   */
  override fun onSectionStateChanged(sectionState: NewRecipesStripeSectionState) {
    super.onSectionStateChanged(sectionState)
    if (sectionState.latestRecipes is AsyncResult.Init) {
      loadRecipeTeaser()
    }
  }

  /**
   * Only a Failure yields a throwable; every other state gives null.
   */
  override fun getExceptionOnFailure(sectionState: NewRecipesStripeSectionState): Throwable? =
    (sectionState.latestRecipes as? AsyncResult.Failure)?.throwable

  /**
   * Dispatches the same search whatever the current state is.
   */
  override fun reloadOnPullToRefresh() {
    loadRecipeTeaser()
  }

  /**
   * Sends the position that mapSectionState gave the tile as its index.
   */
  fun trackRecipeTileClick(displayModel: RecipeTileDisplayModel) =
    dispatch(
      HomeTracking.LatestRecipes.SelectItem(
        recipeId = displayModel.id,
        title = displayModel.title,
        isPlus = displayModel.isPlus,
        index = displayModel.index
      )
    )

  /**
   * Always uses the same search key and the shared search information, so each load asks for the
   * same teaser search.
   */
  private fun loadRecipeTeaser() {
    dispatch(
      SearchStart(
        searchKey = "latest-recipes_homescreen",
        searchInformation = newRecipesTeaserSearchInfo,
        sourceAlgoliaAnalyticsTag = "teaser_new_recipes",
        false
      )
    )
  }

}
