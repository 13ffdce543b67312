/*
 * Turns recipe-related tracking actions into analytics events and passes every action down the
 * store's middleware chain. The all middleware checks each incoming action against the
 * RecipeTracking subtypes and calls one private track method for it. After the when it calls
 * next(action), so the action reaches the rest of the chain unchanged whether it was tracked or
 * not. Each track method builds one event through a generated Cts tracking factory. It fills ids
 * and flags from the action and reads recipe-of-the-day, active campaign, plus access and the
 * Snackies variant from store state. The only state the methods share is the injected
 * analyticsTracker and the store handed in on each call.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.cts.generated.events.CtsRecipeCommentsTracking
import de.tellero.cts.generated.events.CtsRecipeCookviewTracking
import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.cts.generated.events.CtsRecipeImageOverviewTracking
import de.tellero.cts.generated.events.CtsRecipeImageTracking
import de.tellero.cts.generated.events.CtsRecipePrintTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdForRecipe
import de.zendenia.tellero.app.redux.purchases.selectHasPlusRecipesAccess
import de.zendenia.tellero.app.redux.recipeoftheday.selectIsRecipeOfTheDay
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Holds no mutable state of its own. Every event is built from the action and a read of
 * store.state at dispatch time, and all output goes through analyticsTracker.trackEvent.
 */
class RecipeTrackingMiddlewareNew(
    private val analyticsTracker: IAnalyticsTracker
) {

    /**
     * The when is a statement, so it need not be exhaustive: an action that matches none of these
     * subtypes sends no event and only reaches next. The is-checks are tried top to bottom and the
     * first match wins, so a branch for a supertype placed above one of its own subtypes would
     * catch that subtype's actions first.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is RecipeTracking.PortionSizeAdjust -> trackPortionSizeAdjust(store, action)
            is RecipeTracking.Print.Init -> trackPrintInit(store, action)
            is RecipeTracking.Print.Submit -> trackPrintSubmit(store, action)
            is RecipeTracking.Print.PI -> trackPrintPreviewPI(store, action)
            is RecipeTracking.Share.Init -> trackShareInit(store, action)
            is RecipeTracking.IngredientsTransfer -> trackIngredientsTransfer(store, action)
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

            // Recipe Comments
            is RecipeTracking.RecipeComments.PI -> trackRecipeCommentsPI(action)
            is RecipeTracking.RecipeComments.CommentAdd -> trackRecipeCommentAdd(store, action)

            // Cook View
            is RecipeTracking.CookView.PI -> trackCookViewPI(store, action)
            is RecipeTracking.CookView.RecipeSave -> trackCookViewRecipeSave(store, action)

            // recipe-image-overview
            is RecipeTracking.ImageGallery.PI -> trackImageGalleryPI(store, action)
            is RecipeTracking.ImageGallery.Upload -> trackImageUpload(store, action)

            // recipe-image-full-screen
            is RecipeTracking.ImageFullScreen.PI -> trackImageFullScreenPI(store, action)

            // Brand Box EC
            is RecipeTracking.BrandBox.ViewItemList -> trackBrandBoxImpression(store, action)
            is RecipeTracking.BrandBox.SelectItem -> trackBrandBoxSelectItem(store, action)

            // Sponsored Ingredients Box EC
            is RecipeTracking.SponsoredIngredient.SelectItem -> trackSelectSponsoredIngredient(store, action)
            is RecipeTracking.SponsoredIngredient.ViewItemList -> trackViewItemListSponsoredIngredient(store, action)

            // Snackies EC
            is RecipeTracking.Snackies.ViewItemList -> trackViewItemListSnackies(store, action)
            is RecipeTracking.Snackies.SelectItem -> trackSelectItemSnackies(store, action)
            is RecipeTracking.Snackies.OpenSurvey -> trackOpenSurveySnackies(store, action)
        }

        // Runs after the tracking call, so the selectors above read the store before this action
        // is handed on. An exception thrown while building or sending an event leaves this
        // middleware before this line, and the action is then not passed on.
        next(action)
    }

    // region recipe

    private fun trackDeleteFromCookbook(store: TypedStore<AppState, Any>, action: RecipeTracking.DeleteFromCookbook) {
        // The step when is an expression over the Init and Submit subtypes, so a new
        // DeleteFromCookbook subtype fails to compile until it gets a step here. The one recipeId
        // fills contentRecipeId, currentRecipeId and both store lookups.
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeDeleteFromCookbook(
                step = when (action) {
                    is RecipeTracking.DeleteFromCookbook.Submit -> CtsRecipeDetailTracking.RecipeDeleteFromCookbookEventStep.Submit
                    is RecipeTracking.DeleteFromCookbook.Init -> CtsRecipeDetailTracking.RecipeDeleteFromCookbookEventStep.Init
                },
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeDeleteFromCookbookVisibility.Private else CtsRecipeDetailTracking.RecipeDeleteFromCookbookVisibility.Public
            )
        )
    }

    /**
     * A quick save involves two recipes: the content recipe being viewed and a target recipe.
     * Content fields drive contentRecipeId, currentRecipeId, recipe-of-the-day, campaignId and
     * visibility. Target fields drive targetRecipeId, targetIsPlus and targetCampaignId, and each
     * campaign is looked up on its own, so the two campaign fields can differ.
     */
    private fun trackQuickSave(store: TypedStore<AppState, Any>, action: RecipeTracking.QuickSave) {
        // Each of the four QuickSave subtypes (Init, Delete, Success, UndoDelete) maps to the step
        // of the same name. Because the when is an expression, a fifth subtype will not compile
        // until it is mapped here.
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeSaveQuickSave(
                contentRecipeId = action.contentRecipeId,
                currentRecipeId = action.contentRecipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.contentRecipeId),
                currentRecipeIsPlus = action.contentIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                visibility = if (action.contentIsPrivate) CtsRecipeDetailTracking.RecipeSaveQuickSaveVisibility.Private else CtsRecipeDetailTracking.RecipeSaveQuickSaveVisibility.Public,
                targetCampaignId = store.state.selectActiveCampaignIdForRecipe(action.targetRecipeId),
                targetRecipeId = action.targetRecipeId,
                step = when (action) {
                    is RecipeTracking.QuickSave.Init -> CtsRecipeDetailTracking.RecipeSaveQuickSaveEventStep.Init
                    is RecipeTracking.QuickSave.Delete -> CtsRecipeDetailTracking.RecipeSaveQuickSaveEventStep.Delete
                    is RecipeTracking.QuickSave.Success -> CtsRecipeDetailTracking.RecipeSaveQuickSaveEventStep.Success
                    is RecipeTracking.QuickSave.UndoDelete -> CtsRecipeDetailTracking.RecipeSaveQuickSaveEventStep.UndoDelete
                },
                targetIsPlus = action.targetIsPlus
            )
        )
    }

    /**
     * Works like quick save, but the target's privacy is sent too. visibility comes from
     * contentIsPrivate and eventVisibility from targetIsPrivate. For example, a public content
     * recipe saved to a private target sends visibility Public and eventVisibility Private.
     */
    private fun trackSave(store: TypedStore<AppState, Any>, action: RecipeTracking.Save) {
        // Init, Success and Delete each map to the matching step. There is no UndoDelete here,
        // unlike quick save.
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeSaveDefault(
                currentRecipeId = action.contentRecipeId,
                contentRecipeId = action.contentRecipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.contentRecipeId),
                currentRecipeIsPlus = action.contentIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                visibility = if (action.contentIsPrivate) CtsRecipeDetailTracking.RecipeSaveDefaultVisibility.Private else CtsRecipeDetailTracking.RecipeSaveDefaultVisibility.Public,
                targetCampaignId = store.state.selectActiveCampaignIdForRecipe(action.targetRecipeId),
                targetRecipeId = action.targetRecipeId,
                targetIsPlus = action.targetIsPlus,
                eventVisibility = if (action.targetIsPrivate) CtsRecipeDetailTracking.RecipeSaveDefaultEventVisibility.Private else CtsRecipeDetailTracking.RecipeSaveDefaultEventVisibility.Public,
                step = when (action) {
                    is RecipeTracking.Save.Init -> CtsRecipeDetailTracking.RecipeSaveDefaultEventStep.Init
                    is RecipeTracking.Save.Success -> CtsRecipeDetailTracking.RecipeSaveDefaultEventStep.Success
                    is RecipeTracking.Save.Delete -> CtsRecipeDetailTracking.RecipeSaveDefaultEventStep.Delete
                }
            )
        )
    }

    /**
     * Only CommentNew.Init is routed here, so the step is fixed to Init. The comments screen's own
     * Init/Submit flow goes through trackRecipeCommentAdd with a different event set.
     */
    private fun trackRecipeCommentNew(store: TypedStore<AppState, Any>, action: RecipeTracking.CommentNew.Init) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeCommentAdd(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeCommentAddVisibility.Private else CtsRecipeDetailTracking.RecipeCommentAddVisibility.Public,
                step = CtsRecipeDetailTracking.RecipeCommentAddEventStep.Init
            )
        )
    }

    /**
     * The screen in action.origin decides which event set records the note. The recipe detail
     * screen and the cook view use different factories with different fields.
     */
    private fun trackRecipeNoteAdd(store: TypedStore<AppState, Any>, action: RecipeTracking.RecipeNoteAdd) {
        // Matches by exact string. Any other screen value, including one that differs only in
        // case, falls through both branches and sends nothing, because this when has no else.
        when (action.origin.screen) {
            // from RecipeView
            "recipe" -> {
                // The detail variant includes isRecipeOfTheDay and names its fields
                // contentRecipeId and currentRecipeIsPlus. The Init/Submit step mapping is
                // exhaustive.
                analyticsTracker.trackEvent(
                    CtsRecipeDetailTracking.recipeNoteAdd(
                        contentRecipeId = action.recipeId,
                        currentRecipeId = action.recipeId,
                        isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                        currentRecipeIsPlus = action.isPlus,
                        campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                        visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeNoteAddVisibility.Private else CtsRecipeDetailTracking.RecipeNoteAddVisibility.Public,
                        step = when (action) {
                            is RecipeTracking.RecipeNoteAdd.Init -> CtsRecipeDetailTracking.RecipeNoteAddEventStep.Init
                            is RecipeTracking.RecipeNoteAdd.Submit -> CtsRecipeDetailTracking.RecipeNoteAddEventStep.Submit
                        }
                    )
                )
            }
            // from CookView
            "recipe-cookview" -> {
                // The cook-view variant takes recipeId and isPlus and has no recipe-of-the-day
                // flag, so the store is read only for the campaign.
                analyticsTracker.trackEvent(
                    CtsRecipeCookviewTracking.recipeNoteAdd(
                        recipeId = action.recipeId,
                        currentRecipeId = action.recipeId,
                        isPlus = action.isPlus,
                        campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                        visibility = if (action.isPrivate) CtsRecipeCookviewTracking.RecipeNoteAddVisibility.Private else CtsRecipeCookviewTracking.RecipeNoteAddVisibility.Public,
                        step = when (action) {
                            is RecipeTracking.RecipeNoteAdd.Init -> CtsRecipeCookviewTracking.RecipeNoteAddEventStep.Init
                            is RecipeTracking.RecipeNoteAdd.Submit -> CtsRecipeCookviewTracking.RecipeNoteAddEventStep.Submit
                        }
                    )
                )
            }
        }
    }

    /**
     * rating is filled only for the Success subtype: the as? cast yields null for anything else.
     * So Init sends rating null with step Init, and a Success whose rating holds 4 sends 4 with
     * step Success.
     */
    private fun trackRecipeRate(store: TypedStore<AppState, Any>, action: RecipeTracking.Rate) {
        // The step comes from an if, not an exhaustive when. Any action that is not Init is
        // reported as Success, and a new Rate subtype would be reported that way without a compile
        // error.
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeRate(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                rating = (action as? RecipeTracking.Rate.Success)?.rating?.rating,
                step = if (action is RecipeTracking.Rate.Init) CtsRecipeDetailTracking.RecipeRateEventStep.Init else CtsRecipeDetailTracking.RecipeRateEventStep.Success
            )
        )
    }

    /**
     * Schedule events have no step. Every Schedule action sends the same shape, told apart only by
     * recipe id, plus flag, campaign and visibility.
     */
    private fun trackSchedule(store: TypedStore<AppState, Any>, action: RecipeTracking.Schedule) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeSchedule(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeScheduleVisibility.Private else CtsRecipeDetailTracking.RecipeScheduleVisibility.Public

            )
        )
    }

    private fun trackIngredientsTransfer(store: TypedStore<AppState, Any>, action: RecipeTracking.IngredientsTransfer) {
        // The provider is chosen by which IngredientsTransfer subtype the action is. The when is
        // exhaustive over the two subtypes, so a new one needs its own provider value before this
        // compiles.
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.ingredientsTransfer(
                provider = when (action) {
                    is RecipeTracking.IngredientsTransfer.Rewe -> CtsRecipeDetailTracking.IngredientsTransferEventProvider.Rewe
                    is RecipeTracking.IngredientsTransfer.Bring -> CtsRecipeDetailTracking.IngredientsTransferEventProvider.Bring
                },
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.IngredientsTransferVisibility.Private else CtsRecipeDetailTracking.IngredientsTransferVisibility.Public
            )
        )
    }

    /**
     * Only Share.Init is routed here, so the app sends exactly one share event per init action,
     * with no step to mark later stages.
     */
    private fun trackShareInit(store: TypedStore<AppState, Any>, action: RecipeTracking.Share.Init) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipeShare(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipeShareVisibility.Private else CtsRecipeDetailTracking.RecipeShareVisibility.Public
            )
        )
    }

    /**
     * Print has three entry points. Init is sent through the detail event set here. Submit and PI
     * use the print-screen set below, which carries no visibility or recipe-of-the-day fields.
     */
    private fun trackPrintInit(store: TypedStore<AppState, Any>, action: RecipeTracking.Print.Init) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.recipePrint(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.RecipePrintVisibility.Private else CtsRecipeDetailTracking.RecipePrintVisibility.Public
            )
        )
    }

    /**
     * The print-screen submit event sends only the ids, the plus flag and the active campaign of
     * the recipe.
     */
    private fun trackPrintSubmit(store: TypedStore<AppState, Any>, action: RecipeTracking.Print.Submit) {
        analyticsTracker.trackEvent(
            CtsRecipePrintTracking.recipePrint(
                currentRecipeId = action.recipeId,
                contentRecipeId = action.recipeId,
                currentRecipeIsPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId)
            )
        )
    }

    /**
     * Screen view of the print preview. It uses isPlus where the detail events use
     * currentRecipeIsPlus.
     */
    private fun trackPrintPreviewPI(store: TypedStore<AppState, Any>, action: RecipeTracking.Print.PI) {
        analyticsTracker.trackEvent(
            CtsRecipePrintTracking.screenView(
                isPlus = action.isPlus,
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId)
            )
        )
    }

    /**
     * servings is sent as text through toString, so a choice of 4 servings sends servingSizeAdjust
     * "4".
     */
    private fun trackPortionSizeAdjust(store: TypedStore<AppState, Any>, action: RecipeTracking.PortionSizeAdjust) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.portionSizeAdjust(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.PortionSizeAdjustVisibility.Private else CtsRecipeDetailTracking.PortionSizeAdjustVisibility.Public,
                servingSizeAdjust = action.servings.toString()
            )
        )
    }

    /**
     * Screen view of the recipe detail page. Unlike most events here, campaignId is taken from the
     * action instead of selectActiveCampaignIdForRecipe.
     */
    private fun trackPI(store: TypedStore<AppState, Any>, action: RecipeTracking.PI) {
        // isLegacyRecipe is true only for a plus recipe seen without plus access. isPlus true with
        // no access gives true; a non-plus recipe, or a user with access, gives false.
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.screenView(
                isLegacyRecipe = action.isPlus && !store.state.selectHasPlusRecipesAccess(),
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlus,
                campaignId = action.campaignId,
                visibility = if (action.isPrivate) CtsRecipeDetailTracking.ScreenViewVisibility.Private else CtsRecipeDetailTracking.ScreenViewVisibility.Public
            )
        )
    }

    /**
     * Reports which related recipes were shown under the content recipe, as one event carrying the
     * whole list.
     */
    private fun trackViewItemListRelatedRecipes(store: TypedStore<AppState, Any>, action: RecipeTracking.ECRelatedRecipes.ViewItemList) {
        // An empty list sends no event at all, so this impression is only reported when at least
        // one related recipe is present.
        if (action.relatedRecipes.isEmpty()) return
        // Each item's index is its zero-based position from mapIndexed, and its campaignId is
        // looked up by its own id. A list of three recipes yields indices 0, 1 and 2 and three
        // separate campaign lookups, besides the one for the content recipe.
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.viewItemListRelatedRecipes(
                contentRecipeId = action.contentRecipeId,
                currentRecipeId = action.contentRecipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.contentRecipeId),
                currentRecipeIsPlus = action.contentRecipeIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                relatedRecipes = action.relatedRecipes.mapIndexed { position, recipe ->
                    CtsRecipeDetailTracking.RelatedRecipesEcommerceRecipeItem(
                        itemName = recipe.title,
                        itemId = recipe.id,
                        campaignId = store.state.selectActiveCampaignIdForRecipe(recipe.id),
                        index = position,
                        isPlus = recipe.isPlus
                    )
                },
                visibility = if (action.contentRecipeIsPrivate) CtsRecipeDetailTracking.RelatedRecipesViewItemListVisibility.Private else CtsRecipeDetailTracking.RelatedRecipesViewItemListVisibility.Public,
            )
        )
    }

    /**
     * Reports the tapped related recipe as a one-element list of the same item type the view-list
     * event uses. Its index is taken as given from targetRecipeIndex and is not recomputed here.
     */
    private fun trackSelectItemRelatedRecipes(store: TypedStore<AppState, Any>, action: RecipeTracking.ECRelatedRecipes.SelectItem) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.selectItemRelatedRecipes(
                contentRecipeId = action.contentRecipeId,
                currentRecipeId = action.contentRecipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.contentRecipeId),
                currentRecipeIsPlus = action.contentRecipeIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                visibility = if (action.contentRecipeIsPrivate) CtsRecipeDetailTracking.RelatedRecipesSelectItemVisibility.Private else CtsRecipeDetailTracking.RelatedRecipesSelectItemVisibility.Public,
                relatedRecipes = listOf(
                    action.targetRecipe.let {
                        // The item's campaign is looked up by the target recipe's id, apart from
                        // the content recipe's campaignId above.
                        CtsRecipeDetailTracking.RelatedRecipesEcommerceRecipeItem(
                            itemName = it.title,
                            itemId = it.id,
                            campaignId = store.state.selectActiveCampaignIdForRecipe(it.id),
                            index = action.targetRecipeIndex,
                            isPlus = it.isPlus
                        )
                    }
                )
            )
        )
    }

    /**
     * Video items carry only title, id and zero-based position: no campaign or plus flag is looked
     * up per video.
     */
    private fun trackViewItemListHowTwoVideos(store: TypedStore<AppState, Any>, action: RecipeTracking.ECHowToVideos.ViewItemList) {
        // No event is sent when the video list is empty.
        if (action.howToVideos.isEmpty()) return
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.viewItemListHowtoVideos(
                contentRecipeId = action.contentRecipeId,
                currentRecipeId = action.contentRecipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.contentRecipeId),
                currentRecipeIsPlus = action.contentRecipeIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                visibility = if (action.contentRecipeIsPrivate) CtsRecipeDetailTracking.HowtoVideosViewItemListVisibility.Private else CtsRecipeDetailTracking.HowtoVideosViewItemListVisibility.Public,
                videos = action.howToVideos.mapIndexed { position, video ->
                    CtsRecipeDetailTracking.HowtoVideosVideoItem(
                        itemName = video.title,
                        itemId = video.id,
                        index = position,
                    )
                }
            )
        )
    }

    /**
     * Builds the single selected video item from videoId, videoTitle and videoIndex on the action.
     * The store is read only for the content recipe.
     */
    private fun trackSelectItemHowToVideos(store: TypedStore<AppState, Any>, action: RecipeTracking.ECHowToVideos.SelectItem) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.selectItemHowtoVideos(
                contentRecipeId = action.contentRecipeId,
                currentRecipeId = action.contentRecipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.contentRecipeId),
                currentRecipeIsPlus = action.contentRecipeIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                visibility = if (action.contentRecipeIsPrivate) CtsRecipeDetailTracking.HowtoVideosSelectItemVisibility.Private else CtsRecipeDetailTracking.HowtoVideosSelectItemVisibility.Public,
                videos = listOf(
                    CtsRecipeDetailTracking.HowtoVideosVideoItem(
                        itemId = action.videoId,
                        itemName = action.videoTitle,
                        index = action.videoIndex
                    )
                )
            )
        )
    }

    // endregion

    // region recipe-comments

    private fun trackRecipeCommentsPI(action: RecipeTracking.RecipeComments.PI) {
        // The only method that takes no store: campaignId comes straight from the action, so the
        // dispatcher passes the action alone.
        analyticsTracker.trackEvent(
            CtsRecipeCommentsTracking.screenView(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isPlus = action.isPlus,
                campaignId = action.campaignId
            )
        )
    }

    /**
     * The comments screen's add flow, with Init and Submit steps. Unlike the detail-page
     * CommentNew event, it has no visibility or recipe-of-the-day fields.
     */
    private fun trackRecipeCommentAdd(store: TypedStore<AppState, Any>, action: RecipeTracking.RecipeComments.CommentAdd) {
        analyticsTracker.trackEvent(
            CtsRecipeCommentsTracking.recipeCommentAdd(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                step = when (action) {
                    is RecipeTracking.RecipeComments.CommentAdd.Init -> CtsRecipeCommentsTracking.RecipeCommentAddEventStep.Init
                    is RecipeTracking.RecipeComments.CommentAdd.Submit -> CtsRecipeCommentsTracking.RecipeCommentAddEventStep.Submit
                }
            )
        )
    }

    // endregion

    // region recipe-cook-view

    private fun trackCookViewPI(store: TypedStore<AppState, Any>, action: RecipeTracking.CookView.PI) {
        // Cook-view screen view. It has no recipe-of-the-day flag, so only the campaign is read
        // from the store.
        analyticsTracker.trackEvent(
            CtsRecipeCookviewTracking.screenView(
                recipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeCookviewTracking.ScreenViewVisibility.Private else CtsRecipeCookviewTracking.ScreenViewVisibility.Public
            )
        )
    }

    /**
     * Every target field is filled from the content recipe: targetRecipeId equals contentRecipeId,
     * targetRecipeIsPlus equals contentIsPlus, and targetCampaignId repeats the same lookup. The
     * two campaign fields therefore always carry the same value.
     */
    private fun trackCookViewRecipeSave(store: TypedStore<AppState, Any>, action: RecipeTracking.CookView.RecipeSave) {
        // Init and Success are the two RecipeSave subtypes mapped to steps. The when is an
        // expression, so a third subtype must be added here.
        analyticsTracker.trackEvent(
            CtsRecipeCookviewTracking.recipeSave(
                contentRecipeId = action.contentRecipeId,
                currentRecipeId = action.contentRecipeId,
                currentRecipeIsPlus = action.contentIsPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                visibility = if (action.contentIsPrivate) CtsRecipeCookviewTracking.RecipeSaveVisibility.Private else CtsRecipeCookviewTracking.RecipeSaveVisibility.Public,
                targetCampaignId = store.state.selectActiveCampaignIdForRecipe(action.contentRecipeId),
                targetRecipeId = action.contentRecipeId,
                targetRecipeIsPlus = action.contentIsPlus,
                step = when (action) {
                    is RecipeTracking.CookView.RecipeSave.Init -> CtsRecipeCookviewTracking.RecipeSaveEventStep.Init
                    is RecipeTracking.CookView.RecipeSave.Success -> CtsRecipeCookviewTracking.RecipeSaveEventStep.Success
                }
            )
        )
    }

    // endregion

    // region recipe-image-overview

    private fun trackImageGalleryPI(store: TypedStore<AppState, Any>, action: RecipeTracking.ImageGallery.PI) {
        // Screen view of the image overview, with the same field set as the cook-view screen view
        // but from the image-overview factory.
        analyticsTracker.trackEvent(
            CtsRecipeImageOverviewTracking.screenView(
                recipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeImageOverviewTracking.ScreenViewVisibility.Private else CtsRecipeImageOverviewTracking.ScreenViewVisibility.Public
            )
        )
    }

    private fun trackImageUpload(store: TypedStore<AppState, Any>, action: RecipeTracking.ImageGallery.Upload) {
        // One event per Upload action, with no step, so the start and the end of an upload cannot
        // be told apart here. The fields match the gallery screen view.
        analyticsTracker.trackEvent(
            CtsRecipeImageOverviewTracking.recipeImageAdd(
                recipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeImageOverviewTracking.RecipeImageAddVisibility.Private else CtsRecipeImageOverviewTracking.RecipeImageAddVisibility.Public
            )
        )
    }

    // endregion

    // region recipe-image-full-screen

    private fun trackImageFullScreenPI(store: TypedStore<AppState, Any>, action: RecipeTracking.ImageFullScreen.PI) {
        // Screen view of a single image in full screen, with the same recipe fields as the gallery
        // view.
        analyticsTracker.trackEvent(
            CtsRecipeImageTracking.screenView(
                recipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isPlus = action.isPlus,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivate) CtsRecipeImageTracking.ScreenViewVisibility.Private else CtsRecipeImageTracking.ScreenViewVisibility.Public
            )
        )
    }

    // endregion

    // region recipe brandbox

    private fun trackBrandBoxImpression(store: TypedStore<AppState, Any>, action: RecipeTracking.BrandBox.ViewItemList) {
        // Both campaignId and the item's advertiserId are action.campaign.id, and
        // advertiserContactPersonId is the campaign's advertiserUserId. No store campaign lookup
        // or visibility is used, and the list always holds exactly one item.
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.viewItemListBrandbox(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlus,
                campaignId = action.campaign.id,
                brandboxes = listOf(
                    CtsRecipeDetailTracking.BrandboxEcommerceSimpleItem(
                        advertiserId = action.campaign.id,
                        advertiserName = action.campaign.advertiserName,
                        advertiserContactPersonId = action.campaign.advertiserUserId,
                    )
                )
            )
        )
    }

    /**
     * Sends the same one-item payload as the impression above, through the select-item event.
     */
    private fun trackBrandBoxSelectItem(store: TypedStore<AppState, Any>, action: RecipeTracking.BrandBox.SelectItem) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.selectItemBrandbox(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlus,
                campaignId = action.campaign.id,
                brandboxes = listOf(

                    CtsRecipeDetailTracking.BrandboxEcommerceSimpleItem(
                        advertiserId = action.campaign.id,
                        advertiserName = action.campaign.advertiserName,
                        advertiserContactPersonId = action.campaign.advertiserUserId,
                    )
                )
            )
        )
    }

    // endregion

    // region recipe sponsored ingredients box

    private fun trackSelectSponsoredIngredient(store: TypedStore<AppState, Any>, action: RecipeTracking.SponsoredIngredient.SelectItem) {
        // The ingredient is mapped into the advertiser-shaped item. advertiserId takes
        // ingredientCampaignId, advertiserName takes ingredientName and advertiserContactPersonId
        // takes ingredientId, while index is passed through unchanged.
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.selectItemSponsoredIngredients(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlusRecipe,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivateRecipe) CtsRecipeDetailTracking.SponsoredIngredientsSelectItemVisibility.Private else CtsRecipeDetailTracking.SponsoredIngredientsSelectItemVisibility.Public,
                ingredients = listOf(
                    CtsRecipeDetailTracking.SponsoredIngredientsEcommerceSimpleItem(
                        advertiserId = action.ingredientCampaignId,
                        advertiserName = action.ingredientName,
                        advertiserContactPersonId = action.ingredientId,
                        index = action.index
                    )
                )
            )
        )
    }

    /**
     * trackingIngredients already arrives in the event's item type and is forwarded as is. No
     * mapping or index numbering happens here, unlike the other view-list events.
     */
    private fun trackViewItemListSponsoredIngredient(store: TypedStore<AppState, Any>, action: RecipeTracking.SponsoredIngredient.ViewItemList) {
        // An empty ingredient list sends nothing.
        if (action.trackingIngredients.isEmpty()) return
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.viewItemListSponsoredIngredients(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                currentRecipeIsPlus = action.isPlusRecipe,
                campaignId = store.state.selectActiveCampaignIdForRecipe(action.recipeId),
                visibility = if (action.isPrivateRecipe) CtsRecipeDetailTracking.SponsoredIngredientsViewItemListVisibility.Private else CtsRecipeDetailTracking.SponsoredIngredientsViewItemListVisibility.Public,
                ingredients = action.trackingIngredients
            )
        )
    }

    // endregion

    // region snackies ec

    private fun trackViewItemListSnackies(store: TypedStore<AppState, Any>, action: RecipeTracking.Snackies.ViewItemList) {
        // No thumbnails means no Snackies items were shown, so no impression is sent.
        if (action.thumbnailUrls.isEmpty()) {
            return
        }
        // campaignId carries the Snackies variant from store state, not a recipe campaign. Each
        // item id is the part of the thumbnail URL after its last slash: "a/b/c1" gives "c1", a
        // value with no slash is used whole, and one ending in a slash gives an empty id. Indices
        // are zero-based positions.
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.viewItemListSnackies(
                campaignId = store.state.selectSnackiesVariant(),
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                snackies = action.thumbnailUrls.mapIndexed { i, thumbnailUrl ->
                    CtsRecipeDetailTracking.SnackiesEcommerceSimpleItem(
                        itemId = thumbnailUrl.substringAfterLast("/"),
                        index = i
                    )
                }
            )
        )
    }

    /**
     * Derives the item id with the same after-last-slash rule, so one thumbnail gives the same id
     * here as in the view-list event. index is taken from the action.
     */
    private fun trackSelectItemSnackies(store: TypedStore<AppState, Any>, action: RecipeTracking.Snackies.SelectItem) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.selectItemSnackies(
                campaignId = store.state.selectSnackiesVariant(),
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                snackies = listOf(
                    CtsRecipeDetailTracking.SnackiesEcommerceSimpleItem(
                        itemId = action.thumbnailUrl.substringAfterLast("/"),
                        index = action.index
                    )
                )
            )
        )
    }

    /**
     * The Snackies variant is sent as visibility here, not as campaignId, and partnerUsed takes
     * thumbnailName as given. No plus flag and no recipe campaign are read.
     */
    private fun trackOpenSurveySnackies(store: TypedStore<AppState, Any>, action: RecipeTracking.Snackies.OpenSurvey) {
        analyticsTracker.trackEvent(
            CtsRecipeDetailTracking.snackiesOpenSurvey(
                contentRecipeId = action.recipeId,
                currentRecipeId = action.recipeId,
                isRecipeOfTheDay = store.state.selectIsRecipeOfTheDay(action.recipeId),
                partnerUsed = action.thumbnailName,
                index = action.index,
                visibility = store.state.selectSnackiesVariant()
            )
        )
    }

    // endregion
}
