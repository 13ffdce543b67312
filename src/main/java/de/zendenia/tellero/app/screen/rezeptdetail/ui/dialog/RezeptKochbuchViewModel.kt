/*
 * View model for the recipe cookbook sheet: it holds the collections the recipe is filed in and
 * turns delete, copy and move into store actions, each followed by a back navigation. fromStore
 * takes a snapshot of the collections and the recipe base from the app state, and the actions
 * reuse that snapshot instead of reading the store again.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.navigation.BackHandler
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.common.StoreViewModel
import de.zendenia.tellero.app.redux.kochbuch.KochbuchState
import de.zendenia.tellero.app.redux.kochbuch.RezeptEinsortieren
import de.zendenia.tellero.app.redux.kochbuch.RezeptKopieren
import de.zendenia.tellero.app.redux.kochbuch.selectKochbuchSammlungenForRezept
import de.zendenia.tellero.app.redux.rezept.RezeptKochbuchBottomSheetCancel
import de.zendenia.tellero.app.redux.rezept.RezeptKochbuchConfirmDelete
import de.zendenia.tellero.app.redux.rezept.selectRecipeBase

import org.obratra.Store

class RezeptKochbuchViewModel(
    val recipeId: String,
    val categories: List<KochbuchState.Sammlung>,
    private val recipeBase: RecipeBase,
    private val backHandler: BackHandler,
    private val dispatch: (Any) -> Any
) : StoreViewModel() {

    companion object {
        const val OkCancelDialogContext = "deleteRecipeFromCookbook"

        fun fromStore(store: Store<AppState>, params: RezeptKochbuchParams, backHandler: BackHandler): RezeptKochbuchViewModel {
            // A null selector result is replaced by AsyncValue.init(); unless the value reports
            // success, categories becomes an empty list.
            val sammlungen = store.state.selectKochbuchSammlungenForRezept(params.recipeId())
                ?: AsyncValue.init()
            return RezeptKochbuchViewModel(
                recipeId = params.recipeId(),
                categories = if (sammlungen.isSuccess()) {
                    @Suppress("UNCHECKED_CAST")
                    sammlungen.result!! as List<KochbuchState.Sammlung>
                } else {
                    emptyList()
                },
                recipeBase = store.state.selectRecipeBase(params.recipeId())!!.result!!,
                backHandler = backHandler,
                dispatch = store.dispatch
            )
        }
    }


    fun delete() {
        // The current collections go with the confirm action, and the sheet closes right after
        // dispatching.
        dispatch(RezeptKochbuchConfirmDelete(recipeId, categories))
        backHandler.back()
    }

    fun copy() {
        // With no collections nothing is dispatched, but the sheet still closes. The first
        // collection is the source and all current ones are passed as inactive, e.g. ids [a, b]
        // give old a and inactive [a, b].
        if (!categories.isEmpty()) {
            dispatch(
                RezeptKopieren(
                    recipeBase = recipeBase,
                    oldKategorieId = categories.first().id,
                    inactiveKategorieIds = categories.map(KochbuchState.Sammlung::id)
                )
            )
        }
        backHandler.back()
    }

    fun move() {
        // Same guard as copy: the first collection is sent as the main one, and the sheet closes
        // even when nothing was dispatched.
        if (!categories.isEmpty()) {
            dispatch(
                RezeptEinsortieren(
                    recipe = recipeBase,
                    hauptkategorieId = categories.first().id
                )
            )
        }
        backHandler.back()
    }

    fun trackCancel() {
        dispatch(RezeptKochbuchBottomSheetCancel())
    }

    /**
     * True only for exactly one collection that is the main one; zero or several collections give
     * false.
     */
    fun recipeOnlyInHauptsammlung(): Boolean =
        when {
            categories.size != 1 -> false
            else -> categories.first().isHauptkategorie
        }
}
