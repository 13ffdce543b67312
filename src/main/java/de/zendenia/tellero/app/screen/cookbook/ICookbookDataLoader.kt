package de.zendenia.tellero.app.screen.cookbook

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.tellero.foundation.redux.CkViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Loads data for a cookbook
 */
interface ICookbookDataLoader<V : CkViewState> {
    /**
     * True when the view state indicates that the Cookbook is initialized
     *
     * @param viewState current view state
     * @return true when the view state indicates that the Cookbook is initialized
     */
    fun isInit(viewState: V): Boolean

    /**
     * True when the view state indicates that the user is logged in; otherwise false
     *
     * @param viewState current viewState
     * @return true when the view state indicates that the user is logged in; otherwise false
     */
    fun isLoggedIn(viewState: V): Boolean

    /**
     * Loads Cookbook data
     *
     * @param isInit cookbook has been initialised (true) or not (false)
     */
    fun load(isInit: Boolean)
}

/**
 * # Data loader Composable extension
 *
 * Listens to the View State and triggers [ICookbookDataLoader.load] when data should be loaded.
 *
 * ## Arguments
 * - `loader` - Uses the [ICookbookDataLoader]'s [load][ICookbookDataLoader.load] method
 * - `owner` - Lifecycle owner observed for the provided `state`. [LocalLifecycleOwner] is preset as the default.
 * - `state` - Determines when to react to changes. [Lifecycle.State.STARTED] is preset as the default.
 */
@SuppressLint("ComposableNaming")
@Composable
fun <V : CkViewState> StateFlow<V>.applyCookbookDataLoader(
    loader: ICookbookDataLoader<V>,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    state: Lifecycle.State = Lifecycle.State.STARTED,
) {
    // A new flow, lifecycle or state cancels the running collection and starts a fresh one.
    LaunchedEffect(this@applyCookbookDataLoader, owner.lifecycle, state) {
        collectIfShouldLoad(loader, owner, state)
    }
}

/**
 * # Lifecycle adopted [ICookbookDataLoader.load] trigger
 *
 * Listens for the provided [minActiveState] of the [lifecycleOwner] to trigger [ICookbookDataLoader.load].
 */
suspend fun <V : CkViewState> StateFlow<V>.collectIfShouldLoad(
    loader: ICookbookDataLoader<V>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
) {
    // Collection is cancelled when the lifecycle drops below minActiveState and restarts on
    // re-entry. This call suspends until the lifecycle is destroyed.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        // Each restart re-collects from the StateFlow's current value, so load runs again on every
        // return to minActiveState while logged in. It runs only on a switch to logged in, never
        // for logged-out states, and gets isInit of that state.
        buildShouldLoadFlow(loader).collect { loader.load(it) }
    }
}

/**
 * Emits the [ICookbookDataLoader.isInit] flag whenever the logged-in state changes to logged in.
 */
fun <V : CkViewState> StateFlow<V>.buildShouldLoadFlow(loader: ICookbookDataLoader<V>): Flow<Boolean> =
    distinctUntilChangedBy { loader.isLoggedIn(it) }
        .filter { loader.isLoggedIn(it) }
        .map { loader.isInit(it) }
