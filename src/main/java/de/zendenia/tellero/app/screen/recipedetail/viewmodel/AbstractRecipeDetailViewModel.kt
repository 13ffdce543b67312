/*
 * Drives the recipe detail screen as a view model that is generic over the loaded screen model K,
 * which may be a private cookbook recipe or a public RecipeScreenV4. Actions go to the shared
 * AppState store through dispatch. screenDataTracker turns each ViewState into the loaded screen
 * and sends one set of impression events per screen. The tracking helpers each send one or more
 * events for a user action. Subclasses supply the recipe-specific actions, the recipe id and the
 * Algolia properties, while URL opening and recipe-note checks are passed to delegates.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel

import androidx.lifecycle.SavedStateHandle

import de.tellero.component.ad.outbrain.OutbrainWidgetData
import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.feature.mealplanner.redux.MealPlanClipBoardRecipeSelect
import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.zendenia.tellero.app.tracking.IScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.redux.algolia.AlgoliaTracking
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.mealplanner.mapToMealPlannerTileDisplayModel
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipe.RecipeTrackCookbookSave
import de.zendenia.tellero.app.redux.recipe.TrackRecipeSchedule
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTracking
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.recipenotedialog.IRecipeNoteDelegate
import de.zendenia.tellero.app.screen.recipenotedialog.RecipeNoteDelegate
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.redux.recipe.RecipeState
import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection

import kotlinx.collections.immutable.ImmutableList

import org.obratra.TypedStore

/**
 * Base class for recipe detail view models; K is the type found in ViewState.recipeScreen and the
 * type the tracker branches on.
 */
abstract class AbstractRecipeDetailViewModel<K : Any>(
    savedStateHandle: SavedStateHandle,
    store: TypedStore<AppState, Any>,
    private val resourcesService: ResourcesService
) : CkViewModel<AppState, AbstractRecipeDetailViewModel.ViewState<K>>(
    store,
    savedStateHandle
), IOpenUrlDelegate, IRecipeNoteDelegate {

    /**
     * Wraps store.dispatch in a lambda, so any navigation action the delegate sends goes through
     * the same store as the rest of the view model.
     */
    private val openUrlDelegate = OpenUrlDelegate { store.dispatch(it) }
    private val recipeNoteDelegate = RecipeNoteDelegate(store.dispatch)
    /**
     * Worked out once, on first access, from the device type: phones get the 420x280 crop and all
     * other devices get the 960x720 fit format.
     */
    val imageFormat by lazy {
        val isPhone = resourcesService.isPhone()
        if (isPhone) ImageCropFormat.IMAGE_FORMAT_CROP_420X280 else ImageCropFormat.IMAGE_FORMAT_FIT_960X720
    }
    /**
     * map takes the screen model from recipeScreen, and track sends the matching events; a K that
     * is neither a private nor a V4 screen sends nothing.
     */
    val screenDataTracker = object : IScreenDataTracker<ViewState<K>, K?> {
        @Suppress("UNCHECKED_CAST")
        override fun map(viewState: ViewState<K>): K? = viewState.recipeScreen.result

        override fun track(data: K?) {
            // A private cookbook recipe is tracked with no campaign id, isPlus false and isPrivate
            // true, and only the page impression is sent.
            if (data is CookbookPrivateRecipeScreen) {
                dispatch(
                    RecipeTracking.PI(
                        data.recipe.id, null,
                        false,
                        true,
                        viewState.value.isPaywallActive
                    )
                )
            } else if (data is RecipeScreenV4) {
                // For public recipes the page impression carries the campaign id, or null when
                // there is no campaign, followed by the related-recipes and how-to-video list
                // views in that order.
                dispatch(
                    RecipeTracking.PI(
                        data.recipe.id,
                        data.campaign?.id,
                        data.recipe.isPlus,
                        false,
                        viewState.value.isPaywallActive
                    )
                )
                dispatch(
                    RecipeTracking.ECRelatedRecipes.ViewItemList(
                        contentRecipeId = data.recipe.id,
                        contentRecipeIsPlus = data.recipe.isPlus,
                        contentRecipeIsPrivate = false,
                        relatedRecipes = data.similarRecipes
                    )
                )
                dispatch(
                    RecipeTracking.ECHowToVideos.ViewItemList(
                        contentRecipeId = data.recipe.id,
                        contentRecipeIsPlus = data.recipe.isPlus,
                        contentRecipeIsPrivate = false,
                        howToVideos = data.howToVideos
                    )
                )
                // Sponsored ingredients are reported only when the screen would show ads, given
                // the current ad-free status read from the store.
                if (data.shouldShowAds(selectIsAdfree(store.state))) {
                    dispatch(
                        RecipeTracking.SponsoredIngredient.ViewItemList(
                            recipeId = data.recipe.id,
                            isPlusRecipe = data.recipe.isPlus,
                            isPrivateRecipe = false,
                            trackingIngredients = data.recipe.ingredientGroups.flatMap {
                                // Ingredients from all groups are joined into one list before
                                // indexing, so each index is a position across all groups; for
                                // groups [a, b] and [c] with only c sponsored, c is sent with
                                // index 2.
                                it.ingredients
                            }.mapIndexedNotNull { index, ingredient ->
                                ingredient.sponsoring?.let {
                                    // The campaign id is turned into a string, and an ingredient
                                    // with no id is sent with an empty item id.
                                    CtsRecipeDetailTracking.SponsoredIngredientsEcommerceSimpleItem(
                                        campaignId = it.campaignId.toString(),
                                        itemName = ingredient.name,
                                        itemId = ingredient.id ?: "",
                                        index = index,
                                    )
                                }
                            },
                        )
                    )
                }
                // The brand box view is tracked only for recipes where isActiveCampaignRecipe
                // returns true, and data.campaign is then asserted non-null.
                if (data.isActiveCampaignRecipe()) {
                    dispatch(
                        RecipeTracking.BrandBox.ViewItemList(
                            recipeId = data.recipe.id,
                            campaign = data.campaign!!,
                            isPlus = data.recipe.isPlus
                        )
                    )
                }
            }
        }

        // Two private-recipe screens count as the same when their recipe ids match, so a reloaded
        // copy of the same recipe does not send impressions again; every other pair uses the
        // interface's default check.
        override fun areEquivalent(data: K?, lastTrackingData: K?): Boolean = when {
            data is CookbookPrivateRecipeScreen && lastTrackingData is CookbookPrivateRecipeScreen -> (data.recipe.id == lastTrackingData.recipe.id)
            else -> super.areEquivalent(data, lastTrackingData)
        }
    }

    /**
     * Null unless a subclass overrides it.
     */
    open val shouldHideShortVideos: String? = null

    /**
     * Sends the Algolia-based cookbook save event first, then the generic save-init event.
     */
    fun trackSaveToCookbook(recipeId: String, isPlus: Boolean, isPrivate: Boolean) {
        dispatch(RecipeTrackCookbookSave(algoliaTrackingProperties))
        dispatch(RecipeTracking.Save.Init(recipeId, isPlus, isPrivate))
    }

    /**
     * The Algolia meal-planner event is skipped when algoliaTrackingProperties is null; the two
     * schedule events are always sent.
     */
    fun onAddRecipeToMealPlannerTrack(recipeBase: RecipeBase) {
        algoliaTrackingProperties?.let {
            dispatch(
                AlgoliaTracking.MealPlanner(it)
            )
        }
        dispatch(
            TrackRecipeSchedule(recipeBase.id, recipeBase.isPlus)
        )
        dispatch(
            RecipeTracking.Schedule(recipeBase.id, recipeBase.isPlus, recipeBase.isPrivateRecipe)
        )
    }

    /**
     * Turns the recipe into a meal-planner tile model and dispatches it as the clipboard
     * selection; this is state, not tracking.
     */
    fun onAddRecipeToClipBoard(recipeBase: RecipeBase) {
        dispatch(
            MealPlanClipBoardRecipeSelect(recipeBase.mapToMealPlannerTileDisplayModel())
        )
    }

    /**
     * The init event is always sent; the edit event follows only when no draft exists, and both
     * carry no collection id and the Recipe origin.
     */
    fun trackEditRecipeClick(recipeId: String, hasDraft: Boolean) {
        val recipeOrigin = RecipeCreateTracking.RecipeCreateOrigin.Recipe
        dispatch(
            RecipeCreateTracking.EditRecipeStart.Init(
                collectionId = null,
                recipeId = recipeId,
                origin = recipeOrigin
            )
        )

        if (!hasDraft) {
            dispatch(
                RecipeCreateTracking.EditRecipeStart.Edit(
                    collectionId = null,
                    recipeId = recipeId,
                    origin = recipeOrigin
                )
            )
        }
    }

    /**
     * Sends one delete-from-cookbook init event.
     */
    fun trackDeleteFromCookbook(recipeId: String, isPlus: Boolean, isPrivate: Boolean) {
        dispatch(RecipeTracking.DeleteFromCookbook.Init(recipeId, isPlus, isPrivate))
    }

    /**
     * Recipe notes are tracked with the Recipe quick-save origin.
     */
    fun trackRecipeNoteAdd(recipeId: String, isPlus: Boolean, isPrivate: Boolean) {
        dispatch(RecipeTracking.RecipeNoteAdd.Init(QuickSaveOrigin.Recipe, recipeId, isPlus, isPrivate))
    }

    /**
     * Receives a callback that takes a String; when and with what value it is called is left to
     * the subclass.
     */
    abstract fun addFirstComment(openDialog: (String) -> Unit)

    abstract fun trackHowToVideoClick(
        metaData: VideoPlayerMetaData,
        videoTitle: String,
        videoIndex: Int
    )

    abstract fun clickRecipeReport()

    abstract fun trackRecipePrintClick()

    abstract fun trackRateRecipeOpen(recipeId: String, isPlus: Boolean)

    abstract fun shareRecipe(recipeBase: RecipeBase)

    abstract fun trackBrandBoxClick(campaign: Campaign?, recipeBase: RecipeBase)

    abstract fun trackSponsoredIngredientClick(ingredient: CkIngredientItemDisplayModel.Item)

    /**
     * Subclasses decide how to reload after a failed recipe load.
     */
    abstract fun onRetryFailedRecipeLoad()

    /**
     * Read by trackSaveToCookbook and onAddRecipeToMealPlannerTrack.
     */
    abstract val algoliaTrackingProperties: AlgoliaTrackingProperties?

    abstract val recipeId: String?

    override fun openUrl(url: String, browserOnly: Boolean, useChromeCustomTab: Boolean) {
        // Passes the call unchanged to the delegate built with this store's dispatch.
        openUrlDelegate.openUrl(url, browserOnly, useChromeCustomTab)
    }

    /**
     * Returns whatever the note delegate returns, and passes onManageRecipe through to it.
     */
    override fun canEditRecipeNote(
        recipeId: String,
        isPlus: Boolean,
        isPrivate: Boolean,
        isInCookbook: Boolean,
        onManageRecipe: (String, Boolean, Boolean) -> Unit
    ): Boolean = recipeNoteDelegate.canEditRecipeNote(recipeId, isPlus, isPrivate, isInCookbook, onManageRecipe)

    /**
     * Immutable snapshot the screen renders; the section lists are split into those shown before
     * and after the Outbrain widget, and the last three flags default to false.
     */
    data class ViewState<out K : Any>(
        val recipeBase: RecipeBase?,
        val recipeScreen: AsyncResult<K>,
        val storeProducts: AsyncResult<*>,
        val userInputServings: Int,
        val isPaywallActive: Boolean,
        val hasMealPlannerAccess: Boolean,
        val isRandom: Boolean,
        val sectionsBeforeOutbrain: ImmutableList<IRdsSection>,
        val sectionsAfterOutbrain: ImmutableList<IRdsSection>,
        val isLoggedIn: Boolean,
        val cookbookInfo: AsyncResult<RecipeState.CookbookInfo?>,
        val outbrainWidgetData: OutbrainWidgetData?,
        val recipeHasExtendedData: Boolean = false,
        val canBeEdited: Boolean = false,
        val hasRecipeDraft: Boolean = false
    ) : CkViewState
}
