package de.tellero.foundation.dsy.element.snackbar

/**
 * Identifies a snackbar request; the host shows it as the snackbar message and looks the
 * notification up by it.
 */
typealias CkSnackbarId = String
