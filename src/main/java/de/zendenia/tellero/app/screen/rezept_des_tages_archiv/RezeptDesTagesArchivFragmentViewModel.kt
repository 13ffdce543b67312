/*
 * Backs one archive tab showing the recipes of the day for a single month. init reads the month
 * and panel flag from the bundle and dispatches loading, mapViewState builds the view state from
 * app state, and the two LiveData fields derive from it. init must run first, because
 * selectedMonthInYear is lateinit.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged

import de.tellero.api.model.recipe.RecipeOfTheDay
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.feedback.selectSendRezeptDesTagesFeedback
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesArchivLoad
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesArchivRemove
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState
import de.zendenia.tellero.app.redux.rezept_des_tages.selectRezepteDesTages
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.util.ui.listitem.ListItem2
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel

import org.obratra.Store

class RezeptDesTagesArchivFragmentViewModel(store: Store<AppState>) :
        ReduxViewModel<RezeptDesTagesArchivFragmentViewState>(store) {

    lateinit var selectedMonthInYear: RezeptDesTagesState.Archiv.MonthInYear

    var hasFeedbackPanel: Boolean = false

    val recipes: LiveData<AsyncValue<List<RecipeOfTheDay>>> = viewState.map {
        it.recipes
    }

    /**
     * Each recipe becomes a first-slot item and the panel a second-slot item. distinctUntilChanged
     * drops emissions equal to the previous list.
     */
    val displayModels: LiveData<List<ListItem2<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>>> =
            viewState.map { state ->

                if (state.recipes.isSuccess() && state.recipes.result != null) {

                    val list = state.recipes.result!!.map { ListItem2.of1<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>(it) }.toMutableList()

                    // With 5 recipes the panel goes in at index 2. With 1 recipe it goes at index
                    // 1. With an empty list it is the only item.
                    if (state.showFeedbackPanel) {
                        // panel goes after the second recipe, or at the end of shorter lists
                        list.add(minOf(2, list.size), ListItem2.of2(
                                QuickFeedbackPanelDisplayModel.forRdtArchiv(Origin.from("recipe-archive", "quickfeedback-rdtarchiv-feedback"), "v2")
                        ))
                    }

                    list
                } else {
                    // A load that has not succeeded, or that has a null result, yields an empty
                    // list with no panel.
                    listOf<ListItem2<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>>()
                }
            }.distinctUntilChanged()


    fun init(bundle: Bundle) {
        // Throws if the key is missing or holds another type.
        selectedMonthInYear = bundle.getSerializable(MONTH_IN_YEAR) as RezeptDesTagesState.Archiv.MonthInYear

        hasFeedbackPanel = bundle.getBoolean(WITH_FEEDBACK_PANEL, false)

        load()
    }

    override fun mapViewState(appState: AppState): RezeptDesTagesArchivFragmentViewState {

        // The panel shows only when the tab asked for it and the feedback selector returns false.
        val isPanelVisible = hasFeedbackPanel && !selectSendRezeptDesTagesFeedback(appState)

        // A month with no entry yet falls back to AsyncValue.init() instead of null.
        return RezeptDesTagesArchivFragmentViewState(isPanelVisible, selectRezepteDesTages(appState, selectedMonthInYear) ?: AsyncValue.init())
    }

    fun load() {
        dispatch(RezeptDesTagesArchivLoad(selectedMonthInYear))
    }

    fun destroy() {
        // Removes the same month that init loaded.
        dispatch(RezeptDesTagesArchivRemove(selectedMonthInYear))
    }

    companion object Factory {
        /**
         * These are the bundle keys read by init.
         */
        const val MONTH_IN_YEAR = "month_in_year"
        const val WITH_FEEDBACK_PANEL = "with_feedback_panel"
    }
}
