package de.tellero.foundation.dsy.element.snackbar

import androidx.compose.material.SnackbarHostState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Dismisses the currently displayed snackbar.
 *
 * The [Job] of the last snackbar is cancelled first, then the current snackbar data is dismissed.
 *
 * @param lastSnackbarScope A reference to the job of the last snackbar, which gets cancelled.
 * @param snackbarId The requested snackbar ID; the current snackbar is dismissed regardless of it.
 */
internal suspend fun dismissCurrentSnackbar(
    snackbarId: CkSnackbarId,
    lastSnackbarScope: Ref.ObjectRef<Job?>,
    hostState: SnackbarHostState
) {
    // Cancelling first also stops the pending timed dismissal, which runs as a child of that job.
    // A null reference cancels nothing.
    lastSnackbarScope.element?.cancel()
    hostState.currentSnackbarData?.dismiss()
}
