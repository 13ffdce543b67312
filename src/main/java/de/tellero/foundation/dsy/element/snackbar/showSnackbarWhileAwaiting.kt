package de.tellero.foundation.dsy.element.snackbar

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun showSnackbarWhileAwaiting(
    scope: CoroutineScope,
    hostState: SnackbarHostState,
    id: CkSnackbarId,
    notifications: PersistentMap<CkSnackbarId, CkSnackbarNotification>,
    accessibilityManager: AccessibilityManager
) {
    // showSnackbar() suspends until the snackbar is dismissed, so the timed dismissal runs in a separate coroutine.
    scope.launch { awaitAndDismissSnackbar(notifications, id, accessibilityManager, hostState) }
    // Indefinite stops the host from timing out by itself, so the coroutine launched above decides
    // how long it stays.
    hostState.showSnackbar(id, duration = SnackbarDuration.Indefinite)
}
