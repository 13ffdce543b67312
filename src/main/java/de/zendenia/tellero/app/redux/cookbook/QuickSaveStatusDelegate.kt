/*
 * Turns view state into quick-save status requests: a delegate maps each view state to a set of
 * recipe ids and dispatches QuickSaveStatusCheck for it. The flow helpers map a StateFlow through
 * that delegate, skip repeated sets, and dispatch a check for each new set while the lifecycle is
 * at least in the given state, which the composable sets to RESUMED.
 */
package de.zendenia.tellero.app.redux.cookbook

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class QuickSaveStatusDelegate<V : CkViewState>(
  private val dispatch: (CkAction) -> Any,
  private val map: (V) -> Set<String>,
) : IQuickSaveStatusDelegate<V> {

  override fun requestQuickSaveStatus(data: Set<String>) {
    dispatch(QuickSaveStatusCheck(data))
  }

  override fun mapRecipeIds(viewState: V): Set<String> {
    return map(viewState)
  }
}

@SuppressLint("ComposableNaming")
@Composable
internal fun <V : CkViewState> StateFlow<*>.applyQuickSaveStatusDelegate(
	delegate: IQuickSaveStatusDelegate<V>
) {
	val lifecycleOwner = LocalLifecycleOwner.current
	// These keys restart the effect, cancelling the previous collection, whenever the flow or
	// lifecycle changes.
	LaunchedEffect(this, lifecycleOwner.lifecycle, Lifecycle.State.RESUMED) {
		collectQuickSaveStatus(
			delegate = delegate,
			lifecycleOwner = lifecycleOwner,
			minActiveState = Lifecycle.State.RESUMED
		)
	}
}

suspend fun <V : CkViewState> StateFlow<*>.collectQuickSaveStatus(
	delegate: IQuickSaveStatusDelegate<V>,
	lifecycleOwner: LifecycleOwner,
	minActiveState: Lifecycle.State
) {
	// Collection is cancelled below minActiveState and restarted on return, so a fresh StateFlow
	// collection requests the current set again after each resume.
	lifecycleOwner.repeatOnLifecycle(minActiveState) {
		buildQuickSaveStatusFlow<V>(delegate).collect {
			delegate.requestQuickSaveStatus(it)
		}
	}
}

/**
 * Set equality ignores order, so emitting {a, b} and then {b, a} dispatches only one check.
 */
fun <V : CkViewState> StateFlow<*>.buildQuickSaveStatusFlow(delegate: IQuickSaveStatusDelegate<V>): Flow<Set<String>> = map {
	@Suppress("UNCHECKED_CAST")
	delegate.mapRecipeIds(it as V)
}.distinctUntilChanged()

/** The same as [applyQuickSaveStatusDelegate] on [stateFlow], for callers that pass the flow. */
@SuppressLint("ComposableNaming")
@Composable
@JvmName("applyQuickSaveStatusDelegateOf")
internal fun <V : CkViewState> applyQuickSaveStatusDelegate(stateFlow: StateFlow<*>, actionSource: IQuickSaveStatusDelegate<V>) =
	stateFlow.applyQuickSaveStatusDelegate(actionSource)
