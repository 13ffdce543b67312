package de.tellero.component.snackbar

import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAction

/**
 * Shows a snackbar with [model]; it becomes the active one.
 */
data class ShowSnackbar(val model: CkSnackbarDisplayModel) : CkAction
