/*
 * Builds the partner campaign recipe screen state from the Redux AppState. It picks the active
 * campaign whose advertiserUserId matches the navigation argument, then that campaign's recipes
 * mapped to tiles, plus brand-box URLs from the campaign's ad. onViewStateChanged drives loading:
 * first a campaign load, then a recipe load once a matching campaign appears. Brand-box clicks
 * open the ad URL and dispatch tracking actions, and the tracker object dispatches page-impression
 * events per campaign.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes

import android.net.Uri

import androidx.lifecycle.SavedStateHandle

import de.tellero.component.navigation.redux.UrlOpen
import de.zendenia.tellero.app.tracking.IScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.CampaignLoadAllActive
import de.zendenia.tellero.app.redux.campaign.CampaignTracking
import de.zendenia.tellero.app.redux.campaign.PartnerCampaignRecipesLoad
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.campaign.selectAllActiveCampaigns
import de.zendenia.tellero.app.redux.campaign.selectPartnerCampaignRecipes
import de.zendenia.tellero.app.redux.cookbook.IQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusReset
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

import org.obratra.TypedStore

/**
 * The second lambda passed to QuickSaveStatusDelegate reads the recipe ids out of a view state. It
 * gives an empty set while recipes have no result yet.
 */
class PartnerCampaignRecipesViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, PartnerCampaignRecipesViewModel.PartnerCampaignRecipesViewState>(
    store,
    savedStateHandle
),
    IQuickSaveStatusDelegate<PartnerCampaignRecipesViewModel.PartnerCampaignRecipesViewState> by QuickSaveStatusDelegate(
        { store.dispatch(it) },
        { viewState ->
            viewState.recipes.result?.map { recipe -> recipe.id }?.toSet() ?: emptySet()
        }
    ) {

    // campaign can be a Success holding null: the active campaigns loaded, but none belongs to
    // this advertiser, and recipes then stay Init.
    data class PartnerCampaignRecipesViewState(
        val recipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>> = AsyncResult.Init(),
        val brandBoxDataUrl: String? = null,
        val brandBoxActionUrl: String? = null,
        val campaign: AsyncResult<Campaign?> = AsyncResult.Init(),
    ) : CkViewState

    // This argument is required, so a missing value makes !! throw while the view model is
    // created.
    private val advertiserUserId: String =
        savedStateHandle[PartnerCampaignRecipesDestination.advertiserUserIdArg.name]!!

    // The value is kept as text. isPlusUser.toBoolean() yields true only for "true" in any letter
    // case, and false for null or any other string.
    private val isPlusUser: String? =
        savedStateHandle[PartnerCampaignRecipesDestination.isPlusUserArg.name]

    // Copies the campaigns' AsyncResult state onto a single campaign, keeping any partial result
    // during Loading so the matching campaign survives a reload. It then selects that campaign's
    // recipes, and with no matching campaign the recipes are Init.
    override fun mapViewState(appState: AppState): PartnerCampaignRecipesViewState {
        // Campaigns
        val campaign = when (val campaigns = selectAllActiveCampaigns(appState)) {
            is AsyncResult.Failure -> AsyncResult.Failure(campaigns.throwable)
            is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Loading -> AsyncResult.Loading(
                campaigns.result?.find { it.advertiserUserId == advertiserUserId },
            )
            is AsyncResult.Success -> AsyncResult.Success(
                campaigns.result.find { it.advertiserUserId == advertiserUserId },
            )
        }

        // Recipes
        val recipesAsyncResult =
            campaign.result?.let { activeCampaign ->
                selectPartnerCampaignRecipes(
                    appState,
                    activeCampaign.id,
                )
            } ?: AsyncResult.Init()

        // Loading and Success both map recipes to tiles with their list position as index, so
        // three recipes get indices 0, 1 and 2. Cookbook membership, ad-free status and active
        // campaign id are looked up per recipe, and undo tracking does nothing.
        val recipes = when (recipesAsyncResult) {
            is AsyncResult.Loading -> {
                AsyncResult.Loading(
                    recipesAsyncResult.result?.mapIndexed { position, recipe ->
                        recipe.mapToRecipeTileDisplayModel(
                            index = position,
                            isInCookbook = selectRecipeIsInCookbook(appState, recipe.id),
                            isAdfree = selectIsAdfree(appState),
                            activeCampaignId = selectActiveCampaignIdAsIntForRecipe(appState, recipe.id),
                            origin = QuickSaveOrigin.Undefined,
                            onTrackQuickSaveUndo = { _, _ -> })
                    }?.toPersistentList()
                )
            }
            is AsyncResult.Success -> {
                AsyncResult.Success(
                    recipesAsyncResult.result.mapIndexed { position, recipe ->
                        recipe.mapToRecipeTileDisplayModel(
                            index = position,
                            isInCookbook = selectRecipeIsInCookbook(appState, recipe.id),
                            isAdfree = selectIsAdfree(appState),
                            activeCampaignId = selectActiveCampaignIdAsIntForRecipe(appState, recipe.id),
                            origin = QuickSaveOrigin.Undefined,
                            onTrackQuickSaveUndo = { _, _ -> })
                    }.toPersistentList()
                )
            }
            is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Failure -> AsyncResult.Failure(recipesAsyncResult.throwable)
        }

        // Each brand-box URL is null unless the campaign, its appChannel and its userRecipeListAd
        // all exist.
        return PartnerCampaignRecipesViewState(
            recipes = recipes,
            brandBoxDataUrl = campaign.result?.appChannel?.userRecipeListAd?.imageUrl,
            brandBoxActionUrl = campaign.result?.appChannel?.userRecipeListAd?.targetUrl,
            campaign = campaign
        )
    }

    // Opens the URL only when it is not blank and a campaign is loaded. Otherwise it only writes a
    // debug log entry, and only if debug logging is enabled.
    fun onBrandBoxClick(actionUrl: String) {
        val campaign =
            viewState.value.campaign.result
        if (actionUrl.isNotBlank() && campaign != null) {
            dispatch(UrlOpen(Uri.parse(actionUrl)))
        } else {
            val priority = CkLogPriority.Debug
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), "actionUrl or campaignId was null or empty")
            }
        }
    }

    fun trackBrandBoxClick(actionUrl: String) {
        val campaign =
            viewState.value.campaign.result
        // Uses the same guard as onBrandBoxClick, so for the same actionUrl and state a click is
        // tracked only when it would also open the URL.
        if (actionUrl.isNotBlank() && campaign != null) {
            dispatch(
                CampaignTracking.PartnerCampaignRecipes.ECBrandBox.SelectItem(
                    advertiserId = campaign.advertiserUserId,
                    advertiserName = campaign.advertiserName,
                    campaignId = campaign.id,
                    isPlusUser = isPlusUser.toBoolean(),
                )
            )
        } else {
            val priority = CkLogPriority.Debug
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), "actionUrl or campaignId was null or empty")
            }
        }
    }

    // map pulls the campaign out of the view state. areEquivalent counts two values as equal when
    // their ids match, which includes both being null.
    val tracker = object : IScreenDataTracker<PartnerCampaignRecipesViewState, Campaign?> {
        override fun track(data: Campaign?) {
            // Without a campaign no event is dispatched.
            data ?: return
            dispatch(
                CampaignTracking.PartnerCampaignRecipes.PI(
                    advertiserId = data.advertiserUserId,
                    campaignId = data.id,
                    isPlusUser = isPlusUser.toBoolean(),
                )
            )
            // The brand-box list view event is sent only when the ad has an image URL, the same
            // value that fills brandBoxDataUrl.
            if (data.appChannel?.userRecipeListAd?.imageUrl != null) {
                dispatch(
                    CampaignTracking.PartnerCampaignRecipes.ECBrandBox.ViewItemList(
                        advertiserId = data.advertiserUserId,
                        advertiserName = data.advertiserName,
                        campaignId = data.id,
                        isPlusUser = isPlusUser.toBoolean(),
                    )
                )
            }
        }

        override fun map(viewState: PartnerCampaignRecipesViewState): Campaign? {
            return viewState.campaign.result
        }

        override fun areEquivalent(newData: Campaign?, oldData: Campaign?): Boolean {
            return newData?.id == oldData?.id
        }
    }

    override fun onViewStateChanged(
        viewState: PartnerCampaignRecipesViewState,
        isInitial: Boolean
    ) {
        super.onViewStateChanged(viewState, isInitial)

        // Campaigns are requested only for the first view state, and only when they were never
        // loaded or the last load failed. A Loading or Success state on entry skips the request.
        if (isInitial && (viewState.campaign is AsyncResult.Init || viewState.campaign is AsyncResult.Failure)) {
            loadCampaigns()
        }

        // This is checked on every view state: while a campaign is known and recipes are still
        // Init, the load is dispatched again. It stops only once the store reports the recipes in
        // another state.
        if (viewState.campaign.result != null && viewState.recipes is AsyncResult.Init) {
            loadRecipes()
        }
    }

    // Returns null without dispatching when no campaign is loaded, and Unit after dispatching the
    // load for the campaign's id.
    fun loadRecipes(): Unit? {
        return viewState.value.campaign.result?.id?.let {
            dispatch(PartnerCampaignRecipesLoad(it))
        }
    }

    fun onRefresh() {
        // Quick-save status for the recipes currently shown is reset before the reload is
        // requested.
        dispatch(QuickSaveStatusReset(mapRecipeIds(viewState.value)))
        loadRecipes()
    }

    fun loadCampaigns() {
        dispatch(CampaignLoadAllActive())
    }
}
