/*
 * Binds the shared inspiration view model to the cooking content type, passing the store, saved
 * state and resources service straight through to the base class.
 */
package de.zendenia.tellero.app.screen.inspiration

import androidx.lifecycle.SavedStateHandle

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.inspiration.InspirationState
import de.zendenia.tellero.app.service.ResourcesService

import org.obratra.TypedStore

/**
 * The only difference from the baking view model is the fixed KOCHEN argument.
 */
class InspirationCookingViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
    resourcesService: ResourcesService
) : InspirationViewModel(
    store,
    savedStateHandle,
    resourcesService,
    InspirationState.ContentType.KOCHEN
)
