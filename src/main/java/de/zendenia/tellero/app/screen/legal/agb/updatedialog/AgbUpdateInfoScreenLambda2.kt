/*
 * Wires a store built from the app reducer and default state into the view model and screen, with
 * empty URL and back handlers.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import org.obratra.TypedStore
import org.obratra.createStore

/**
 * Preview content of the AGB update screen with a fresh store and the delay option enabled.
 */
internal object AgbUpdateInfoScreenLambda2 {
  val content: @Composable () -> Unit = {
    val store: TypedStore<AppState, Any> = createStore(appReducer, AppState())
    val savedStateHandle: SavedStateHandle = SavedStateHandle()
    savedStateHandle[AgbUpdateInfoDestination.canDelayArg.name] = true
    val viewModel: AgbUpdateInfoViewModel = AgbUpdateInfoViewModel(
      store = store, 
      savedStateHandle = savedStateHandle,
    )
    AgbUpdateInfoScreen(
      viewModel = viewModel, 
      onOpenUrl = {},
      onBack = {},
    )
  }
}
