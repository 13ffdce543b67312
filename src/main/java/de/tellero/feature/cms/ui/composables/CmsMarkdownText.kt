package de.tellero.feature.cms.ui.composables

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Displays the text provided by the CMS system. Clicking on a span annotated with a "URL"
 * annotation passes that URL to [onOpenLink].
 *
 * Links are shown in the primary color.
 */
@Composable
fun CmsMarkdownText(
    text: AnnotatedString,
    onOpenLink: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1.copy(
        color = MaterialTheme.colors.onBackground
    )
) {
    // The recoloured copy keeps only the text, span styles and paragraph styles. Its URL
    // annotations are gone, so the click handler below must query the original text.
    val annotatedText = changeLinkColor(text = text)
    // With start and end both at the tapped offset, only URL annotations covering that character
    // match. If several match, the first one opens.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            text
                .getStringAnnotations("URL", offset, offset)
                .firstOrNull()
                ?.let { annotation -> onOpenLink(annotation.item) }
        }
    )
}

/**
 * Internal function to color the spans carrying a URL annotation with the primary color.
 */
@Composable
private fun changeLinkColor(text: AnnotatedString): AnnotatedString =
    AnnotatedString(
        text = text.text,
        spanStyles = text.spanStyles.map {
            // A span is recoloured if any URL annotation overlaps its range. Only its color
            // changes; its other style fields are kept.
            if (
                text.getStringAnnotations(
                    tag = "URL",
                    start = it.start,
                    end = it.end
                )
                    .isNotEmpty()
            ) {
                it.copy(
                    item = it.item.copy(
                        color = MaterialTheme.colors.primary
                    )
                )
            } else {
                it
            }
        },
        paragraphStyles = text.paragraphStyles
    )
