/*
 * Applies IAB actions to IabState: a pro-state change replaces isProUser, and any other action
 * returns the state unchanged.
 */
package de.zendenia.tellero.app.redux.iab

fun iabReducer(
    state: IabState,
    action: Any
): IabState = when (action) {
    is IabActionProStateChanged -> reduceIsProStateChanged(state, action)
    else -> state
}

private fun reduceIsProStateChanged(state: IabState, action: IabActionProStateChanged): IabState {
    return state.copy(isProUser = action.isPro)
}
