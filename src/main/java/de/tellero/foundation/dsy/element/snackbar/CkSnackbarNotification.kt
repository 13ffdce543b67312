package de.tellero.foundation.dsy.element.snackbar

/**
 * Represents a snackbar notification.
 *
 * @property id Unique identifier for the snackbar.
 * @property data Contains the data to display.
 */
data class CkSnackbarNotification(val id: CkSnackbarId, val data: CkSnackbarDisplayModel)
