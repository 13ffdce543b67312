/*
 * Reducer for the snackbar slice. Showing a snackbar adds a notification under a fresh random id
 * and makes it active. Dismissing the active one clears the whole map; dismissing any other id
 * removes only that entry. All other actions return the state unchanged.
 */
package de.tellero.component.snackbar

import de.tellero.foundation.dsy.element.snackbar.CkSnackbarNotification
import kotlinx.collections.immutable.persistentMapOf
import java.util.UUID

val snackbarReducer = { state: SnackbarState, action: Any ->
    when (action) {
        is ShowSnackbar -> reduceShowSnackBar(state, action)
        is DismissSnackBar -> {
            // Example: with "b" active and notifications {a, b}, dismissing "b" leaves no active
            // id and an empty map. Dismissing "a" leaves only b, and b stays active.
            val isDismissedSnackbarActiveSnackbar = action.id == state.activeId
            state.copy(
                activeId = if (isDismissedSnackbarActiveSnackbar) null else state.activeId,
                notifications = if (isDismissedSnackbarActiveSnackbar) persistentMapOf() else state.notifications.remove(action.id),
            )
        }

        else -> state
    }
}

private fun reduceShowSnackBar(state: SnackbarState, snackbar: ShowSnackbar): SnackbarState {
    val id = UUID.randomUUID().toString()
    return state.copy(
        activeId = id,
        notifications = state.notifications.put(
            id,
            CkSnackbarNotification(id = id, data = snackbar.model)
        )
    )
}
