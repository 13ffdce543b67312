/*
 * Draws a clear icon button for the search field using the design system's tertiary monochromatic
 * colors. Pressing it requests focus through the FocusRequester, empties the text through
 * onValueChange and hides the validator's error, in that order.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.zendenia.R
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks

internal class SearchTextFieldClearButton(
    private val requester: FocusRequester,
    private val callbacks: CkSearchViewCallbacks,
    private val validator: CkTextInputValidator
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val colors = CkButtonDefaults.tertiaryMonochromaticColors()
        // The content description comes from a string resource, so screen readers can announce
        // what the button does.
        CkIconButton(
            imageVector = Icons.Filled.Clear,
            contentDescription = stringResource(id = R.string.search_reset_content_description),
            onClick = remember(requester, callbacks, validator) {
                {
                    requester.requestFocus()
                    callbacks.onValueChange("")
                    validator.showError(false)
                }
            },
            contentColor = colors.contentColor,
            pressedContentColor = colors.pressedContentColor
        )
    }
}
