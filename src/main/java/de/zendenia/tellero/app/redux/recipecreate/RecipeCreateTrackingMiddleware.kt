/*
 * Turns recipe-creation tracking actions into analytics events and passes every action on
 * unchanged. The middleware `all` checks the type of each dispatched action and calls one private
 * track method for the recipe-creation types. It then forwards the action to next, so events go
 * out before later middleware and reducers handle it. Wizard tab actions become screen views, or
 * an ingredient-edit event, with a New or Edit context. Create and save outcomes become
 * home-tracker events. Create-start and edit-start actions are routed by their origin to the
 * cookbook, collection, search or recipe-detail trackers. Only the edit path for the search and
 * recipe-detail origins reads the store state.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.cts.generated.events.CtsCookbookCollectionTracking
import de.tellero.cts.generated.events.CtsCookbookHomeTracking
import de.tellero.cts.generated.events.CtsCookbookSearchResultsTracking
import de.tellero.cts.generated.events.CtsRecipeCreationDurationTracking
import de.tellero.cts.generated.events.CtsRecipeCreationHomeTracking
import de.tellero.cts.generated.events.CtsRecipeCreationImageTracking
import de.tellero.cts.generated.events.CtsRecipeCreationIngredientsTracking
import de.tellero.cts.generated.events.CtsRecipeCreationMoreInfoTracking
import de.tellero.cts.generated.events.CtsRecipeCreationPreparationTracking
import de.tellero.cts.generated.events.CtsRecipeCreationSourceTracking
import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.feature.cookbook.redux.CookbookRecipeAddSourceElement
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.selectCookbookRecipeSearchQuery
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking.RecipeCreateOrigin
import de.zendenia.tellero.app.redux.recipeoftheday.selectIsRecipeOfTheDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Every event is built from the incoming action, plus, for two edit origins, the store state at
 * dispatch time; the handlers keep no fields that change between calls.
 */
class RecipeCreateTrackingMiddleware(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsTracker: CkAnalyticsTracker
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * The when is used as a statement with no else branch, so an action that matches none of the
     * listed types produces no event and goes straight on to next.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is RecipeCreateTracking.Wizard.HomePI -> trackRecipeCreateScreenPI(action)
            is RecipeCreateTracking.Wizard.DurationTabPI -> trackPreparationTimeTabWizardPI(action)
            is RecipeCreateTracking.Wizard.ImageTabPI -> trackImageTabWizardPI(action)
            is RecipeCreateTracking.Wizard.IngredientsTabPI -> trackIngredientsTabWizardPI(action)
            is RecipeCreateTracking.Wizard.IngredientsTabEditIngredient -> trackIngredientEdit(action)
            is RecipeCreateTracking.Wizard.MoreTabPI -> trackMoreTabWizardPI(action)
            is RecipeCreateTracking.Wizard.InstructionsTabPI -> trackInstructionsTabWizardPI(action)
            is RecipeCreateTracking.Wizard.SourceTabPI -> trackSourceTabWizardPI(action)
            is RecipeCreateTracking.CreateRecipeStart -> trackCreateRecipeClick(action)
            is RecipeCreateTracking.EditRecipeStart -> trackEditRecipeClick(store, action)
            is RecipeCreateTracking.RecipeCreate -> trackRecipeCreate(action)
            is RecipeCreateTracking.RecipeSave -> trackRecipeSave(action)
        }

        // This runs for every action after any tracking, so analytics is sent first. The state
        // that trackEditRecipeClick reads is therefore the state from before this action is
        // reduced.
        next(action)
    }

    private fun trackSourceTabWizardPI(action: RecipeCreateTracking.Wizard.SourceTabPI) {
        analyticsTracker.trackEvent(
            event = CtsRecipeCreationSourceTracking.screenView(
                context = run {
                    // New and Edit are the ScreenViewContext values. The wizard
                    // screen-view methods below all follow this pattern: isNewRecipe true gives
                    // New, false gives Edit.
                    if (action.isNewRecipe) {
                        CtsRecipeCreationSourceTracking.ScreenViewContext.New
                    } else {
                        CtsRecipeCreationSourceTracking.ScreenViewContext.Edit
                    }
                }
            )
        )
    }

    private fun trackInstructionsTabWizardPI(action: RecipeCreateTracking.Wizard.InstructionsTabPI) {
        analyticsTracker.trackEvent(
            event = CtsRecipeCreationPreparationTracking.screenView(
                context = run {
                    if (action.isNewRecipe) {
                        CtsRecipeCreationPreparationTracking.ScreenViewContext.New
                    } else {
                        CtsRecipeCreationPreparationTracking.ScreenViewContext.Edit
                    }
                }
            )
        )
    }

    private fun trackMoreTabWizardPI(action: RecipeCreateTracking.Wizard.MoreTabPI) {
        analyticsTracker.trackEvent(
            event = CtsRecipeCreationMoreInfoTracking.screenView(
                context = run {
                    if (action.isNewRecipe) {
                        CtsRecipeCreationMoreInfoTracking.ScreenViewContext.New
                    } else {
                        CtsRecipeCreationMoreInfoTracking.ScreenViewContext.Edit
                    }
                }
            )
        )
    }

    private fun trackIngredientsTabWizardPI(action: RecipeCreateTracking.Wizard.IngredientsTabPI) {
        analyticsTracker.trackEvent(
            event = CtsRecipeCreationIngredientsTracking.screenView(
                context = run {
                    if (action.isNewRecipe) {
                        CtsRecipeCreationIngredientsTracking.ScreenViewContext.New
                    } else {
                        CtsRecipeCreationIngredientsTracking.ScreenViewContext.Edit
                    }
                }
            )
        )
    }

    private fun trackImageTabWizardPI(action: RecipeCreateTracking.Wizard.ImageTabPI) {
        analyticsTracker.trackEvent(
            event = CtsRecipeCreationImageTracking.screenView(
                context = run {
                    if (action.isNewRecipe) {
                        CtsRecipeCreationImageTracking.ScreenViewContext.New
                    } else {
                        CtsRecipeCreationImageTracking.ScreenViewContext.Edit
                    }
                }
            )
        )
    }

    /**
     * DurationTabPI goes to the duration tracker, while InstructionsTabPI, handled above, is the
     * one reported through CtsRecipeCreationPreparationTracking.
     */
    private fun trackPreparationTimeTabWizardPI(action: RecipeCreateTracking.Wizard.DurationTabPI) {
        analyticsTracker.trackEvent(
            event = CtsRecipeCreationDurationTracking.screenView(
                context = run {
                    if (action.isNewRecipe) {
                        CtsRecipeCreationDurationTracking.ScreenViewContext.New
                    } else {
                        CtsRecipeCreationDurationTracking.ScreenViewContext.Edit
                    }
                }
            )
        )
    }

    /**
     * This home screen view shares CtsRecipeCreationHomeTracking with trackRecipeCreate and
     * trackRecipeSave, which send that tracker's recipeCreate and recipeSave events.
     */
    private fun trackRecipeCreateScreenPI(action: RecipeCreateTracking.Wizard.HomePI) {
        analyticsTracker.trackEvent(
            event = CtsRecipeCreationHomeTracking.screenView(
                context = run {
                    if (action.isNewRecipe) {
                        CtsRecipeCreationHomeTracking.ScreenViewContext.New
                    } else {
                        CtsRecipeCreationHomeTracking.ScreenViewContext.Edit
                    }
                }
            )
        )
    }

    /**
     * The step and the context are chosen independently, so a cancelled edit reports Cancel with
     * Edit, and a successful new recipe reports Success with New. Because this when is an argument
     * expression with no else, it compiles only if Cancel and Success are all the RecipeCreate
     * subtypes; adding one requires a branch here.
     */
    private fun trackRecipeCreate(action: RecipeCreateTracking.RecipeCreate) {
        analyticsTracker.trackEvent(
            event = CtsRecipeCreationHomeTracking.recipeCreate(
                eventStep = when (action) {
                    is RecipeCreateTracking.RecipeCreate.Cancel -> CtsRecipeCreationHomeTracking.RecipeCreateEventStep.Cancel
                    is RecipeCreateTracking.RecipeCreate.Success -> CtsRecipeCreationHomeTracking.RecipeCreateEventStep.Success
                },
                context = if (action.isNewRecipe) {
                    CtsRecipeCreationHomeTracking.RecipeCreateContext.New
                } else {
                    CtsRecipeCreationHomeTracking.RecipeCreateContext.Edit
                }
            )
        )
    }

    /**
     * Only the step (Success or Init) and recipeId come from the action. Context is always New,
     * eventType is always Default, and eventPayed is always false, whether or not the recipe
     * is new.
     */
    private fun trackRecipeSave(action: RecipeCreateTracking.RecipeSave) {

        analyticsTracker.trackEvent(
            event = CtsRecipeCreationHomeTracking.recipeSave(
                eventStep = when (action) {
                    is RecipeCreateTracking.RecipeSave.Success -> CtsRecipeCreationHomeTracking.RecipeSaveEventStep.Success
                    is RecipeCreateTracking.RecipeSave.Init -> CtsRecipeCreationHomeTracking.RecipeSaveEventStep.Init
                },
                context = CtsRecipeCreationHomeTracking.RecipeSaveContext.New,
                eventRecipeId = action.recipeId,
                eventType = CtsRecipeCreationHomeTracking.RecipeSaveEventType.Default,
                eventPayed = false
            )
        )
    }

    /**
     * Unlike the other wizard handlers, this sends the ingredients tracker's ingredientEdit event
     * rather than a screen view. It still picks New or Edit from isNewRecipe, through
     * IngredientEditContext.
     */
    private fun trackIngredientEdit(action: RecipeCreateTracking.Wizard.IngredientsTabEditIngredient) {
        analyticsTracker.trackEvent(
            event = CtsRecipeCreationIngredientsTracking.ingredientEdit(
                context = run {
                    if (action.isNewRecipe) {
                        CtsRecipeCreationIngredientsTracking.IngredientEditContext.New
                    } else {
                        CtsRecipeCreationIngredientsTracking.IngredientEditContext.Edit
                    }
                }
            )
        )
    }

    /**
     * Sends one recipe-edit event to the tracker that matches where the edit was started. Each
     * eventStep when is an expression with no else, so Init, DiscardDraft, Edit and ResumeDraft
     * are all the EditRecipeStart subtypes. Each origin branch maps them one to one onto its own
     * tracker's RecipeEditEventStep.
     */
    private fun trackEditRecipeClick(store: TypedStore<AppState, Any>, action: RecipeCreateTracking.EditRecipeStart) {
        when (action.origin) {
            // From the cookbook home, only the step is reported, with no collection, query or
            // recipe details.
            RecipeCreateOrigin.Cookbook -> analyticsTracker.trackEvent(
                event = CtsCookbookHomeTracking.recipeEdit(
                    eventStep = when (action) {
                        is RecipeCreateTracking.EditRecipeStart.Init -> CtsCookbookHomeTracking.RecipeEditEventStep.Init
                        is RecipeCreateTracking.EditRecipeStart.DiscardDraft -> CtsCookbookHomeTracking.RecipeEditEventStep.DiscardDraft
                        is RecipeCreateTracking.EditRecipeStart.Edit -> CtsCookbookHomeTracking.RecipeEditEventStep.Edit
                        is RecipeCreateTracking.EditRecipeStart.ResumeDraft -> CtsCookbookHomeTracking.RecipeEditEventStep.ResumeDraft
                    }
                )
            )

            // takeIf turns an empty id into null, so a null or empty collectionId sends no event
            // at all. For example, "col-12-7" is sent as "7" and an id with no dash is sent whole.
            // An id ending in a dash, such as "col-", is sent as an empty index, because split
            // keeps the trailing empty segment and always returns at least one element.
            RecipeCreateOrigin.CookbookCategory -> action.collectionId?.takeIf { it.isNotEmpty() }?.let {
                analyticsTracker.trackEvent(
                    event = CtsCookbookCollectionTracking.recipeEdit(
                        // only the last dash-separated segment of the collection id is tracked
                        collectionIndex = action.collectionId?.split("-")?.last() ?: "",

                        eventStep = when (action) {
                            is RecipeCreateTracking.EditRecipeStart.Init -> CtsCookbookCollectionTracking.RecipeEditEventStep.Init
                            is RecipeCreateTracking.EditRecipeStart.DiscardDraft -> CtsCookbookCollectionTracking.RecipeEditEventStep.DiscardDraft
                            is RecipeCreateTracking.EditRecipeStart.Edit -> CtsCookbookCollectionTracking.RecipeEditEventStep.Edit
                            is RecipeCreateTracking.EditRecipeStart.ResumeDraft -> CtsCookbookCollectionTracking.RecipeEditEventStep.ResumeDraft
                        }
                    )
                )
            }

            // The query comes from the store before next runs, so it is the search text in effect
            // when the edit was started, not any value this action might set.
            RecipeCreateOrigin.CookbookSearch -> analyticsTracker.trackEvent(
                event = CtsCookbookSearchResultsTracking.recipeEdit(
                    filterString = selectCookbookRecipeSearchQuery(state = store.state),
                    eventStep = when (action) {
                        is RecipeCreateTracking.EditRecipeStart.Init -> CtsCookbookSearchResultsTracking.RecipeEditEventStep.Init
                        is RecipeCreateTracking.EditRecipeStart.DiscardDraft -> CtsCookbookSearchResultsTracking.RecipeEditEventStep.DiscardDraft
                        is RecipeCreateTracking.EditRecipeStart.Edit -> CtsCookbookSearchResultsTracking.RecipeEditEventStep.Edit
                        is RecipeCreateTracking.EditRecipeStart.ResumeDraft -> CtsCookbookSearchResultsTracking.RecipeEditEventStep.ResumeDraft
                    },
                )
            )

            // Whether this is the recipe of the day is looked up in the state for action.recipeId.
            // isPlusRecipe is always sent as false.
            RecipeCreateOrigin.Recipe -> analyticsTracker.trackEvent(
                event = CtsRecipeDetailTracking.recipeEdit(
                    recipeId = action.recipeId,
                    isRdt = selectIsRecipeOfTheDay(
                        state = store.state,
                        recipeId = action.recipeId
                    ),
                    isPlusRecipe = false,
                    eventStep = when (action) {
                        is RecipeCreateTracking.EditRecipeStart.Init -> CtsRecipeDetailTracking.RecipeEditEventStep.Init
                        is RecipeCreateTracking.EditRecipeStart.DiscardDraft -> CtsRecipeDetailTracking.RecipeEditEventStep.DiscardDraft
                        is RecipeCreateTracking.EditRecipeStart.Edit -> CtsRecipeDetailTracking.RecipeEditEventStep.Edit
                        is RecipeCreateTracking.EditRecipeStart.ResumeDraft -> CtsRecipeDetailTracking.RecipeEditEventStep.ResumeDraft
                    }
                )
            )
        }
    }

    /**
     * Create starts are tracked only for the cookbook home and cookbook category origins.
     * CookbookSearch and Recipe map to Unit, so a create started from either sends nothing, unlike
     * the edit path, which tracks all four origins.
     */
    private fun trackCreateRecipeClick(action: RecipeCreateTracking.CreateRecipeStart) {
        when (action.origin) {
            RecipeCreateOrigin.CookbookSearch,
            RecipeCreateOrigin.Recipe -> Unit

            // The step mirrors the CreateRecipeStart subtype. This when has no else, so Init,
            // DiscardDraft, New and ResumeDraft are all the subtypes.
            RecipeCreateOrigin.Cookbook -> analyticsTracker.trackEvent(
                event = CtsCookbookHomeTracking.recipeCreate(
                    eventStep = when (action) {
                        is RecipeCreateTracking.CreateRecipeStart.Init -> CtsCookbookHomeTracking.RecipeCreateEventStep.Init
                        is RecipeCreateTracking.CreateRecipeStart.DiscardDraft -> CtsCookbookHomeTracking.RecipeCreateEventStep.DiscardDraft
                        is RecipeCreateTracking.CreateRecipeStart.New -> CtsCookbookHomeTracking.RecipeCreateEventStep.New
                        is RecipeCreateTracking.CreateRecipeStart.ResumeDraft -> CtsCookbookHomeTracking.RecipeCreateEventStep.ResumeDraft
                    },
                    context = when {
                        // Only Init gets a context: FabPlusButton is reported as PlusIcon and
                        // CtaButton as CtaButton. The inner when has no else, so those two must be
                        // every CookbookRecipeAddSourceElement. DiscardDraft, New and ResumeDraft
                        // always send a null context.
                        action is RecipeCreateTracking.CreateRecipeStart.Init -> when (action.sourceElement) {
                            CookbookRecipeAddSourceElement.FabPlusButton -> CtsCookbookHomeTracking.RecipeCreateEventContext.PlusIcon
                            CookbookRecipeAddSourceElement.CtaButton -> CtsCookbookHomeTracking.RecipeCreateEventContext.CtaButton
                        }

                        else -> null
                    }
                )
            )

            // This uses the same guard and index rule as the category edit branch: collectionId
            // "a-b" sends collectionIndex "b", while null or "" sends no event.
            RecipeCreateOrigin.CookbookCategory -> action.collectionId?.takeIf { it.isNotEmpty() }?.let {
                analyticsTracker.trackEvent(
                    event = CtsCookbookCollectionTracking.recipeCreate(
                        collectionIndex = action.collectionId?.split("-")?.last() ?: "",

                        eventStep = when (action) {
                            is RecipeCreateTracking.CreateRecipeStart.Init -> CtsCookbookCollectionTracking.RecipeCreateEventStep.Init
                            is RecipeCreateTracking.CreateRecipeStart.DiscardDraft -> CtsCookbookCollectionTracking.RecipeCreateEventStep.DiscardDraft
                            is RecipeCreateTracking.CreateRecipeStart.New -> CtsCookbookCollectionTracking.RecipeCreateEventStep.New
                            is RecipeCreateTracking.CreateRecipeStart.ResumeDraft -> CtsCookbookCollectionTracking.RecipeCreateEventStep.ResumeDraft
                        },

                        context = when {
                            // Same rule as the cookbook home branch: Init picks PlusIcon or
                            // CtaButton from the source element, and every other step sends null,
                            // this time with the collection tracker's RecipeCreateEventContext
                            // values.
                            action is RecipeCreateTracking.CreateRecipeStart.Init -> when (action.sourceElement) {
                                CookbookRecipeAddSourceElement.FabPlusButton -> CtsCookbookCollectionTracking.RecipeCreateEventContext.PlusIcon
                                CookbookRecipeAddSourceElement.CtaButton -> CtsCookbookCollectionTracking.RecipeCreateEventContext.CtaButton
                            }

                            else -> null
                        }
                    )
                )

            }
        }
    }
}
