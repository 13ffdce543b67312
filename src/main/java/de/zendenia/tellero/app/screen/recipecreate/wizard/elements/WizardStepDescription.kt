/*
 * Renders a wizard step's explanatory text in the secondary text color unless the caller passes
 * another color, using the smaller caption style on phones and body1 on every other device class.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.elements

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.secondaryText

@Composable
fun WizardStepDescription(text: String, modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.secondaryText) {
    val textStyle = if (isPhone()) {
        MaterialTheme.typography.caption
    } else {
        MaterialTheme.typography.body1
    }

    Text(text, modifier, color = color, style = textStyle)
}
