/*
 * Draws a full error placeholder: a picture, a centred headline, an optional subtext and an
 * optional primary button, in one column that is padded on both sides and kept clear of the
 * navigation bar. Callers pass their own picture in content or get the generic error illustration.
 * The preview places the placeholder at the bottom of a full-size column, with custom content and
 * no button.
 */
package de.tellero.foundation.dsy.placeholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.R

/**
 * @param text The primary error message
 * @param subtext The secondary error/description
 * @param buttonText The text displayed at the button
 * @param onButtonClick Will be called if the button is clicked
 * @param content The visual representation of the error: Any composable above the text, default is the generic error illustration
 */
@Composable
fun CkErrorState(
        text: String,
        modifier: Modifier = Modifier,
        subtext: String? = null,
        buttonText: String? = null,
        onButtonClick: (() -> Unit)? = null,
        content: (@Composable () -> Unit)? = null,
) {
    // Arrangement.Center only has an effect when the caller's modifier gives the column more
    // height than its children need.
    Column(
            modifier = modifier
                    .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.defaultPadding)
                    .navigationBarsPadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        if (content != null) {
            content()
        } else {
            // Color.Unspecified leaves the illustration in its own colours instead of tinting it
            // with the content colour.
            Icon(
                    painter = painterResource(id = R.drawable.illu_error_generic),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    tint = Color.Unspecified
            )
        }

        // This gap stays even when content draws nothing.
        Spacer(modifier = Modifier.height(Dimens.padding_8))

        Text(
                text = text,
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center
        )

        // An empty subtext is still shown, along with its 4dp gap; only null leaves both out.
        if (subtext != null) {
            Spacer(modifier = Modifier.height(Dimens.padding_4))

            Text(
                    text = subtext,
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center
            )
        }

        // The button needs both a non-empty label and a handler; if either is missing, the button
        // and its top padding are left out.
        if (!buttonText.isNullOrEmpty() && onButtonClick != null) {
            CkPrimaryButton(
                    text = buttonText,
                    onClick = onButtonClick,
                    modifier = Modifier.padding(top = Dimens.padding_Grid),
            )
        }
    }
}

@Preview
@Composable
private fun ErrorStatePreview() {
    AppTheme {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
            // An empty buttonText and a null onButtonClick show no button, and the trailing lambda
            // replaces the illustration.
            CkErrorState(
                    text = "Meldung",
                    subtext = "Besonders toller Subtext",
                    buttonText = "",
                    onButtonClick = null,
            ) {
                Text("Das ist kein Hoppala")
            }
        }
    }
}
