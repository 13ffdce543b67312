/*
 * Forwards source values only while the view state's promo dialog flag is true. The flag is read
 * again on each emission, and values that arrive while it is false are dropped, not buffered.
 */
package de.zendenia.tellero.app.screen

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromoDialogFilterFlow(
    private val source: Flow<Boolean>,
    private val viewState: State<MainViewModel.MainViewState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            if (viewState.value.showPlusPromoDialog) {
                collector.emit(value)
            }
        }
    }
}
