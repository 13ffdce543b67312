/*
 * Turns the view model's location update dispatch into a plain function that takes a CkAction.
 */
package de.zendenia.tellero.app.screen.search.start

import de.tellero.foundation.redux.CkAction

class DispatchLocationUpdate(
    val viewModel: SearchStartViewModel,
) : (CkAction) -> Unit {
    override fun invoke(action: CkAction) = viewModel.dispatchLocationUpdate(action)
}
