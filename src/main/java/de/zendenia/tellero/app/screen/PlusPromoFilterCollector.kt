package de.zendenia.tellero.app.screen

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom [FlowCollector] which filters by internal [State]:
 * values are only passed on to the original [collector] while the plus promo dialog
 * should be shown and showOutOfSupport is not set
 */
class PlusPromoFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val state: State<MainViewModel.MainViewState>,
) : FlowCollector<Boolean> {
    /**
     * State is read on every emit; values arriving while either condition fails are dropped, not
     * held back.
     */
    override suspend fun emit(value: Boolean) {
        if (state.value.showPlusPromoDialog && !state.value.showOutOfSupport) {
            collector.emit(value)
        }
    }
}
