/*
 * Renders a recipe's media source section: a heading, then a row with an optional image and
 * optional linked text. The text is turned into an annotated string whose "URL" annotations are
 * the only tap targets; a tap at a character offset passes every URL annotation covering it to
 * onOpenUrl. The same callback feeds accessibility actions, so links open through both taps and
 * screen readers.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryText
import de.tellero.foundation.dsy.res.strings.asAnnotatedString
import de.tellero.foundation.dsy.res.strings.buildCustomAccessibilityHyperlinkActions
import de.zendenia.R

@Composable
fun RdsMediaSource(
    displayModel: RdsMediaSourceDisplayModel,
    horizontalPadding: Dp = Dimens.padding_0,
    onOpenUrl: (url: String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.size_24),
        horizontalAlignment = Alignment.Start,
    ) {
        // Heading semantics lets screen readers jump to this title; it is upper-cased at runtime,
        // so the string resource can stay in normal case.
        Text(
            text = stringResource(R.string.media_source_title).uppercase(),
            modifier = Modifier.semantics { heading() },
            color = MaterialTheme.colors.secondaryText,
            style = CkTextStyle.Category.style,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.size_16),
            verticalAlignment = Alignment.Top,
        ) {
            // The width of one grid tile for this padding caps the image width, so a large image
            // cannot push the text out of the row.
            val gridTileWidth = getGridTileWidth(1, horizontalPadding)

            // A null or blank URL skips the image, and the text then starts at the row's left
            // edge.
            if (!displayModel.imageUrl.isNullOrBlank()) {
                AsyncImage(
                    model = displayModel.imageUrl,
                    contentDescription = null,
                    modifier = Modifier.widthIn(max = gridTileWidth),
                )
            }

            // A null text skips this block; with no image either, only the heading is shown.
            displayModel.text?.let { text ->
                val annotatedText = text.asAnnotatedString()

                // Tapping a span is hard with a screen reader, so each link is also offered as a
                // custom action calling onOpenUrl.
                val a11yActions = annotatedText.buildCustomAccessibilityHyperlinkActions(onOpenUrl)
                val semanticsModifier = Modifier.semantics { customActions = a11yActions }

                ClickableText(
                    text = annotatedText,
                    modifier = semanticsModifier,
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onBackground,
                    ),
                    onClick = remember(annotatedText, onOpenUrl) {
                        fun(offset: Int) {
                            // With start and end both at the tap offset, only "URL" annotations
                            // covering that character match; a tap on plain text finds none and
                            // does nothing.
                            annotatedText.getStringAnnotations("URL", start = offset, end = offset).forEach { range ->
                                onOpenUrl(range.item)
                            }
                        }
                    },
                )
            }
        }
    }
}

@Preview
@Composable
private fun MediaSourcePreview() {
    // The first two fields are empty strings and the third is markup with one link; onOpenUrl does
    // nothing, so taps are inert here.
    val displayModel = RdsMediaSourceDisplayModel(
        "",
        "",
        "Ein Autor, Zwei Autor <br> <b>Tolles Buch 5000, Fantasiaverlag Hamburg</b> <br> <a href=\"#\">Link zum Buch </a>",
    )
    AppTheme {
        Surface {
            RdsMediaSource(
                displayModel = displayModel,
                onOpenUrl = {},
            )
        }
    }
}
