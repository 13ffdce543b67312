package de.tellero.foundation.dsy.element.snackbar

/**
 * Enumerates the distinct content slots within a snackbar.
 */
enum class CkSnackbarSlots {

    /**
     * Slot for the category.
     */
    Category,

    /**
     * Slot for the text.
     */
    Text,

    /**
     * Slot for the button.
     */
    Button
}
