/*
 * Adds a tap detector that clears focus when clearFocus is true and hides the software keyboard on
 * each detected tap.
 */
package de.tellero.foundation.dsy.modifier.splitmotion

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * Configuration for hiding the keyboard on tap outside of the textfield
 */
@Composable
fun Modifier.hideKeyboardOnTap(clearFocus: Boolean = true): Modifier {
    // Both are read during composition, because the pointerInput block below is not a composable
    // context.
    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    return then(Modifier.pointerInput(Unit) {
        // The keyboard controller can be null, in which case only focus is cleared.
        detectTapGestures(onTap = {
            if (clearFocus) {
                focusManager.clearFocus()
            }
            softwareKeyboardController?.hide()
        })
    })
}
