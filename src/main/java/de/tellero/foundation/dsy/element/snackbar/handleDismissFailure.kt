package de.tellero.foundation.dsy.element.snackbar

import kotlinx.coroutines.flow.FlowCollector

// Any failure of the dismiss flow dismisses the snackbar.
private suspend fun handleDismissFailure(
    collector: FlowCollector<CkDismissValue>,
    e: Throwable,
    onDismiss: (CkSnackbarId) -> Unit,
    snackbarNotification: CkSnackbarNotification
) {
    // Whatever the throwable is, the snackbar is dismissed.
    onDismiss(snackbarNotification.id)
}
