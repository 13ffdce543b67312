/*
 * Shows a discount number as bold caption text on a rounded, brand-colored badge whose
 * accessibility description replaces the visible text.
 */
package de.tellero.foundation.dsy.element.badge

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

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.textContrast

@Composable
fun CkPlusDiscountBadge(discount: Int, modifier: Modifier = Modifier) {
    // The discount is passed unchecked as the format argument of the plus_discount_badge resource,
    // so zero or negative values appear as formatted.
    val text = stringResource(R.string.plus_discount_badge, discount)
    // Clipping before background keeps the color inside the rounded corners, and padding after
    // background keeps the 8 by 4 inset within the colored area; clearAndSetSemantics drops the
    // Text's own semantics, so only the description is announced.
    Text(
        text = text,
        style = MaterialTheme.typography.caption,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colors.textContrast,
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.size_4))
            .wrapContentSize()
            .background(MaterialTheme.colors.brandPlus)
            .padding(horizontal = Dimens.padding_8, vertical = Dimens.padding_4)
            // The content description is the badge text with all spaces removed.
            .clearAndSetSemantics { contentDescription = text.replace(" ", "") }
    )
}
