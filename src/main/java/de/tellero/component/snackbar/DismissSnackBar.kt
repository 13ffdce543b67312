package de.tellero.component.snackbar

import de.tellero.foundation.redux.CkAction

/**
 * Dismisses the snackbar with [id].
 */
data class DismissSnackBar(val id: String) : CkAction
