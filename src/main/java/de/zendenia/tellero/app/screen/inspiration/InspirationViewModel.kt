/*
 * Turns the store's inspiration results for one content type into a recipe grid, with an optional
 * ad card at a fixed slot, a campaign header and an optional banner configuration. mapViewState
 * derives that state from AppState on each store update. loadContent, first called at
 * construction, resets quick-save status for the recipes currently shown and then dispatches a
 * load. Two trackers map the view state to impression data that becomes tracking actions. Click
 * handlers dispatch select-item tracking tagged with the content type. The quick-save delegate
 * reads recipe ids from the view state, and the URL delegate forwards its actions to the store.
 */
package de.zendenia.tellero.app.screen.inspiration

import androidx.lifecycle.SavedStateHandle
import de.tellero.component.ad.ada.R.integer
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.zendenia.tellero.app.tracking.IScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.redux.CkViewModel
import de.zendenia.R.string
import de.zendenia.tellero.app.ad.banner.RecipeAdUnit
import de.zendenia.tellero.app.model.inspiration.Inspiration
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.IQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusReset
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.inspiration.InspirationLoad
import de.zendenia.tellero.app.redux.inspiration.InspirationState
import de.zendenia.tellero.app.redux.inspiration.inspirationResults
import de.zendenia.tellero.app.redux.inspiration.tracking.InspirationTracking
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate
import de.zendenia.tellero.app.service.ResourcesService
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore

/**
 * The quick-save delegate's id lambda yields the recipe ids of the current result, or an empty set
 * when no result is loaded yet.
 */
open class InspirationViewModel(
  store: TypedStore<AppState, Any>,
  savedStateHandle: SavedStateHandle,
  val resourcesService: ResourcesService,
  val contentType: InspirationState.ContentType,
) : CkViewModel<AppState, InspirationViewState>(store, savedStateHandle),
  IQuickSaveStatusDelegate<InspirationViewState> by QuickSaveStatusDelegate({ store.dispatch(it) }, { viewState ->
    viewState.inspirationResults.result?.recipes?.map { it.id }?.toSet().orEmpty()
  }),
  IOpenUrlDelegate by OpenUrlDelegate({ store.dispatch(it) }) {

  // Zero-based index in the combined grid list where a card ad replaces an entry; 3 means the
  // fourth tile.
  private val adCardPos = 3

  init {
    // adCardPos is declared above this block, so it is already set when the first load runs.
    loadContent()
  }

  override fun mapViewState(appState: AppState): InspirationViewState {
    val inspirationResults = inspirationResults(appState, contentType)
    val inspirationResult = inspirationResults.result
    val ads = inspirationResult?.ads
    val campaignId = inspirationResult?.campaignId
    val isAdfree = selectIsAdfree(appState)
    // The header needs both the ads and the campaign id of the loaded result; if either is
    // missing, no header is built.
    val inspirationHeaderDisplayModel = if (ads != null && campaignId != null) {
      inspirationHeaderDisplayModel(ads, campaignId)
    } else {
      null
    }

    // Failure and Init carry no tiles. Loading keeps the tiles of any previous result, so the grid
    // can still show old data while a reload is in flight. The index i is each recipe's position
    // in the result list.
    val recipes = when(inspirationResults) {
      is AsyncResult.Failure -> AsyncResult.Failure(inspirationResults.throwable)
      is AsyncResult.Init -> AsyncResult.Init<List<RecipeTileDisplayModel>>()
      is AsyncResult.Loading -> AsyncResult.Loading(inspirationResults.result?.let { inspiration ->
        inspiration.recipes.mapIndexed { i, recipe ->
          recipe.mapToRecipeTileDisplayModel(
            index = i,
            isInCookbook = selectRecipeIsInCookbook(appState, recipe.id),
            isAdfree = selectIsAdfree(appState),
            activeCampaignId = inspiration.campaignId,
            origin = QuickSaveOrigin.Undefined,
            onTrackQuickSaveUndo = { _, _ -> })
        }
      })
      is AsyncResult.Success -> AsyncResult.Success(inspirationResults.result.recipes.mapIndexed { i, recipe ->
        recipe.mapToRecipeTileDisplayModel(
          index = i,
          isInCookbook = selectRecipeIsInCookbook(appState, recipe.id),
          isAdfree = selectIsAdfree(appState),
          activeCampaignId = inspirationResults.result.campaignId,
          origin = QuickSaveOrigin.Undefined,
          onTrackQuickSaveUndo = { _, _ -> })
      })
    }

    // Both card checks test the same cardAd.type, so at most one of the image and recipe card
    // models is non-null.
    val imageCardAdDisplayModel = if (ads != null && ads.cardAd?.type == Inspiration.Ads.CardAd.Type.TYPE_IMAGE && campaignId != null) {
      imageCardAdDisplayModel(ads.cardAd, campaignId)
    } else {
      null
    }

    val recipeCardAdDisplayModel = if (ads != null && ads.cardAd?.type == Inspiration.Ads.CardAd.Type.TYPE_RECIPE && campaignId != null) {
      recipeCardAdDisplayModel(ads.cardAd, campaignId)
    } else {
      null
    }

    // A card ad that is present suppresses the lazy banner built below.
    val hasValidCardAd = imageCardAdDisplayModel != null || recipeCardAdDisplayModel != null

    // set overwrites the entry rather than inserting one. With 5 recipes the list stays 5 long and
    // the fourth recipe is replaced by the card. With 3 or fewer recipes, or for ad-free users, no
    // card is placed.
    val recipesWithAds = ArrayList<Any>().apply {
      addAll(recipes.result.orEmpty())
      if (!isAdfree && size > adCardPos) {
        imageCardAdDisplayModel?.let {
          set(adCardPos, it)
        }
        recipeCardAdDisplayModel?.let {
          set(adCardPos, it)
        }
      }
    }.toImmutableList()

    return InspirationViewState(
      inspirationResults = inspirationResults,
      inspirationHeaderDisplayModel = inspirationHeaderDisplayModel,
      recipeAndCardAdDisplayModel = recipesWithAds,
      isAdFree = selectIsAdfree(appState),
      bannerConfig = if (selectIsAdfree(appState) || hasValidCardAd) {
        null
      } else {
        CkLazyAdBannerConfig(
          adUnit = RecipeAdUnit.Recipes,
          rowsBetweenAds = resourcesService.integer(integer.grid_rows_between_ads),
          trackingName = trackingName(contentType),
          plusDiscountPercentage = selectPlusSaleConfiguration(appState).activeDiscountPercentage,
        )
      },
      toolbarTitle = screenTitle(contentType),
      ads,
      campaignId,
      adCardPos = adCardPos,
      hasCampaign = campaignId != null,
    )
  }

  // The reset runs before the load and uses the recipe ids of the state currently shown.
  // withLastResult is passed through unchanged to the load action.
  fun loadContent(withLastResult: Boolean = false) {
    dispatch(QuickSaveStatusReset(mapRecipeIds(viewState.value)))
    dispatch(InspirationLoad(contentType, withLastResult))
  }

  // Maps the view state to the raw inspiration result; track does nothing while that result is
  // null.
  val tracker = object : IScreenDataTracker<InspirationViewState, Inspiration?> {
    override fun map(viewState: InspirationViewState): Inspiration? = viewState.inspirationResults.result
    override fun track(data: Inspiration?) { data?.let(::trackImpressions) }
  }

  private fun trackImpressions(inspiration: Inspiration) {
    // A page impression is always dispatched, with the campaign id as a string or null. Ad view
    // events follow only when both the campaign id and ads are present, one for each ad kind that
    // exists.
    dispatch(InspirationTracking.PI(inspiration.campaignId?.toString(), contentType))
    if (inspiration.campaignId != null
      && inspiration.ads != null
    ) {
      if (inspiration.ads.brandboxAd != null) {
        dispatch(InspirationTracking.ECBrandbox.ViewItemList(campaignId = inspiration.campaignId.toString(), advertiserName = "", advertiserId = "", contentType))
      }
      if (inspiration.ads.logoAd != null) {
        dispatch(InspirationTracking.ECLogo.ViewItemList(campaignId = inspiration.campaignId.toString(), advertiserName = "", advertiserId = "", contentType))
      }
      if (inspiration.ads.cardAd != null) {
        dispatch(InspirationTracking.ECAdTile.ViewItemList(campaignId = inspiration.campaignId.toString(), advertiserName = "", advertiserId = "", contentType))
      }
    }
  }

  // Keeps only recipe tiles that are plus or belong to the active campaign. Ad entries in the grid
  // list are dropped by the type filter.
  val recipeTracker = object : IScreenDataTracker<InspirationViewState, Pair<Int?, List<RecipeTileDisplayModel>>> {

    override fun map(viewState: InspirationViewState): Pair<Int?, List<RecipeTileDisplayModel>> {
      val campaignId = viewState.campaignId
      val recipes = viewState.recipeAndCardAdDisplayModel
        .filterIsInstance<RecipeTileDisplayModel>()
        .filter { it.isPlus || it.isActiveCampaignRecipe() }
      return campaignId to recipes
    }

    override fun track(data: Pair<Int?, List<RecipeTileDisplayModel>>) {
      trackRecipeImpressions(data.first, data.second)
    }

    // Two pairs count as equivalent when their recipe ids match in the same order. The campaign id
    // and all other tile fields are ignored.
    override fun areEquivalent(pair: Pair<Int?, List<RecipeTileDisplayModel>>, previous: Pair<Int?, List<RecipeTileDisplayModel>>): Boolean =
      pair.second.joinToString { it.id } == previous.second.joinToString { it.id }
  }


  /**
   * DisplayModel mapper
   */
  private fun inspirationHeaderDisplayModel(ads: Inspiration.Ads, campaignId: Int): InspirationHeaderDisplayModel {
    // The brandbox image is chosen by the orientation at mapping time, using the small landscape
    // or small portrait variant.
    val isLandscape = resourcesService.isLandscape()
    val url = if (isLandscape) {
      ads.brandboxAd?.images?.landscapeS?.url
    } else {
      ads.brandboxAd?.images?.portraitS?.url
    }
    return InspirationHeaderDisplayModel(
      logoImageUrl = ads.logoAd?.images?.url,
      brandboxImageUrl = url,
      targetUrl = ads.brandboxAd?.targetUrl,
      campaignId = campaignId,
    )
  }

  private fun imageCardAdDisplayModel(imageCardAd: Inspiration.Ads.CardAd, campaignId: Int): ImageCardAdDisplayModel {
    return ImageCardAdDisplayModel(
      imageCardAd = imageCardAd,
      imageUrl = imageCardAd.images.url,
      targetUrl = imageCardAd.targetUrl,
      campaignId = campaignId,
    )
  }

  private fun recipeCardAdDisplayModel(recipeCardAd: Inspiration.Ads.CardAd, campaignId: Int): RecipeCardAdDisplayModel {
    // The rating bar is enabled exactly when the card ad carries a rating.
    return RecipeCardAdDisplayModel(
      recipeCardAd = recipeCardAd,
      showRatingBar = recipeCardAd.rating != null,
      imageUrl = recipeCardAd.images.url,
      campaignId = campaignId,
    )
  }

  /**
   * Localized Strings
   */
  private fun screenTitle(contentType: InspirationState.ContentType): String {
    // The when covers both content types with no else branch, so adding a content type forces a
    // new title here.
    return when (contentType) {
      InspirationState.ContentType.KOCHEN -> resourcesService.string(string.was_koche_ich_heute)
      InspirationState.ContentType.BACKEN -> resourcesService.string(string.was_backe_ich_heute)
    }
  }

  private fun trackingName(contentType: InspirationState.ContentType): String {
    return when (contentType) {
      // This name is passed to the banner configuration built in mapViewState.
      InspirationState.ContentType.KOCHEN -> "inspiration-wkih"
      InspirationState.ContentType.BACKEN -> "inspiration-wbih"
    }
  }

  // The campaign id is sent as a string, or as null when the result has no campaign.
  private fun trackRecipeImpressions(campaignId: Int?, items: List<RecipeTileDisplayModel>) {
    dispatch(
      InspirationTracking.ECRecipes.ViewItemList(
        recipes = items,
        campaignId = campaignId?.toString(),
        contentType = contentType,
      )
    )
  }

  /**
   * Actions/Dispatches
   */
  fun onTrackBrandBoxUrlOpen(campaignId: Int) {
    // Each ad click handler sends the given campaign id as a string together with this screen's
    // content type.
    dispatch(InspirationTracking.ECBrandbox.SelectItem(campaignId = campaignId.toString(), advertiserName = "", advertiserId = "", contentType))
  }

  fun onTrackLogoUrlOpen(campaignId: Int) {
    dispatch(InspirationTracking.ECLogo.SelectItem(campaignId = campaignId.toString(), advertiserName = "", advertiserId = "", contentType))
  }

  fun onTrackCardAdOpen(campaignId: Int) {
    dispatch(InspirationTracking.ECAdTile.SelectItem(campaignId = campaignId.toString(), advertiserName = "", advertiserId = "", contentType))
  }

  fun onTrackRecipeTileClick(recipe: RecipeTileDisplayModel) {
    // The campaign id is read from the current view state at click time, so it is null when the
    // loaded result has no campaign.
    val campaignId = viewState.value.campaignId
    dispatch(InspirationTracking.ECRecipes.SelectItem(
      recipe = recipe,
      campaignId = campaignId?.toString(),
      contentType = contentType,
    ))
  }
}
