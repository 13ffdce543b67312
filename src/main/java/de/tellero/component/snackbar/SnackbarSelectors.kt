/*
 * Pulls the snackbar slice out of the app state. The state must implement SnackbarAppState, or the
 * cast throws.
 */
package de.tellero.component.snackbar

import de.tellero.foundation.redux.CkAppState

private fun CkAppState.asSnackbarState(): SnackbarState = (this as SnackbarAppState).snackbarState

fun CkAppState.selectSnackbarState(): SnackbarState = asSnackbarState()
