/*
 * Watches the actions that pass through the redux store and, for recipe-import tracking actions,
 * sends the matching analytics events through CkAnalyticsTracker before handing the action on
 * unchanged. The all middleware is the only entry point. It picks a private helper by action type,
 * and each helper builds events with the CtsRecipeImportHomeTracking factories from the action's
 * origin and other fields. Tracking runs synchronously inside the middleware call. The class is
 * also a coroutine scope on the main context with a SupervisorJob, so one failing child coroutine
 * would not cancel the others.
 */
package de.tellero.feature.cookbook.recipeimport.redux.tracking

import de.tellero.cts.generated.events.CtsRecipeImportHomeTracking
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.util.coroutine.CoroutineContextProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import org.obratra.Middleware
import org.obratra.middleware

class RecipeImportTrackingMiddleware(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsTracker: CkAnalyticsTracker
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * The when has no else branch, so actions that are not RecipeImportTracking pass through
     * untracked. Because its subject has type Any, a new RecipeImportTracking subclass will not
     * cause a compile error here.
     */
    val all: Middleware<Any> = middleware { _, next, action ->
        when (action) {
            is RecipeImportTracking.PI -> trackImportRecipePI(action)
            is RecipeImportTracking.WelcomeMomentCta -> trackWelcomeMomentCta(action)
            is RecipeImportTracking.Import -> trackImportRecipe(action)
            is RecipeImportTracking.Save -> trackSaveImportedRecipe(action)
        }
        // next runs after tracking for every action, including untracked ones, so this middleware
        // never drops or replaces an action. Events are sent before later middleware and reducers
        // see the action.
        next(action)
    }

    private fun trackImportRecipePI(pi: RecipeImportTracking.PI) {
        with(CtsRecipeImportHomeTracking) {
            analyticsTracker.trackEvent(screenView(hasPaywall = pi.hasPaywall, origin = pi.origin))
            // The screen view is always sent, and the welcome-moment list view is added only when
            // there is no paywall. For example, hasPaywall=false with hasWelcomeMoment=true sends
            // two events, while hasPaywall=true sends one.
            if (!pi.hasPaywall && pi.hasWelcomeMoment) {
                analyticsTracker.trackEvent(
                    viewItemListWelcomeMomentRecipeImport(
                        pi.origin,
                        listOf(
                            CtsRecipeImportHomeTracking.WelcomeMomentRecipeImportEcommerceSimpleItem(),
                        )
                    )
                )
            }
        }
    }

    /**
     * Sends a select-item event with one default welcome-moment item, the same item list used for
     * the impression's list view.
     */
    private fun trackWelcomeMomentCta(cta: RecipeImportTracking.WelcomeMomentCta) {
        analyticsTracker.trackEvent(
            CtsRecipeImportHomeTracking.selectItemWelcomeMomentRecipeImport(
                cta.origin,
                listOf(
                    CtsRecipeImportHomeTracking.WelcomeMomentRecipeImportEcommerceSimpleItem(),
                )
            )
        )
    }

    private fun trackImportRecipe(importAction: RecipeImportTracking.Import) {
        with(CtsRecipeImportHomeTracking) {
            // Each Import subclass maps to one event step. The when is an expression over a sealed
            // type, so a new Import subclass will not compile here until it is mapped.
            analyticsTracker.trackEvent(
                recipeImport(
                    eventStep = when (importAction) {
                        is RecipeImportTracking.Import.Init -> CtsRecipeImportHomeTracking.RecipeImportEventStep.Init
                        is RecipeImportTracking.Import.Success -> CtsRecipeImportHomeTracking.RecipeImportEventStep.Success
                        is RecipeImportTracking.Import.Error -> CtsRecipeImportHomeTracking.RecipeImportEventStep.Error
                        is RecipeImportTracking.Import.Cancel -> CtsRecipeImportHomeTracking.RecipeImportEventStep.Cancel
                        is RecipeImportTracking.Import.Validate -> CtsRecipeImportHomeTracking.RecipeImportEventStep.Validate
                    },
                    origin = importAction.origin,
                )
            )
        }
    }

    private fun trackSaveImportedRecipe(save: RecipeImportTracking.Save) {
        with(CtsRecipeImportHomeTracking) {
            // isPlusRecipe is always false and the event type is always Default. Only the step,
            // origin and recipe id differ between save events.
            analyticsTracker.trackEvent(
                recipeSave(
                    eventStep = when (save) {
                        is RecipeImportTracking.Save.Init -> CtsRecipeImportHomeTracking.RecipeSaveEventStep.Init
                        is RecipeImportTracking.Save.Success -> CtsRecipeImportHomeTracking.RecipeSaveEventStep.Success
                    },
                    origin = save.origin,
                    eventRecipeId = save.recipeId,
                    isPlusRecipe = false,
                    eventType = CtsRecipeImportHomeTracking.RecipeSaveEventType.Default
                )
            )
        }
    }
}
