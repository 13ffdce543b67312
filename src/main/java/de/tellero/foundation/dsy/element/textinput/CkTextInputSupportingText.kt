/*
 * Renders the caption row under a text input, with an error message from a string resource on the
 * left and a current/maximum character counter on the right. The whole row expands and fades in or
 * out as one unit. The error text also sits inside its own CkAnimatedVisibility, keyed on isError.
 * The counter appears only when both counts are given.
 */
package de.tellero.foundation.dsy.element.textinput

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryText

@Composable
fun CkTextInputSupportingText(
    modifier: Modifier = Modifier,
    errorMessage: Int? = null,
    isError: Boolean = false,
    currentCharacterCount: Int? = null,
    maxAllowedCharacters: Int? = null,
) {
    // Shown when there is an error to display or a character counter
    val visible =
        isError && errorMessage != null || currentCharacterCount != null && maxAllowedCharacters != null
    // Because && binds tighter than ||, an error id with isError false and no counts yields false,
    // and the row collapses.
    AnimatedVisibility(
        visible = visible, modifier = modifier,
        enter = expandVertically() + fadeIn(), exit = shrinkVertically() + fadeOut()
    ) {
        Row(
            modifier = Modifier.padding(top = Dimens.padding_4),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ProvideTextStyle(MaterialTheme.typography.caption) {
                if (errorMessage != null) {
                    // The id is resolved through stringResource, so it must name a string
                    // resource.
                    CkAnimatedVisibility(isError) {
                        Text(
                            text = stringResource(errorMessage),
                            color = MaterialTheme.colors.error
                        )
                    }
                }
                // The spacer is always placed, so under SpaceBetween the counter stays at the end
                // even when no error text comes before it.
                Spacer(Modifier.width(Dimens.size_8))
                if (currentCharacterCount != null && maxAllowedCharacters != null) {
                    // The comparison is strict, so 50/50 keeps secondaryText while 51/50 turns to
                    // the error colour.
                    val color = if (currentCharacterCount > maxAllowedCharacters) {
                        MaterialTheme.colors.error
                    } else {
                        MaterialTheme.colors.secondaryText
                    }
                    Text(
                        text = "$currentCharacterCount/$maxAllowedCharacters",
                        color = color
                    )
                }
            }
        }
    }
}
