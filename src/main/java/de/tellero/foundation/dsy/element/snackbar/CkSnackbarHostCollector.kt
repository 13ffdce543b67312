package de.tellero.foundation.dsy.element.snackbar

import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.AccessibilityManager
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A [FlowCollector] that collects and handles snackbar requests.
 * This collector is used to asynchronously show a snackbar for a request (also [CkSnackbarId]) which is collected as
 * [value].
 *
 * @param lastSnackbarScope A reference to the job of the last snackbar to manage its lifecycle.
 * @param scope The coroutine scope used to launch snackbar-related coroutines.
 * @param hostState Maintains the state of managed snackbars.
 * @param notifications The map of active snackbar notifications.
 * @param accessibilityManager Used to calculate the timeout duration of the snackbar.
 */
internal class CkSnackbarHostCollector(
    private val lastSnackbarScope: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val hostState: SnackbarHostState,
    private val notifications: PersistentMap<CkSnackbarId, CkSnackbarNotification>,
    private val accessibilityManager: AccessibilityManager
) : FlowCollector<CkSnackbarId> {

    /**
     * Collects a snackbar ID and launches a coroutine to show it indefinitely until dismissed.
     *
     * This function assigns the launched coroutine to [lastSnackbarScope] to retain access
     * and control over the snackbar's lifecycle.
     *
     * @param value The [CkSnackbarId] of the snackbar to be displayed.
     */
    override suspend fun emit(value: CkSnackbarId) {
        // launch returns at once, so collecting continues while the snackbar shows. Only the
        // latest job is kept here, and an earlier job can no longer be cancelled through this
        // reference.
        lastSnackbarScope.element = scope.launch {
            // Passing the launched coroutine's scope makes the timer its child, so cancelling this
            // job cancels the timer too.
            showSnackbarWhileAwaiting(this, hostState, value, notifications, accessibilityManager)
        }
    }
}
