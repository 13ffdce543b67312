/*
 * Declares that an app state must expose a snackbar state.
 */
package de.tellero.component.snackbar

interface ISnackbarAppState {
    val snackbarState: SnackbarState
}
