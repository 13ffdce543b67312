/*
 * Renders one line of text in which two caller-supplied strings flank an inline PLUS badge image.
 * The annotated string reserves a slot by key, the shared InlineContents map supplies the icon
 * drawn there, and accessibility services get a single flattened description in place of the text
 * and image.
 */
package de.tellero.foundation.dsy.element.plus

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.textPlus
import kotlinx.collections.immutable.persistentMapOf

/**
 * Shows the given texts with a PLUS logo between them
 *
 * @param prefix The part of the text before a "PLUS" or "plus" instance to precede the logo
 * @param postfix The part of the text that follows a "PLUS" or "plus" instance and should follow the logo
 */
@Composable
fun CkTextWithPlusBadge(
    prefix: String,
    postfix: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
    textAlign: TextAlign = TextAlign.Start,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    Text(
        text = buildAnnotatedString {
            append(prefix)
            // The spaces keep the badge off the words and are added even when prefix or postfix is
            // empty.
            append(" ")
            // The badge appears only because this key matches the entry in InlineContents.
            appendInlineContent(id = InlineContentId)
            append(" ")
            append(postfix)
        },
        modifier = modifier.clearAndSetSemantics {
            // This replaces the descendants' semantics, so the image is spoken as a word; for
            // example, prefix "Get" and postfix "now" gives "Get PLUS now".
            contentDescription = "$prefix PLUS $postfix"
        },
        color = MaterialTheme.colors.textPlus,
        fontWeight = fontWeight,
        textAlign = textAlign,
        inlineContent = InlineContents,
        style = style
    )
}

private const val InlineContentId = "inlineContentId-PlusBadge"

/**
 * Em units scale the slot with the text's font size; at 16sp it is 48 wide and 19.2 tall, centred
 * on the line.
 */
private val InlineContents = persistentMapOf(
    InlineContentId to InlineTextContent(
        placeholder = Placeholder(
            width = 3.0.em,
            height = 1.2.em,
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
        )
    ) {
        // The icon fills the reserved slot and has no description of its own. Unspecified tint
        // keeps the drawable's colours instead of the textPlus colour.
        Icon(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.logo_plus_badge_small),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
)
