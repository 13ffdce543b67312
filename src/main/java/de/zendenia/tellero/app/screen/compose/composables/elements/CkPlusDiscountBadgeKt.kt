/*
 * Renders a bold caption label holding a localized discount percentage on a rounded brandPlus
 * background. Screen readers get the same text with its spaces stripped.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.textContrast
import de.zendenia.R

@Composable
fun CkPlusDiscountBadge(
    discountPercentage: Int,
    modifier: Modifier = Modifier
) {

    // The percentage is a format argument, so its position and any symbol come from the translated
    // string.
    val text = stringResource(
        R.string.landing_page_plus_title_discount_percentage,
        discountPercentage
    )

    // Modifier order matters here. Clipping before background rounds the fill. Padding after
    // background keeps the fill around the text. Reordering would square the corners or shrink the
    // coloured area.
    Text(
        text = text,
        style = MaterialTheme.typography.caption,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colors.textContrast,
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.size_4))
            .wrapContentSize()
            .background(MaterialTheme.colors.brandPlus)
            .padding(
                horizontal = Dimens.padding_8,
                vertical = Dimens.padding_4
            )
            .clearAndSetSemantics {
                // Every space character is removed, so a text such as "20 %" is announced as
                // "20%". Other whitespace stays unchanged.
                contentDescription = text.replace(" ", "")
            }
    )
}
