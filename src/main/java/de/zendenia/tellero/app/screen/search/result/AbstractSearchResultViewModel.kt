/*
 * Turns the store state for one search into the view state of a search result screen, and starts
 * or extends that search through store actions. Subclasses supply the request, the search type,
 * suggestions, the ad banner and the tracking hooks. mapBaseViewState reads the store selectors
 * into a BaseViewState. Subclasses pass the new state to onBaseViewStateChanged, which saves a
 * changed search and dispatches SearchStart while the results are still in their init state. All
 * search actions and the selectSearch lookup share searchKey.
 */
package de.zendenia.tellero.app.screen.search.result

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import de.tellero.component.ad.ada.interstitial.InterstitialData
import de.tellero.component.ad.ada.redux.PlusAdTileVariation
import de.tellero.component.ad.ada.redux.selectPlusAdTile
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.component.ad.ada.ui.plus.PlusAdTileDisplayModel
import de.zendenia.tellero.app.tracking.IScreenDataTracker
import de.tellero.foundation.data.listitem.ResultListItem
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.ingredients.ComputedInfo
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.SearchData
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.model.search.SearchRequest
import de.zendenia.tellero.app.model.search.SearchType
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.search.FilterSearchTooltipHide
import de.zendenia.tellero.app.redux.search.FilterSearchTooltipSeen
import de.zendenia.tellero.app.redux.search.SearchMore
import de.zendenia.tellero.app.redux.search.SearchStart
import de.zendenia.tellero.app.redux.search.selectSearch
import de.zendenia.tellero.app.redux.search.selectShowFilterSearchTooltip
import de.zendenia.tellero.app.redux.settings.selectShouldSearchRespectNutrition
import de.zendenia.tellero.app.redux.user.selectIsPersonalizedSearchActive
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserValue
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore

/**
 * V is the subclass's own view state, which must also be an AbstractSearchResultViewState so the
 * impression tracker can read its result list and search information.
 */
abstract class AbstractSearchResultViewModel<V : AbstractSearchResultViewState>(
  store: TypedStore<AppState, Any>,
  private val savedStateHandle: SavedStateHandle,
  private val resourcesService: ResourcesService,
) : CkViewModel<AppState, V>(store, savedStateHandle) {

  abstract fun getSearchSuggestions(appState: AppState): ImmutableList<ISearchSuggestion>
  abstract fun trackQuickSaveClick(recipeId: String, isSaved: Boolean, isPlus: Boolean)
  abstract fun trackQuickSaveUndo(recipeId: String, isPlus: Boolean)
  /**
   * By default recipe tiles get no ingredient description. Subclasses override this to build one
   * from the recipe's ComputedInfo.
   */
  open fun getIngredientInformation(computedInfo: ComputedInfo?): String? = null
  abstract fun trackRecipeTileClick(displayModel: RecipeTileDisplayModel)
  abstract fun trackRecipeImpressions(recipes: List<RecipeTileDisplayModel>)
  abstract fun V.getCurrentSearchPiTrackingData(): SearchResultTrackingData?
  abstract fun trackPI(data: SearchResultTrackingData)
  abstract fun getAdBannerConfig(appState: AppState): CkLazyAdBannerConfig?

  open val emptySearchTitle: Int
    get() = R.string.search_no_recipe_found

  open val emptySearchSubTitle: Int
    get() = R.string.search_no_recipe_found_sub_string

  abstract fun getInterstitialRequest(): InterstitialData.Request?
  protected abstract fun getOrigin(): Origin
  protected abstract fun getSourceAlgoliaAnalyticsTag(): String
  protected abstract fun getSearchRequest(): SearchRequest
  protected abstract fun getSearchType(): SearchType

  @StringRes
  protected abstract fun getSearchViewPlaceholderId(): Int
  /**
   * The key under which onBaseViewStateChanged stores a changed SearchRequest in the
   * SavedStateHandle.
   */
  protected val savedStateHandleSearchRequestKey: String = "searchRequestKey"

  /**
   * A new random value for each view model instance. selectSearch, SearchStart and SearchMore all
   * use it, so this screen only sees and extends its own search entry in the store.
   */
  val searchKey: String = UUID.randomUUID().toString()

  val tracker: IScreenDataTracker<V, SearchResultTrackingData?> = object :
    IScreenDataTracker<V, SearchResultTrackingData?> {
    // The subclass extension builds the page-impression data from the view state. When it returns
    // null, track below sends nothing.
    override fun map(viewState: V): SearchResultTrackingData? =
      viewState.getCurrentSearchPiTrackingData()

    override fun track(data: SearchResultTrackingData?) {
      data?.let(::trackPI)
    }
  }

  val recipeResultTracker = object :
    IScreenDataTracker<AbstractSearchResultViewState, List<RecipeTileDisplayModel>> {
    override fun map(viewState: AbstractSearchResultViewState): List<RecipeTileDisplayModel> {
      // Takes the recipe tiles (ad tiles are dropped) and keeps the trailing count that
      // getLastPageSize derives from the search limit. Of those, it keeps only Plus recipes and
      // recipes in an active campaign.
      val recipes = viewState.resultListItemDisplayModels.items
        .filterIsInstance<RecipeTileDisplayModel>()
      return recipes.takeLast(
        viewState.resultListItemDisplayModels.filter { it is RecipeTileDisplayModel }
          .getLastPageSize(viewState.searchInformation.limit)
      )
        .filter { it.isPlus || it.isActiveCampaignRecipe() }
    }

    override fun track(data: List<RecipeTileDisplayModel>) = trackRecipeImpressions(data)

    // Two lists count as the same when their ids join to the same string. A new view state with
    // the same recipes in the same order is not tracked again, but a different order is.
    override fun areEquivalent(
      current: List<RecipeTileDisplayModel>,
      previous: List<RecipeTileDisplayModel>,
    ): Boolean =
      current.joinToString { it.id } == previous.joinToString { it.id }
  }

  protected fun mapBaseViewState(appState: AppState): BaseViewState {
    // When the store has no entry for searchKey yet, it builds a SearchData from the subclass's
    // request, with the other fields left at their defaults.
    val searchData = selectSearch(appState, searchKey) ?: SearchData(
      searchInformation = SearchInformation(search = getSearchRequest().search, type = getSearchRequest().type)
    )
    // A blank description text falls back to the generic search string.
    val toolbarTitle = getSearchRequest()
      .search
      .descriptionText
      .ifBlank { resourcesService.string(R.string.search) }
    // The plus ad tile is only shown for more than 9 results and takes position 9 in the list
    val currentPlusAdTileVariant =
      appState.selectPlusAdTile().takeIf {
        // The ad tile is skipped for ad-free users and needs at least 10 loaded results, so the
        // slot at index 9 always has recipes on both sides.
        !appState.selectIsAdfree() && searchData.result.size() > 9
      }
    val result = searchData.result
    val resultListItemDisplayModels = PagingValue(
      result.totalCount,
      result.items.mapIndexed { index, recipe ->
        val displayIndex = when {
          // This keeps tile indexes in line with the list after the ad tile goes in. For example,
          // recipes 0 to 8 keep their index, recipe 9 becomes 10 and recipe 12 becomes 13. Without
          // a tile the indexes stay as they are.
          currentPlusAdTileVariant != null && index >= 9 -> index + 1
          else -> index
        }
        recipe.mapToRecipeTileDisplayModel(
          index = displayIndex,
          isInCookbook = appState.selectRecipeIsInCookbook(recipe.id),
          isAdfree = appState.selectIsAdfree(),
          activeCampaignId = appState.selectActiveCampaignIdAsIntForRecipe(recipe.id),
          origin = QuickSaveOrigin.Undefined,
          ingredientDescription = getIngredientInformation(recipe.computedInfo),
          onTrackQuickSaveUndo = { _, _ -> trackQuickSaveUndo(recipe.id, recipe.isPlus) }
      ) as ResultListItem
      }.toImmutableList(),
      result.state,
      result.failureValue,
    ).let { pagingValue ->
      currentPlusAdTileVariant?.let {
        // The ad tile goes in at position 9 of the paging value. Without a variant, the
        // recipe-only paging value is used as it is.
        pagingValue.add(
          index = 9,
          item = PlusAdTileDisplayModel(
            variation = it,
            index = 9,
          ),
        )
      } ?: pagingValue
    }
    val shouldSearchRespectNutrition = appState.selectShouldSearchRespectNutrition()
    // resultCount is totalCount minus the ad tiles counted in items. For example, totalCount 41
    // with one tile gives 40.
    return BaseViewState(
      search = searchData,
      searchSuggestions = getSearchSuggestions(appState),
      isAdFree = appState.selectIsAdfree(),
      bannerConfig = getAdBannerConfig(appState),
      resultListItemDisplayModels = resultListItemDisplayModels,
      resultCount = resultListItemDisplayModels.totalCount -
        resultListItemDisplayModels.items.count { it is PlusAdTileDisplayModel },
      searchQuery = searchData.searchInformation.search.filter.query,
      toolbarTitle = toolbarTitle!!,
      searchViewPlaceholderId = getSearchViewPlaceholderId(),
      showFilterSearchTooltip = appState.selectShowFilterSearchTooltip(),
      isPersonalizedSearchActive = appState.selectIsPersonalizedSearchActive() ?: false,
      emptySearchTitle = emptySearchTitle,
      emptySearchSubTitle = emptySearchSubTitle,
      isLoggedIn = appState.selectIsUserLoggedIn(),
      nutritionType = if (shouldSearchRespectNutrition) {
        // The user's nutrition id is only sent when the setting asks the search to respect
        // nutrition. It is null when the setting is off or there is no user value.
        appState.selectUserValue()?.formOfNutrition?.id
      } else {
        null
      },
    )
  }

  open fun onScreenResume() {
    // FilterSearchTooltipSeen is only dispatched while the tooltip is showing, so resuming without
    // it dispatches nothing.
    if (viewState.value.showFilterSearchTooltip) {
      dispatch(FilterSearchTooltipSeen())
    }
  }

  protected fun onBaseViewStateChanged(viewState: BaseViewState) {
    // The search is only saved when it differs from the subclass's request, so an unchanged search
    // writes nothing to the SavedStateHandle.
    viewState.search.searchInformation.search.let { search ->
      if (search != getSearchRequest().search) {
        savedStateHandle[savedStateHandleSearchRequestKey] = SearchRequest(
          search = search,
          type = viewState.search.searchInformation.type,
        )
      }
    }
    // SearchStart is only dispatched while the paging value is still in its init state. Later
    // states with loaded or failed results do not start the search again.
    if (viewState.resultListItemDisplayModels.isInit) {
      searchStart(
        search = viewState.search.searchInformation.search,
        isIngredientSearch = viewState.search.searchInformation.type == SearchType.RECIPES_BY_INGREDIENTS,
      )
    }
  }

  override fun onViewStateChanged(viewState: V, isInitial: Boolean) {
    // A new ad tile variation is dispatched once, for the first view state. It happens before the
    // base class handles that state.
    if (isInitial) {
      dispatch(PlusAdTileVariation.New)
    }
    super.onViewStateChanged(viewState, isInitial)
  }

  /**
   * Only two types can come out of this. Any search that is not an ingredient search is sent as
   * SearchType.RECIPES.
   */
  private fun searchStart(search: Search, isIngredientSearch: Boolean) {
    dispatch(
      SearchStart(
        searchKey = searchKey,
        searchInformation = SearchInformation(
          search = search,
          type = if (isIngredientSearch) {
            SearchType.RECIPES_BY_INGREDIENTS
          } else {
            SearchType.RECIPES
          },
        ),
        sourceAlgoliaAnalyticsTag = getSourceAlgoliaAnalyticsTag(),
        isEnableClickAnalytics = true,
      ),
    )
  }

  /**
   * Asks for the next page of the search stored under searchKey. The state is not checked first,
   * so callers decide when more is needed.
   */
  fun loadMore() {
    dispatch(
      SearchMore(
        searchKey = searchKey,
        sourceAlgoliaAnalyticsTag = getSourceAlgoliaAnalyticsTag(),
        isEnableClickAnalytics = true,
      ),
    )
  }

  fun closeFilterSearchTooltip() {
    // Like onScreenResume, this only dispatches while the tooltip is showing.
    if (viewState.value.showFilterSearchTooltip) {
      dispatch(FilterSearchTooltipHide())
    }
  }

  /**
   * The shared screen state built by mapBaseViewState. resultListItemDisplayModels may hold a
   * PlusAdTileDisplayModel as well as recipe tiles, so resultCount is the count to show as the
   * number of results.
   */
  data class BaseViewState(
    val search: SearchData,
    val searchSuggestions: ImmutableList<ISearchSuggestion>,
    val isAdFree: Boolean,
    val bannerConfig: CkLazyAdBannerConfig?,
    override val resultListItemDisplayModels: PagingValue<ResultListItem>,
    val resultCount: Int,
    val searchQuery: String,
    val toolbarTitle: String,
    @StringRes
    val searchViewPlaceholderId: Int,
    override val showFilterSearchTooltip: Boolean,
    val isPersonalizedSearchActive: Boolean,
    @StringRes
    val emptySearchTitle: Int,
    @StringRes
    val emptySearchSubTitle: Int,
    val isLoggedIn: Boolean,
    val nutritionType: NutritionType?,
  ) : CkViewState, AbstractSearchResultViewState {
    /**
     * This is derived from search, so it always matches the stored search data.
     */
    override val searchInformation: SearchInformation
      get() = search.searchInformation
  }

  /**
   * The data that page-impression tracking reads. Subclasses build it from their view state, and
   * it carries the ad tile model and the searchKey of the search.
   */
  interface SearchResultTrackingData {
    val searchPhrase: String?
    val searchQuery: String
    val recipeCount: Int
    val plusAdTileDisplayModel: PlusAdTileDisplayModel?
    val searchKey: String
    val isIngredientsSearch: Boolean
  }
}
