/*
 * Renders the source wizard screen from a store that is preloaded with a draft already holding a
 * source name and URL. The store is wrapped in the real view model, so the preview runs the same
 * state mapping as the app.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.source

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState

import org.obratra.createStore

@Composable
internal fun WizardSourceScreenPreview() {
    val state = RecipeCreateState(
        persistedState = RecipeCreateState.PersistedState(
            RecipeDraft(
                sourceName = "Essen und Trinken 10/2012",
                sourceUrl = "www.eut.de"
            )
        )
    )

    // The app reducer is used, so the preloaded recipe-create state is what the view model turns
    // into its view state.
    val store = createStore(
        reducer = appReducer,
        preloadedState = AppState(
            recipeCreateState = state
        )
    )
    // A new, empty handle is made only because the view model's constructor requires one.
    val savedStateHandle = SavedStateHandle()
    val viewModel = WizardSourceViewModel(store, savedStateHandle)
    WizardSourceScreen(model = viewModel)
}
