/*
 * Builds a landing-page quote block from a display model: a directional arrow image plus a quote
 * and its author, both read from string resources. The public composable uses a column on phones
 * and a weighted row otherwise, and both layouts call the private Arrow and QuoteSection helpers
 * with the same model. On wider screens, placement is mirrored by swapping the layout direction
 * rather than reordering children. QuoteSection then resets the direction to left-to-right so the
 * text itself does not flip, and merges quote and author into one accessibility description.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.ckQuoteAuthorTextStyle
import de.tellero.foundation.dsy.res.ckQuoteTextStyle
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.R

/**
 * Renders a quote together with a speech arrow.
 *
 * On phones, the arrow and the quote are stacked in a column. On larger screens they are
 * laid out side by side, mirrored via the layout direction depending on the arrow alignment.
 *
 * @param displayModel Holds the quote, its author and whether the speech arrow points left (true) or right (false).
 * When being aligned on the left, the content is also aligned to the left.
 * Right alignment is done analogously.
 */
@Composable
fun PlusLandingPageQuoteSection(displayModel: PlusLandingPageQuoteSectionDisplayModel) {
    if (isPhone()) {
        // The column's alignment follows the flag, so the arrow and the quote together sit at the
        // start edge when the arrow is left-aligned and at the end edge otherwise.
        Column(
            modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = if (displayModel.isArrowLeftAligned) Alignment.Start else Alignment.End,
        ) {
            Arrow(model = displayModel)
            Spacer(modifier = Modifier.height(Dimens.size_16))
            QuoteSection(displayModel)
        }
    } else {
        // Under Rtl, Row order and Arrangement.Start both reverse, so with isArrowLeftAligned
        // false the spacers, arrow and quote are laid out from the right edge with the same code.
        CompositionLocalProvider(
            LocalLayoutDirection provides if (displayModel.isArrowLeftAligned) LayoutDirection.Ltr else LayoutDirection.Rtl,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.padding_Grid),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weights split the Row's width 1:2, so with 900dp available the leading
                    // spacer takes 300dp and the arrow-plus-quote row takes 600dp.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier
                            .weight(2f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Spacer(modifier = Modifier.width(Dimens.size_32))
                        Arrow(displayModel)
                        Spacer(modifier = Modifier.width(Dimens.size_8))
                        // The top padding lowers the quote relative to the arrow, since both are
                        // top-aligned in the row.
                        Box(
                            modifier = Modifier.padding(top = Dimens.size_32),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            QuoteSection(displayModel)
                        }
                        Spacer(modifier = Modifier.width(Dimens.size_16))
                    }
                }
            }
        }
    }
}

@Composable
private fun Arrow(model: PlusLandingPageQuoteSectionDisplayModel) {
    // The drawable is picked by the same flag as the layout direction, so the arrow points toward
    // the side it is placed on; it has no accessibility description of its own.
    Image(
        painter = painterResource(
            if (model.isArrowLeftAligned) R.drawable.arrow_left else R.drawable.arrow_right
        ),
        contentDescription = null,
    )
}

@Composable
private fun QuoteSection(displayModel: PlusLandingPageQuoteSectionDisplayModel) {
    // force LTR for quotes
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        val quote = stringResource(displayModel.quote)
        val authorText = stringResource(displayModel.authorText)
        // The description resource is formatted with the quote as its first argument and the
        // author as its second.
        val contentDescription = stringResource(
            R.string.landing_page_quote_content_description,
            quote,
            authorText,
        )
        Column(
            modifier = Modifier.clearAndSetSemantics {
                this.contentDescription = contentDescription
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = quote,
                style = ckQuoteTextStyle,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(Dimens.padding_16))
            Text(
                text = authorText,
                style = ckQuoteAuthorTextStyle,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview
@Composable
private fun PlusLandingPageQuoteSectionPreview() {
    AppTheme {
        // The preview shows only the left-aligned case, and which branch it renders depends on
        // what isPhone reports in the preview environment.
        PlusLandingPageQuoteSection(
            displayModel = PlusLandingPageQuoteSectionDisplayModel(
                quote = R.string.landing_page_testimonial_6,
                authorText = R.string.landing_page_testimonial_author_6,
                isArrowLeftAligned = true,
            ),
        )
    }
}
