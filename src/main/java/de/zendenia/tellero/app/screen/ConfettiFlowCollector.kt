/*
 * Starts the confetti animation on every emission, true or false, then asks the view model to
 * reset its confetti counter.
 */
package de.zendenia.tellero.app.screen

import de.zendenia.tellero.app.screen.compose.composables.confetti.CkConfettiState
import kotlinx.coroutines.flow.FlowCollector

class ConfettiFlowCollector(
    private val confettiState: CkConfettiState,
    private val viewModel: MainViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        confettiState.start()
        viewModel.resetConfettiCounter()
    }
}
