/*
 * Turns recipe-related Redux actions into analytics events and search click or conversion reports,
 * then always passes each action on down the middleware chain. The `all` middleware matches the
 * action type and calls one private builder per action. Each builder reads the action's recipe
 * fields, adds state-derived values, and hands one generated event to the analytics tracker. The
 * state-derived values are recipe-of-the-day status, the active campaign id and plus access. Five
 * plain recipe actions skip the analytics tracker and go to a shared Algolia tracking delegate
 * with the user's OAuth token. The class keeps no state of its own besides the injected tracker,
 * API client and that delegate.
 */
package de.zendenia.tellero.app.redux.recipe.tracking

import de.tellero.api.client.CkApiClient
import de.tellero.cts.generated.events.CtsRecipeCommentsTracking
import de.tellero.cts.generated.events.CtsRecipeCookviewTracking
import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.cts.generated.events.CtsRecipeImageOverviewTracking
import de.tellero.cts.generated.events.CtsRecipeImageTracking
import de.tellero.cts.generated.events.CtsRecipePrintTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.search.AlgoliaConversionType
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import de.zendenia.tellero.app.redux.purchases.selectHasPlusRecipesAccess
import de.zendenia.tellero.app.redux.recipe.RecipeRateInit
import de.zendenia.tellero.app.redux.recipe.RecipeShare
import de.zendenia.tellero.app.redux.recipe.RecipeTileClickTrack
import de.zendenia.tellero.app.redux.recipe.RecipeTrackCookbookSave
import de.zendenia.tellero.app.redux.recipe.TrackRecipePrint
import de.zendenia.tellero.app.redux.recipeoftheday.selectIsRecipeOfTheDay
import de.zendenia.tellero.app.redux.tracking.AlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.tracking.IAlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.user.selectOAuthToken
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Middleware holder that also implements the Algolia tracking interface by forwarding both of its
 * methods to an internal delegate, so the middleware can call them as its own members. Register
 * `all` in the store to activate it.
 */
class RecipeTrackingMiddleware(
    private val analyticsTracker: CkAnalyticsTracker,
    private val api: CkApiClient,
    @Suppress("UnusedPrivateMember") private val coroutineContextProvider: CoroutineContextProvider,
) : IAlgoliaTrackingDelegate {

    /**
     * Built once per middleware instance from the injected coroutine context provider and the API
     * client's search endpoint. Every Algolia click and conversion sent by this class goes through
     * this single instance.
     */
    private val delegate = AlgoliaTrackingDelegate(coroutineContextProvider, api.search)

    /**
     * Each branch only sends tracking and never changes or swallows the action. An action that
     * matches no branch reaches `next` untouched, because this `when` is used as a statement and
     * has no else branch. All selectors below read `store.state` before `next` is called, so they
     * see the state as it is when the action arrives at this middleware.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is RecipeTracking.PortionSizeAdjust -> trackPortionSizeAdjust(store, action)
            is RecipeTracking.Print.Init -> trackPrintInit(store, action)
            is RecipeTracking.Print.Submit -> trackPrintSubmit(store, action)
            is RecipeTracking.Print.PI -> trackPrintPreviewPI(store, action)
            is RecipeTracking.Share.Init -> trackShareInit(store, action)
            is RecipeTracking.ECIngredientsTransfer.ViewItemList -> trackIngredientsTransferViewItemList(store, action)
            is RecipeTracking.ECIngredientsTransfer.SelectItem -> trackIngredientsTransferSelectItem(store, action)
            is RecipeTracking.Schedule -> trackSchedule(store, action)
            is RecipeTracking.DeleteFromCookbook -> trackDeleteFromCookbook(store, action)
            is RecipeTracking.Save -> trackSave(store, action)
            is RecipeTracking.QuickSave -> trackQuickSave(store, action)
            is RecipeTracking.Rate -> trackRecipeRate(store, action)
            is RecipeTracking.CommentNew.Init -> trackRecipeCommentNew(store, action)
            is RecipeTracking.RecipeNoteAdd -> trackRecipeNoteAdd(store, action)
            is RecipeTracking.PI -> trackPI(store, action)
            is RecipeTracking.ECRelatedRecipes.ViewItemList -> trackViewItemListRelatedRecipes(store, action)
            is RecipeTracking.ECRelatedRecipes.SelectItem -> trackSelectItemRelatedRecipes(store, action)
            is RecipeTracking.ECHowToVideos.ViewItemList -> trackViewItemListHowTwoVideos(store, action)
            is RecipeTracking.ECHowToVideos.SelectItem -> trackSelectItemHowToVideos(store, action)
            is RecipeTracking.RecipeComments.PI -> trackRecipeCommentsPI(action)
            is RecipeTracking.RecipeComments.CommentAdd -> trackRecipeCommentAdd(store, action)
            is RecipeTracking.CookView.PI -> trackCookViewPI(store, action)
            is RecipeTracking.CookView.RecipeSave -> trackCookViewRecipeSave(store, action)
            is RecipeTracking.ImageGallery.PI -> trackImageGalleryPI(store, action)
            is RecipeTracking.ImageGallery.Upload -> trackImageUpload(store, action)
            is RecipeTracking.ImageFullScreen.PI -> trackImageFullScreenPI(store, action)
            is RecipeTracking.ImageFullScreen.Rate -> trackImageFullScreenRate(store, action)
            is RecipeTracking.BrandBox.ViewItemList -> trackBrandBoxImpression(store, action)
            is RecipeTracking.BrandBox.SelectItem -> trackBrandBoxSelectItem(store, action)
            is RecipeTracking.SponsoredIngredient.SelectItem -> trackSelectSponsoredIngredient(store, action)
            is RecipeTracking.SponsoredIngredient.ViewItemList -> trackViewItemListSponsoredIngredient(store, action)
            is RecipeShare -> trackAlgoliaConversion(
                action.algoliaTrackingProperties,
                AlgoliaConversionType.RDS_SHARE,
                store.state.selectOAuthToken()
            )
            is RecipeTileClickTrack -> trackAlgoliaClick(
                action.algoliaTrackingProperties,
                store.state.selectOAuthToken()
            )
            is TrackRecipePrint -> trackAlgoliaConversion(
                action.algoliaTrackingProperties,
                AlgoliaConversionType.RDS_PRINT,
                store.state.selectOAuthToken()
            )
            is RecipeRateInit -> trackAlgoliaConversion(
                action.algoliaTrackingProperties,
                AlgoliaConversionType.RDS_RATE,
                store.state.selectOAuthToken()
            )
            is RecipeTrackCookbookSave -> trackAlgoliaConversion(
                action.algoliaTrackingProperties,
                AlgoliaConversionType.RDS_ADD_TO_COOKBOOK,
                store.state.selectOAuthToken()
            )
        }
        // Runs after the tracking call for every action, tracked or not, so adding a branch above
        // never blocks the action chain. If a tracking call throws, this line is not reached and
        // the action stops here.
        next(action)
    }

    /**
     * Reports the init or submit step of removing a recipe from a cookbook. The step comes from
     * the concrete subtype of the action. Recipe-of-the-day status and campaign id are looked up
     * in the store by recipe id, while the plus and privacy flags come straight from the action.
     */
    private fun trackDeleteFromCookbook(store: TypedStore<AppState, Any>, action: RecipeTracking.DeleteFromCookbook) {
        // The visibility enum is chosen from the boolean `isPrivate`: true gives Private, false
        // gives Public. The same pattern repeats in every builder below, each with its own
        // generated enum type.
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeDeleteFromCookbook(
                eventStep = when (action) {
                    is RecipeTracking.DeleteFromCookbook.Submit -> CtsRecipeDetailTracking.RecipeDeleteFromCookbookEventStep.Submit
                    is RecipeTracking.DeleteFromCookbook.Init -> CtsRecipeDetailTracking.RecipeDeleteFromCookbookEventStep.Init
                },
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeDeleteFromCookbookVisibility.Private
                else CtsRecipeDetailTracking.RecipeDeleteFromCookbookVisibility.Public
            )
        )
    }

    /**
     * A quick save involves two recipes. The content recipe is the one being viewed and fills the
     * plain recipe fields: id, recipe-of-the-day flag, plus flag, campaign and visibility. The
     * target recipe fills the `event*` fields. Both campaign ids are looked up separately, so the
     * two can differ when only one of the recipes has an active campaign. There are four steps:
     * init, delete, success and undo delete.
     */
    private fun trackQuickSave(store: TypedStore<AppState, Any>, action: RecipeTracking.QuickSave) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeSaveQuickSave(
                recipeId = action.contentRecipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.contentRecipeId),
                isPlusRecipe = action.contentIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                visibility = if (action.contentIsPrivate) CtsRecipeDetailTracking.RecipeSaveQuickSaveVisibility.Private
                else CtsRecipeDetailTracking.RecipeSaveQuickSaveVisibility.Public,
                eventCampaignId = store.state.selectActiveCampaignIdForRecipe(action.targetRecipeId),
                isEventPlusRecipe = action.targetIsPlus,
                eventRecipeId = action.targetRecipeId,
                eventStep = when (action) {
                    is RecipeTracking.QuickSave.Init -> CtsRecipeDetailTracking.RecipeSaveQuickSaveEventStep.Init
                    is RecipeTracking.QuickSave.Delete -> CtsRecipeDetailTracking.RecipeSaveQuickSaveEventStep.Delete
                    is RecipeTracking.QuickSave.Success -> CtsRecipeDetailTracking.RecipeSaveQuickSaveEventStep.Success
                    is RecipeTracking.QuickSave.UndoDelete -> CtsRecipeDetailTracking.RecipeSaveQuickSaveEventStep.UndoDelete
                },
            )
        )
    }

    /**
     * Sends the default (non-quick) save event for one recipe. `isEventPlusRecipe` and
     * `eventVisibility` repeat the same `isPlus` and `isPrivate` values as the recipe fields,
     * because only one recipe is involved. The step is one of init, success or delete, taken from
     * the action subtype.
     */
    private fun trackSave(store: TypedStore<AppState, Any>, action: RecipeTracking.Save) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeSaveDefault(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeSaveDefaultVisibility.Private
                else CtsRecipeDetailTracking.RecipeSaveDefaultVisibility.Public,
                isEventPlusRecipe = action.isPlus,
                eventVisibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeSaveDefaultEventVisibility.Private
                else CtsRecipeDetailTracking.RecipeSaveDefaultEventVisibility.Public,
                eventStep = when (action) {
                    is RecipeTracking.Save.Init -> CtsRecipeDetailTracking.RecipeSaveDefaultEventStep.Init
                    is RecipeTracking.Save.Success -> CtsRecipeDetailTracking.RecipeSaveDefaultEventStep.Success
                    is RecipeTracking.Save.Delete -> CtsRecipeDetailTracking.RecipeSaveDefaultEventStep.Delete
                }
            )
        )
    }

    /**
     * Only the Init step of a new comment is tracked from the recipe detail screen, so the event
     * step is fixed. The comment-add steps on the comments screen are sent by
     * `trackRecipeCommentAdd` with a different event type.
     */
    private fun trackRecipeCommentNew(store: TypedStore<AppState, Any>, action: RecipeTracking.CommentNew.Init) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeCommentAdd(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeCommentAddVisibility.Private
                else CtsRecipeDetailTracking.RecipeCommentAddVisibility.Public,
                eventStep = CtsRecipeDetailTracking.RecipeCommentAddEventStep.Init
            )
        )
    }

    /**
     * The same note action produces a different event family depending on where the note was
     * started. Both families use the action subtype to choose between init and submit.
     */
    private fun trackRecipeNoteAdd(store: TypedStore<AppState, Any>, action: RecipeTracking.RecipeNoteAdd) {
        when (action.origin) {
            // The detail-screen event carries the recipe-of-the-day flag and names the plus flag
            // `isPlusRecipe`.
            QuickSaveOrigin.Recipe ->
                analyticsTracker.trackEvent(
                    CtsRecipeDetailTracking.recipeNoteAdd(
                        recipeId = action.recipeId,
                        isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                        isPlusRecipe = action.isPlus,
                        campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                        visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeNoteAddVisibility.Private
                        else CtsRecipeDetailTracking.RecipeNoteAddVisibility.Public,
                        eventStep = when (action) {
                            is RecipeTracking.RecipeNoteAdd.Init -> CtsRecipeDetailTracking.RecipeNoteAddEventStep.Init
                            is RecipeTracking.RecipeNoteAdd.Submit -> CtsRecipeDetailTracking.RecipeNoteAddEventStep.Submit
                        }
                    )
                )
            // The cook view event has no recipe-of-the-day field and names the plus flag `payed`.
            // It gets the same `isPlus` value.
            QuickSaveOrigin.RecipeCookView -> analyticsTracker.trackEvent(
                CtsRecipeCookviewTracking.recipeNoteAdd(
                    recipeId = action.recipeId,
                    payed = action.isPlus,
                    campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                    visibility = if (action.isPrivate) CtsRecipeCookviewTracking.RecipeNoteAddVisibility.Private
                    else CtsRecipeCookviewTracking.RecipeNoteAddVisibility.Public,
                    eventStep = when (action) {
                        is RecipeTracking.RecipeNoteAdd.Init -> CtsRecipeCookviewTracking.RecipeNoteAddEventStep.Init
                        is RecipeTracking.RecipeNoteAdd.Submit -> CtsRecipeCookviewTracking.RecipeNoteAddEventStep.Submit
                    },
                )
            )
            else -> {}
        }
    }

    /**
     * `eventValue` is set only for a Success action, from its nested rating. It is null for Init,
     * and also when the rating or its value is null. The step is Init only for the Init subtype;
     * any other subtype is reported as Success. For example, a Success carrying a rating of 4
     * sends step Success with value 4.
     */
    private fun trackRecipeRate(store: TypedStore<AppState, Any>, action: RecipeTracking.Rate) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeRate(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                eventValue = (action as? RecipeTracking.Rate.Success)?.rating?.rating,
                eventStep = if (action is RecipeTracking.Rate.Init) CtsRecipeDetailTracking.RecipeRateEventStep.Init
                else CtsRecipeDetailTracking.RecipeRateEventStep.Success,
            )
        )
    }

    /**
     * Scheduling is reported as a single event with no step or value, only the common recipe
     * fields and visibility.
     */
    private fun trackSchedule(store: TypedStore<AppState, Any>, action: RecipeTracking.Schedule) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeSchedule(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeScheduleVisibility.Private
                else CtsRecipeDetailTracking.RecipeScheduleVisibility.Public
            )
        )
    }

    /**
     * Sends an impression for the ingredients-transfer partner entry. The list always holds
     * exactly one item built from `action.partner`. Each partner value maps to its own generated
     * item id, item name and a fixed position: the first partner gets index Int0 and the second
     * gets Int1. Adding a partner value makes these `when` expressions non-exhaustive, so all
     * three mappings and the select-item builder below must be extended together.
     */
    private fun trackIngredientsTransferViewItemList(
        store: TypedStore<AppState, Any>,
        action: RecipeTracking.ECIngredientsTransfer.ViewItemList
    ) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.viewItemListIngredientsTransfer(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.IngredientsTransferViewItemListVisibility.Private
                else CtsRecipeDetailTracking.IngredientsTransferViewItemListVisibility.Public,
                items = listOf(
                    CtsRecipeDetailTracking.IngredientsTransferEcommerceSimpleItem(
                        itemId = when (action.partner) {
                            RecipeTracking.ECIngredientsTransfer.Partner.Rewe -> CtsRecipeDetailTracking.IngredientsTransferItemId.Rewe
                            RecipeTracking.ECIngredientsTransfer.Partner.Bring -> CtsRecipeDetailTracking.IngredientsTransferItemId.Bring
                        },
                        itemName = when (action.partner) {
                            RecipeTracking.ECIngredientsTransfer.Partner.Rewe -> CtsRecipeDetailTracking.IngredientsTransferItemName.Rewe
                            RecipeTracking.ECIngredientsTransfer.Partner.Bring -> CtsRecipeDetailTracking.IngredientsTransferItemName.Bring
                        },
                        index = when (action.partner) {
                            // The index is fixed per partner, not taken from the action. It must
                            // match the order in which the partners are shown for view and select
                            // reports to line up.
                            RecipeTracking.ECIngredientsTransfer.Partner.Rewe -> CtsRecipeDetailTracking.IngredientsTransferIndex.Int0
                            RecipeTracking.ECIngredientsTransfer.Partner.Bring -> CtsRecipeDetailTracking.IngredientsTransferIndex.Int1
                        }
                    )
                )
            )
        )
    }

    /**
     * The click counterpart of the view-item-list builder above. It uses the same one-item mapping
     * from partner to id, name and fixed index, wrapped in the select-item event instead.
     */
    private fun trackIngredientsTransferSelectItem(
        store: TypedStore<AppState, Any>,
        action: RecipeTracking.ECIngredientsTransfer.SelectItem
    ) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.selectItemIngredientsTransfer(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.IngredientsTransferSelectItemVisibility.Private
                else CtsRecipeDetailTracking.IngredientsTransferSelectItemVisibility.Public,
                items = listOf(
                    CtsRecipeDetailTracking.IngredientsTransferEcommerceSimpleItem(
                        itemId = when (action.partner) {
                            RecipeTracking.ECIngredientsTransfer.Partner.Rewe -> CtsRecipeDetailTracking.IngredientsTransferItemId.Rewe
                            RecipeTracking.ECIngredientsTransfer.Partner.Bring -> CtsRecipeDetailTracking.IngredientsTransferItemId.Bring
                        },
                        itemName = when (action.partner) {
                            RecipeTracking.ECIngredientsTransfer.Partner.Rewe -> CtsRecipeDetailTracking.IngredientsTransferItemName.Rewe
                            RecipeTracking.ECIngredientsTransfer.Partner.Bring -> CtsRecipeDetailTracking.IngredientsTransferItemName.Bring
                        },
                        index = when (action.partner) {
                            RecipeTracking.ECIngredientsTransfer.Partner.Rewe -> CtsRecipeDetailTracking.IngredientsTransferIndex.Int0
                            RecipeTracking.ECIngredientsTransfer.Partner.Bring -> CtsRecipeDetailTracking.IngredientsTransferIndex.Int1
                        }
                    )
                )
            )
        )
    }

    /**
     * Only the start of sharing is tracked here, as a detail-screen event. The actual share also
     * arrives as `RecipeShare` and is reported to Algolia as a conversion in the middleware.
     */
    private fun trackShareInit(store: TypedStore<AppState, Any>, action: RecipeTracking.Share.Init) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeShare(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeShareVisibility.Private
                else CtsRecipeDetailTracking.RecipeShareVisibility.Public
            )
        )
    }

    /**
     * The print button on the detail screen is reported with the detail-screen fields, including
     * recipe-of-the-day status and visibility.
     */
    private fun trackPrintInit(store: TypedStore<AppState, Any>, action: RecipeTracking.Print.Init) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipePrint(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipePrintVisibility.Private
                else CtsRecipeDetailTracking.RecipePrintVisibility.Public,
            )
        )
    }

    /**
     * Submitting from the print screen uses the print-screen event family. That family only takes
     * recipe id, plus flag and the campaign looked up in the store.
     */
    private fun trackPrintSubmit(store: TypedStore<AppState, Any>, action: RecipeTracking.Print.Submit) {
        analyticsTracker.trackEvent(
            CtsRecipePrintTracking.recipePrint(
                recipeId = action.recipeId,
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
            )
        )
    }

    /**
     * A page impression of the print preview, built from the same three fields as the print submit
     * event.
     */
    private fun trackPrintPreviewPI(store: TypedStore<AppState, Any>, action: RecipeTracking.Print.PI) {
        analyticsTracker.trackEvent(
            CtsRecipePrintTracking.screenView(
                recipeId = action.recipeId,
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
            )
        )
    }

    /**
     * The chosen number of servings is sent as text. For example, 4 servings gives the event value
     * "4".
     */
    private fun trackPortionSizeAdjust(store: TypedStore<AppState, Any>, action: RecipeTracking.PortionSizeAdjust) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.portionSizeAdjust(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.PortionSizeAdjustVisibility.Private
                else CtsRecipeDetailTracking.PortionSizeAdjustVisibility.Public,
                eventValue = action.servings.toString()
            )
        )
    }

    /**
     * `hasPaywall` is true only for a plus recipe viewed by a user without plus access. A plus
     * recipe with access, or any non-plus recipe, gives false. Unlike most builders here, the
     * campaign id comes from the action, not from the store selector.
     */
    private fun trackPI(store: TypedStore<AppState, Any>, action: RecipeTracking.PI) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.screenView(
                hasPaywall = action.isPlus && !store.state.selectHasPlusRecipesAccess(),
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = action.campaignId,
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.ScreenViewVisibility.Private
                else CtsRecipeDetailTracking.ScreenViewVisibility.Public,
            )
        )
    }

    /**
     * Sends one impression event for the whole related-recipes row. Each item gets its zero-based
     * position in `relatedRecipes`, its own title and plus flag, and a campaign looked up for that
     * related recipe's id. For example, three related recipes yield items with index 0, 1 and 2.
     */
    private fun trackViewItemListRelatedRecipes(
        store: TypedStore<AppState, Any>,
        action: RecipeTracking.ECRelatedRecipes.ViewItemList
    ) {
        // An empty list sends nothing, so no impression is recorded for an empty row.
        if (action.relatedRecipes.isEmpty()) return

        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.viewItemListRelatedRecipes(
                recipeId = action.contentRecipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.contentRecipeId),
                isPlusRecipe = action.contentRecipeIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                visibility = if (action.contentRecipeIsPrivate) CtsRecipeDetailTracking.RelatedRecipesViewItemListVisibility.Private
                else CtsRecipeDetailTracking.RelatedRecipesViewItemListVisibility.Public,
                items = action.relatedRecipes.mapIndexed { index, recipe ->
                    CtsRecipeDetailTracking.RelatedRecipesEcommerceRecipeItem(
                        itemName = recipe.title,
                        recipeId = recipe.id,
                        campaignId = store.state.selectActiveCampaignIdForRecipe(recipe.id),
                        index = index,
                        isItemPayedContentType = recipe.isPlus
                    )
                }
            )
        )
    }

    /**
     * Reports a click on one related recipe as a one-item list. The item's position comes from the
     * action as `targetRecipeIndex`, so the caller must pass the same zero-based position that the
     * impression above assigned. The outer fields still describe the recipe being viewed, not the
     * clicked one.
     */
    private fun trackSelectItemRelatedRecipes(
        store: TypedStore<AppState, Any>,
        action: RecipeTracking.ECRelatedRecipes.SelectItem
    ) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.selectItemRelatedRecipes(
                recipeId = action.contentRecipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.contentRecipeId),
                isPlusRecipe = action.contentRecipeIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                visibility = if (action.contentRecipeIsPrivate) CtsRecipeDetailTracking.RelatedRecipesSelectItemVisibility.Private
                else CtsRecipeDetailTracking.RelatedRecipesSelectItemVisibility.Public,
                items = listOf(
                    CtsRecipeDetailTracking.RelatedRecipesEcommerceRecipeItem(
                        itemName = action.targetRecipeTitle,
                        recipeId = action.targetRecipeId,
                        campaignId = store.state.selectActiveCampaignIdForRecipe(action.targetRecipeId),
                        index = action.targetRecipeIndex,
                        isItemPayedContentType = action.targetRecipeIsPlus
                    )
                )
            )
        )
    }

    /**
     * Sends one impression for the row of how-to videos. Each video item carries its title, id and
     * zero-based position in `howToVideos`. Video items have no campaign or plus field.
     */
    private fun trackViewItemListHowTwoVideos(
        store: TypedStore<AppState, Any>,
        action: RecipeTracking.ECHowToVideos.ViewItemList
    ) {
        // No event is sent when there are no videos.
        if (action.howToVideos.isEmpty()) return

        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.viewItemListHowtoVideos(
                recipeId = action.contentRecipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.contentRecipeId),
                isPlusRecipe = action.contentRecipeIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                visibility = if (action.contentRecipeIsPrivate) CtsRecipeDetailTracking.HowtoVideosViewItemListVisibility.Private
                else CtsRecipeDetailTracking.HowtoVideosViewItemListVisibility.Public,
                items = action.howToVideos.mapIndexed { index, video ->
                    CtsRecipeDetailTracking.HowtoVideosVideoItem(
                        itemName = video.title,
                        videoId = video.id,
                        index = index
                    )
                }
            )
        )
    }

    /**
     * Reports a click on one how-to video. Its index comes from the action and should match the
     * zero-based position sent by the impression builder.
     */
    private fun trackSelectItemHowToVideos(
        store: TypedStore<AppState, Any>,
        action: RecipeTracking.ECHowToVideos.SelectItem
    ) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.selectItemHowtoVideos(
                recipeId = action.contentRecipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.contentRecipeId),
                isPlusRecipe = action.contentRecipeIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                visibility = if (action.contentRecipeIsPrivate) CtsRecipeDetailTracking.HowtoVideosSelectItemVisibility.Private
                else CtsRecipeDetailTracking.HowtoVideosSelectItemVisibility.Public,
                items = listOf(
                    CtsRecipeDetailTracking.HowtoVideosVideoItem(
                        itemName = action.videoTitle,
                        videoId = action.videoId,
                        index = action.videoIndex
                    )
                )
            )
        )
    }

    /**
     * The only builder that never reads the store: recipe id, plus flag and campaign id are all
     * taken from the action and passed by position. They must stay in the parameter order of the
     * generated `screenView`.
     */
    private fun trackRecipeCommentsPI(action: RecipeTracking.RecipeComments.PI) {
        analyticsTracker.trackEvent(
            CtsRecipeCommentsTracking.screenView(
                action.recipeId,
                action.isPlus,
                action.campaignId
            )
        )
    }

    /**
     * Init and submit of a comment on the comments screen. This family names the plus flag `payed`
     * and takes the campaign from the store.
     */
    private fun trackRecipeCommentAdd(store: TypedStore<AppState, Any>, action: RecipeTracking.RecipeComments.CommentAdd) {
        analyticsTracker.trackEvent(
            CtsRecipeCommentsTracking.recipeCommentAdd(
                recipeId = action.recipeId,
                payed = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                eventStep = when (action) {
                    is RecipeTracking.RecipeComments.CommentAdd.Init -> CtsRecipeCommentsTracking.RecipeCommentAddEventStep.Init
                    is RecipeTracking.RecipeComments.CommentAdd.Submit -> CtsRecipeCommentsTracking.RecipeCommentAddEventStep.Submit
                }
            )
        )
    }

    /**
     * A page impression of the cook view with plus flag, campaign from the store, and visibility.
     */
    private fun trackCookViewPI(store: TypedStore<AppState, Any>, action: RecipeTracking.CookView.PI) {
        analyticsTracker.trackEvent(
            CtsRecipeCookviewTracking.screenView(
                recipeId = action.recipeId,
                payed = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeCookviewTracking.ScreenViewVisibility.Private else CtsRecipeCookviewTracking.ScreenViewVisibility.Public
            )
        )
    }

    /**
     * Both `campaignId` and `eventCampaignId` are looked up for the content recipe, and both
     * `payed` and `eventPayed` use `contentIsPlus`. In this cook view event, the event fields
     * therefore always equal the recipe fields. The step is init or success, taken from the action
     * subtype.
     */
    private fun trackCookViewRecipeSave(store: TypedStore<AppState, Any>, action: RecipeTracking.CookView.RecipeSave) {
        analyticsTracker.trackEvent(
            CtsRecipeCookviewTracking.recipeSave(
                recipeId = action.contentRecipeId,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                eventCampaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                payed = action.contentIsPlus,
                eventPayed = action.contentIsPlus,
                visibility = if (action.contentIsPrivate) CtsRecipeCookviewTracking.RecipeSaveVisibility.Private else CtsRecipeCookviewTracking.RecipeSaveVisibility.Public,
                eventStep = when (action) {
                    is RecipeTracking.CookView.RecipeSave.Init -> CtsRecipeCookviewTracking.RecipeSaveEventStep.Init
                    is RecipeTracking.CookView.RecipeSave.Success -> CtsRecipeCookviewTracking.RecipeSaveEventStep.Success
                }
            )
        )
    }

    /**
     * A page impression of the image overview, with campaign from the store and visibility from
     * the action.
     */
    private fun trackImageGalleryPI(store: TypedStore<AppState, Any>, action: RecipeTracking.ImageGallery.PI) {
        analyticsTracker.trackEvent(
            CtsRecipeImageOverviewTracking.screenView(
                recipeId = action.recipeId,
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeImageOverviewTracking.ScreenViewVisibility.Private else CtsRecipeImageOverviewTracking.ScreenViewVisibility.Public
            )
        )
    }

    /**
     * Reported when an image is added from the image overview. It uses the same four fields as the
     * overview impression.
     */
    private fun trackImageUpload(store: TypedStore<AppState, Any>, action: RecipeTracking.ImageGallery.Upload) {
        analyticsTracker.trackEvent(
            CtsRecipeImageOverviewTracking.recipeImageAdd(
                recipeId = action.recipeId,
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeImageOverviewTracking.RecipeImageAddVisibility.Private else CtsRecipeImageOverviewTracking.RecipeImageAddVisibility.Public
            )
        )
    }

    /**
     * A page impression of a single full-screen image.
     */
    private fun trackImageFullScreenPI(store: TypedStore<AppState, Any>, action: RecipeTracking.ImageFullScreen.PI) {
        analyticsTracker.trackEvent(
            CtsRecipeImageTracking.screenView(
                recipeId = action.recipeId,
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeImageTracking.ScreenViewVisibility.Private else CtsRecipeImageTracking.ScreenViewVisibility.Public,
            )
        )
    }

    /**
     * When a login prompt was shown instead of completing the rating, the step is Login; otherwise
     * it is Success. The star count is sent as the event value in both cases.
     */
    private fun trackImageFullScreenRate(store: TypedStore<AppState, Any>, action: RecipeTracking.ImageFullScreen.Rate) {
        analyticsTracker.trackEvent(
            CtsRecipeImageTracking.recipeImageRate(
                recipeId = action.recipeId,
                isPlusRecipe = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeImageTracking.RecipeImageRateVisibility.Private else CtsRecipeImageTracking.RecipeImageRateVisibility.Public,
                eventStep = if (action.isLoginShown) CtsRecipeImageTracking.RecipeImageRateEventStep.Login else CtsRecipeImageTracking.RecipeImageRateEventStep.Success,
                eventValue = action.starCount
            )
        )
    }

    /**
     * Impression of a recipe's brand box. The campaign comes from the action, not the store, and
     * is sent twice: on the event and on its single item. The item's name and id are the
     * advertiser's name and user id. This event has no visibility field.
     */
    private fun trackBrandBoxImpression(store: TypedStore<AppState, Any>, action: RecipeTracking.BrandBox.ViewItemList) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.viewItemListBrandbox(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = action.campaign.id,
                items = listOf(
                    CtsRecipeDetailTracking.BrandboxEcommerceSimpleItem(
                        campaignId = action.campaign.id,
                        itemName = action.campaign.advertiserName,
                        itemId = action.campaign.advertiserUserId

                    )
                )
            )
        )
    }

    /**
     * Click on the brand box. It builds the same single advertiser item as the impression above,
     * wrapped in the select-item event.
     */
    private fun trackBrandBoxSelectItem(store: TypedStore<AppState, Any>, action: RecipeTracking.BrandBox.SelectItem) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.selectItemBrandbox(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlus,
                campaignId = action.campaign.id,
                items = listOf(
                    CtsRecipeDetailTracking.BrandboxEcommerceSimpleItem(
                        campaignId = action.campaign.id,
                        itemName = action.campaign.advertiserName,
                        itemId = action.campaign.advertiserUserId

                    )
                )
            )
        )
    }

    /**
     * Click on one sponsored ingredient. The outer campaign is the recipe's active campaign from
     * the store. The item carries the ingredient's own campaign id, name, id and position as given
     * by the action.
     */
    private fun trackSelectSponsoredIngredient(
        store: TypedStore<AppState, Any>,
        action: RecipeTracking.SponsoredIngredient.SelectItem
    ) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.selectItemSponsoredIngredients(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlusRecipe,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivateRecipe) CtsRecipeDetailTracking.SponsoredIngredientsSelectItemVisibility.Private
                else CtsRecipeDetailTracking.SponsoredIngredientsSelectItemVisibility.Public,
                items = listOf(
                    CtsRecipeDetailTracking.SponsoredIngredientsEcommerceSimpleItem(
                        campaignId = action.ingredientCampaignId,
                        itemName = action.ingredientName,
                        itemId = action.ingredientId,
                        index = action.index
                    )
                )
            )
        )
    }

    /**
     * Impression of the sponsored ingredients shown for a recipe. `trackingIngredients` is passed
     * through unchanged as the item list, so its entries must already be built as event items by
     * the caller.
     */
    private fun trackViewItemListSponsoredIngredient(
        store: TypedStore<AppState, Any>,
        action: RecipeTracking.SponsoredIngredient.ViewItemList
    ) {
        // An empty ingredient list sends nothing.
        if (action.trackingIngredients.isEmpty()) {
            return
        }

        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.viewItemListSponsoredIngredients(
                recipeId = action.recipeId,
                isRdt = store.state.selectIsRecipeOfTheDay(action.recipeId),
                isPlusRecipe = action.isPlusRecipe,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivateRecipe) CtsRecipeDetailTracking.SponsoredIngredientsViewItemListVisibility.Private
                else CtsRecipeDetailTracking.SponsoredIngredientsViewItemListVisibility.Public,
                items = action.trackingIngredients
            )
        )
    }

    /**
     * Forwards to the shared delegate. Both the tracking properties and the access token may be
     * null, and the delegate decides what happens in that case. The middleware uses this for
     * `RecipeTileClickTrack`.
     */
    override fun trackAlgoliaClick(algoliaTrackingProperties: AlgoliaTrackingProperties?, accessToken: String?) =
        delegate.trackAlgoliaClick(algoliaTrackingProperties, accessToken)

    /**
     * Forwards to the shared delegate. The middleware calls it with a fixed conversion type per
     * action: share, print, rate, or add to cookbook.
     */
    override fun trackAlgoliaConversion(
        algoliaTrackingProperties: AlgoliaTrackingProperties?,
        conversionType: AlgoliaConversionType,
        accessToken: String?
    ) = delegate.trackAlgoliaConversion(algoliaTrackingProperties, conversionType, accessToken)
}
