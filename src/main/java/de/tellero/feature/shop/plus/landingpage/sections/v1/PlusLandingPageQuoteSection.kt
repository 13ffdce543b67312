/*
 * Renders a landing-page quote with a decorative arrow image next to or above it, placed according
 * to the display model's isArrowLeftAligned flag. On phones the arrow sits above the quote in a
 * column aligned to start or end. On larger screens a row placed under a switched layout direction
 * puts the arrow and quote in two thirds of the width, mirrored when the arrow is right-aligned.
 * The quote block forces LTR back so its text is never mirrored, and reads quote and author to
 * accessibility as one combined description.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.R
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.textPlus

@Composable
fun PlusLandingPageQuoteSection(displayModel: PlusLandingPageQuoteSectionDisplayModel) {
    if (isPhone()) {
        // Only the column's cross-axis alignment changes on phones; Arrow picks its drawable from
        // the same flag.
        val horizontalAlignment = if (displayModel.isArrowLeftAligned) Alignment.Start else Alignment.End

        Column(
            modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = horizontalAlignment,
        ) {
            Arrow(displayModel)

            Spacer(Modifier.height(16.dp))

            QuoteSection(displayModel)
        }
    } else {
        // Right-aligned arrows mirror the row by switching it to RTL
        val layoutDirection = if (displayModel.isArrowLeftAligned) {
            LayoutDirection.Ltr
        } else {
            LayoutDirection.Rtl
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding_Grid),
            contentAlignment = Alignment.Center,
        ) {
            // Under Rtl the children are placed from the right, so the 1f spacer lands on the
            // right and the arrow ends up to the right of the quote.
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weights 1f and 2f split the width, e.g. 900dp available gives 300dp empty
                    // and 600dp for the arrow and quote.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier.weight(2f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Spacer(modifier = Modifier.width(32.dp))

                        Arrow(displayModel)

                        Spacer(modifier = Modifier.width(8.dp))

                        // The row aligns children to the top, so this 32dp top padding drops the
                        // quote below the arrow's top edge.
                        Box(
                            modifier = Modifier.padding(top = 32.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            QuoteSection(displayModel)
                        }

                        Spacer(modifier = Modifier.width(16.dp))
                    }
                }
            }
        }
    }
}

@Composable
private fun Arrow(displayModel: PlusLandingPageQuoteSectionDisplayModel) {
    // With a null content description the arrow is purely decorative and carries no text for
    // accessibility services.
    Image(
        painter = painterResource(if (displayModel.isArrowLeftAligned) R.drawable.ic_arrow_left else R.drawable.ic_arrow_right),
        contentDescription = null
    )
}

@Composable
private fun QuoteSection(displayModel: PlusLandingPageQuoteSectionDisplayModel) {
    // Resets the direction to Ltr so the quote column is not mirrored when the caller provided
    // Rtl.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        val quote = stringResource(displayModel.quote)
        val author = stringResource(displayModel.authorText)
        // The formatted string receives quote and author, in that order, as its two format
        // arguments.
        val quoteSectionAccessibilityDescription = stringResource(
            id = R.string.landing_page_quote_content_description,
            quote,
            author,
        )

        // clearAndSetSemantics replaces the two Text nodes' own semantics, so screen readers
        // announce only the combined description, once.
        Column(
            modifier = Modifier.clearAndSetSemantics { contentDescription = quoteSectionAccessibilityDescription },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = quote, style = CkTextStyle.LandingPageQuote.Text.style)

            Spacer(modifier = Modifier.height(16.dp))

            // The author line takes the theme's textPlus colour, unlike the quote, which uses its
            // text style alone.
            Text(
                text = author,
                color = MaterialTheme.colors.textPlus,
                style = CkTextStyle.LandingPageQuote.Author.style
            )
        }
    }
}
