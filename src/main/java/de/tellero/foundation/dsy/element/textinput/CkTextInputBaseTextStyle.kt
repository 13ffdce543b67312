package de.tellero.foundation.dsy.element.textinput

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em

/**
 * This composable `invoke` function is responsible to render the text input text
 * as a single line with a line height of 1 em
 */
internal class CkTextInputBaseTextStyle(
    private val text: String,
    private val textAlign: TextAlign
) {
    @Composable
    operator fun invoke() {
        // Merging keeps the rest of body1 and overrides only lineHeight. Each line is then as tall
        // as the font size, so 16.sp text gets 16.sp lines.
        val style = MaterialTheme.typography.body1.merge(
            lineHeight = 1.em
        )

        ProvideTextStyle(style) {
            // fillMaxWidth gives textAlign a full row to align within. maxLines = 1 keeps longer
            // text on that single line.
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = textAlign,
                maxLines = 1
            )
        }
    }
}
