/*
 * An app state implements this so the snackbar selectors can reach the snackbar slice.
 */
package de.tellero.component.snackbar

interface SnackbarAppState {
    val snackbarState: SnackbarState
}
