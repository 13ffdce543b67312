/*
 * Reduces permission actions onto PermissionState. A request replaces the pending permission list,
 * while both grant and deny clear it, so the state does not record which answer was given. Any
 * other action returns the state unchanged.
 */
package de.zendenia.tellero.app.redux.shared.permission

fun permissionReducer(state: PermissionState, action: Any) =
        when(action) {
            is RequestPermission -> reduceRequestPermission(state, action)
            is RequestPermissionGranted -> reduceRequestPermissionGranted(state)
            is RequestPermissionDenied -> reduceRequestPermissionDenied(state)
            else -> state
        }

private fun reduceRequestPermission(state: PermissionState, action: RequestPermission): PermissionState = state.copy(requestPermissions = action.permissions)

fun reduceRequestPermissionGranted(state: PermissionState): PermissionState = state.copy(requestPermissions = emptyList())

fun reduceRequestPermissionDenied(state: PermissionState): PermissionState = state.copy(requestPermissions = emptyList())
