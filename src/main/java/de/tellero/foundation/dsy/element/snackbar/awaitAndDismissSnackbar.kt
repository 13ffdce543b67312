/*
 * Waits out a snackbar's display duration, then dismisses whichever snackbar the host currently
 * shows.
 */
package de.tellero.foundation.dsy.element.snackbar

import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.collections.immutable.PersistentMap
import kotlinx.coroutines.delay

internal suspend fun awaitAndDismissSnackbar(
    notifications: PersistentMap<CkSnackbarId, CkSnackbarNotification>,
    id: CkSnackbarId,
    accessibilityManager: AccessibilityManager,
    hostState: SnackbarHostState
) {
    delay(getDuration(notifications[id], accessibilityManager))
    // Does nothing when no snackbar is shown, and the one dismissed need not be the snackbar for
    // id.
    hostState.currentSnackbarData?.dismiss()
}
