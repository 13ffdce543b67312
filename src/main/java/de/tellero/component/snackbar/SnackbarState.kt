/*
 * Snackbar slice: notifications keyed by their id, plus the id of the one currently shown, or null
 * when none is active.
 */
package de.tellero.component.snackbar

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarNotification

data class SnackbarState(
    val activeId: String? = null,
    val notifications: PersistentMap<String, CkSnackbarNotification> = persistentMapOf(),
)
