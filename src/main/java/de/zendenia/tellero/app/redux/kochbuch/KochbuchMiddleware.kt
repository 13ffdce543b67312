/*
 * Handles recipe and cookbook actions before they reach the reducers. Copy, move and delete call
 * the mediator directly. Opening a recipe or a collection status change dispatches
 * SammlungenFuerRezeptLoad, which queries the mediator on the IO context and dispatches a success
 * or failure action. Deleting from the cookbook takes two steps: a confirm action opens an
 * OK/Cancel dialog tagged with a context string and the recipe id, and the matching Ok result
 * dispatches RezeptLoeschen. Each handler forwards its action with next.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.zendenia.R
import de.zendenia.tellero.app.error.logException
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.navigation.OkCancelDialogOpen
import de.zendenia.tellero.app.redux.rezept.RezeptKochbuchConfirmDelete
import de.zendenia.tellero.app.redux.rezept.RezeptMediator
import de.zendenia.tellero.app.redux.rezept.RezeptOpen
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.views.dialog.confirm.OkCancelDialogParams
import de.zendenia.tellero.app.views.dialog.confirm.OkCancelDialogResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.Dispatcher
import org.obratra.Store
import org.obratra.middleware

class KochbuchMiddleware(
    private val rezeptMediator: RezeptMediator,
    private val resourcesService: ResourcesService,
    private val coroutineContextProvider: CoroutineContextProvider,
) {

    /**
     * Actions that match no branch go straight to next. Every OkCancelDialogResult.Ok lands here,
     * whichever dialog produced it, so rezeptKochbuchDelete must filter by context.
     */
    val all = middleware<AppState>() { store, next, action ->
        when (action) {
            is SammlungenFuerRezeptLoad ->
                rezeptSammlungLoad(store, action, next)

            is RezeptOpen ->
                rezeptOpen(store, action, next)

            is RezepteSammlungStatusChanged ->
                rezeptSammlungStatusChanged(store, action, next)

            is RezeptEinsortieren ->
                rezeptEinsortieren(action, next)

            is RezeptKopieren ->
                rezeptKopieren(action, next)

            is RezeptLoeschen ->
                rezeptLoeschen(action, next)

            is RezeptKochbuchConfirmDelete ->
                rezeptKochbuchConfirmDelete(store, action, next)

            is OkCancelDialogResult.Ok ->
                rezeptKochbuchDelete(store, action, next)


            else ->
                next(action)
        }
    }

    private fun rezeptKopieren(action: RezeptKopieren, next: Dispatcher) {
        // The mediator call runs before next, so reducers see the action only after the change has
        // been requested.
        rezeptMediator.rezeptKopieren(action.recipeBase, action.oldKategorieId, action.inactiveKategorieIds)
        next(action)
    }

    private fun rezeptEinsortieren(action: RezeptEinsortieren, next: Dispatcher) {
        rezeptMediator.rezeptVerschieben(action.recipe, action.hauptkategorieId)
        next(action)
    }

    private fun rezeptLoeschen(action: RezeptLoeschen, next: Dispatcher) {
        rezeptMediator.rezeptLoeschen(action.recipeId)
        next(action)
    }

    private fun rezeptSammlungLoad(store: Store<AppState>, action: SammlungenFuerRezeptLoad, next: Dispatcher) {
        // Each load gets a new scope that is tied to no lifecycle. next(action) below runs before
        // the result arrives. Two loads for the same id can finish in either order, and the later
        // success overwrites the earlier one.
        CoroutineScope(coroutineContextProvider.main).launch {
            flow {
                // Emits exactly one value. flowOn moves only this block to the IO context, while
                // catch and collect stay on the main context.
                emit(rezeptMediator.sammlungenMitRezept(action.recipeId))
            }.flowOn(coroutineContextProvider.io)
                .catch { ex ->
                    logException(ex)
                    // kochbuchReducer has no case for this action, so a failed load leaves any
                    // earlier entry in place.
                    store.dispatch(SammlungenFuerRezeptFailure(ex))
                }
                .collect {
                    store.dispatch(SammlungenFuerRezeptSuccess(action.recipeId, it))
                }
        }
        next(action)
    }

    private fun rezeptSammlungStatusChanged(store: Store<AppState>, action: RezepteSammlungStatusChanged, next: Dispatcher) {
        // Dispatches one load per id, and nothing for an empty list.
        action.recipeIds.forEach {
            store.dispatch(SammlungenFuerRezeptLoad(it))
        }
        next(action)
    }

    private fun rezeptOpen(store: Store<AppState>, action: RezeptOpen, next: Dispatcher) {
        // load sammlungen des rezeptes
        store.dispatch(SammlungenFuerRezeptLoad(action.recipeId))
        next(action)
    }

    private fun rezeptKochbuchConfirmDelete(store: Store<AppState>, action: RezeptKochbuchConfirmDelete, next: Dispatcher) {

        // The context string and the recipe id come back in OkCancelDialogResult.Ok. The plural
        // form is chosen by category count, so two categories named A and B give the plural text
        // with "A, B".
        store.dispatch(
            OkCancelDialogOpen(
                OkCancelDialogParams.create()
                    .context("deleteRecipeFromCookbook")
                    .contextParams(action.recipeId)
                    .title(resourcesService.string(R.string.dialog_recipe_delete_from_cookbook_title))
                    .text(
                        resourcesService.quantityString(
                            R.plurals.dialog_recipe_delete_from_cookbook_text,
                            action.categories.size,
                            action.categories.joinToString { it.name }
                        )
                    )
                    .okText(resourcesService.string(R.string.dialog_recipe_delete_from_cookbook_confirm))
                    .cancelText(resourcesService.string(R.string.dialog_recipe_delete_from_cookbook_cancel))
            )
        )
        next(action)
    }

    private fun rezeptKochbuchDelete(store: Store<AppState>, action: OkCancelDialogResult.Ok, next: Dispatcher) {
        // Only dialogs opened with this context trigger a delete. The RezeptLoeschen dispatched
        // here passes through this middleware again and reaches rezeptLoeschen.
        if (action.context == "deleteRecipeFromCookbook" && action.contextParams != null) {
            store.dispatch(RezeptLoeschen(action.contextParams!!))
        }
        next(action)
    }
}
