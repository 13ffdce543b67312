package de.tellero.foundation.dsy.element.snackbar

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] for dismiss values that triggers the dismissal of a snackbar when a `TopToBottom` dismiss value is collected.
 *
 * @param onDismiss A callback to invoke when the snackbar should be dismissed.
 * @param snackbarNotification The snackbar notification associated with this collector.
 */
internal class CkSnackbarDismissCollector(
    private val onDismiss: (CkSnackbarId) -> Unit,
    private val snackbarNotification: CkSnackbarNotification
) : FlowCollector<CkDismissValue> {

    /**
     * Collects a dismiss value and calls [onDismiss] if the value is
     * [CkDismissValue.TopToBottom].
     *
     * @param value The collected [CkDismissValue].
     */
    override suspend fun emit(value: CkDismissValue) {
        // Every other dismiss value is ignored, so only a top-to-bottom dismissal removes the
        // snackbar.
        if (value == CkDismissValue.TopToBottom) {
            onDismiss(snackbarNotification.id)
        }
    }
}
