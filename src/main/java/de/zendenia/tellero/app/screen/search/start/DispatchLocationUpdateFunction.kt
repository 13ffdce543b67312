/*
 * Wraps SearchStartViewModel.dispatchLocationUpdate as a (CkAction) -> Unit value, forwarding each
 * action unchanged.
 */
package de.zendenia.tellero.app.screen.search.start

import de.tellero.foundation.redux.CkAction

internal class DispatchLocationUpdateFunction(private val receiver: SearchStartViewModel) :
    Function1<CkAction, Unit> {
    operator override fun invoke(action: CkAction) {
        receiver.dispatchLocationUpdate(action)
    }
}
