/*
 * Shows markdown-rendered annotated text as clickable text. Link spans are recolored to the
 * theme's primary color, and a tap on a character is turned into a callback carrying the URL
 * annotated at that position.
 */
package de.zendenia.tellero.app.screen.cms.elements

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Composable that calls [ClickableText] with [AnnotatedString]'s from md render.
 *
 * Changes the annotated link color to primary
 */
@Composable
fun CmsMarkdownText(
    text: AnnotatedString,
    onOpenLink: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onBackground)
) {

    ClickableText(
        text = text.changeLinkColor(),
        modifier = modifier,
        style = style,
        onClick = remember(text, onOpenLink) {
            { offset ->
                text.getStringAnnotations(
                    start = offset,
                    end = offset,
                    tag = "URL"
                ).firstOrNull()?.let {
                    onOpenLink(it.item)
                }
            }
        }
    )
}

@Composable
private fun AnnotatedString.changeLinkColor(): AnnotatedString {
    // A span that carries a URL annotation in its range gets the primary color, and all other
    // spans pass through unchanged.
    val spanStyles = this.spanStyles.map {
        if (getStringAnnotations(start = it.start, end = it.end, tag = "URL").isNotEmpty()) {
            it.copy(item = it.item.copy(color = MaterialTheme.colors.primary))
        } else {
            it
        }
    }
    // The rebuilt string keeps the text and paragraph styles but not the string annotations, so
    // clicks are resolved against the original text instead.
    return AnnotatedString(
        text = text,
        spanStyles = spanStyles,
        paragraphStyles = this.paragraphStyles
    )
}
