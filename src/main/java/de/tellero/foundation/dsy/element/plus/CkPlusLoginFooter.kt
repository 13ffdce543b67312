/*
 * Draws a login prompt for the Plus paywall: a caption line of text above or beside a tertiary
 * login button, both reading from string resources. The caller picks the layout through the
 * orientation parameter and can suppress the whole footer with the hide flag. The container's
 * semantics merge its children into one accessible node, so accessibility services and the visible
 * button both reach the same onLoginClick callback.
 */
package de.tellero.foundation.dsy.element.plus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.res.Dimens

@Composable
fun CkPlusLoginFooter(
    hide: Boolean,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
    orientation: PlusLoginFooterOrientation = PlusLoginFooterOrientation.Vertical
) {
    // Returning before any other call means nothing is emitted when hidden, so no layout space is
    // taken.
    if (hide) {
        return
    }

    val label = stringResource(id = R.string.plus_paywall_login_button_text)

    // Accessibility services treat the whole footer as a single login button
    val footerModifier = Modifier.semantics(mergeDescendants = true) {
        role = Role.Button
        // The action label reuses the button's text, and returning true reports the click as
        // handled.
        onClick(label = label) {
            onLoginClick()
            true
        }
    }

    when (orientation) {
        PlusLoginFooterOrientation.Horizontal -> {
            // The caller's modifier comes first and the merged semantics are chained after it, so
            // caller sizing and padding still apply.
            Row(
                modifier = modifier.then(footerModifier),
                horizontalArrangement = Arrangement.spacedBy(Dimens.padding_4),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PlusLoginFooterText()
                PlusLoginFooterButton(onLoginClick)
            }
        }

        // Both branches show the same two children in the same order; only the container and its
        // alignment differ.
        PlusLoginFooterOrientation.Vertical -> {
            Column(
                modifier = modifier.then(footerModifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PlusLoginFooterText()
                PlusLoginFooterButton(onLoginClick)
            }
        }
    }
}

@Composable
private fun PlusLoginFooterText() {
    Text(
        text = stringResource(id = R.string.plus_paywall_login_title),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption
    )
}

@Composable
private fun PlusLoginFooterButton(onLoginClick: () -> Unit) {
    // A direct tap on the button calls the same onLoginClick used by the merged accessibility
    // action.
    CkTertiaryButton(
        text = stringResource(R.string.plus_paywall_login_button_text),
        onClick = onLoginClick
    )
}
