/*
 * Shows one labelled detail as a row: an icon sized to one text line, then a semibold value above
 * its localized title. The same display model also builds a single spoken description for the
 * whole row, so the visible texts and the icon are not read one by one.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryText

@Composable
fun RdsExtraInfo(
    displayModel: RdsExtraInfoDisplayModel,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.caption,
) {
    // The title is resolved once and used for both the visible label and the spoken description,
    // so the two always match.
    val localizedTitle = stringResource(displayModel.title)
    Row(
        // The whole row is read out as one description by accessibility services.
        modifier = modifier.clearAndSetSemantics {
            // With a spoken form the result is "title, spoken form"; without one it falls back to
            // the visible value. For example, title "Time" and info "30 min" give "Time: 30 min".
            contentDescription = if (displayModel.infoContentDescription != null)
                "$localizedTitle, ${displayModel.infoContentDescription}" else "$localizedTitle: ${displayModel.info}"
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon's side equals the text style's line height in dp, so it lines up with the first
        // text line; it has no description of its own because the row supplies one.
        Icon(
            modifier = Modifier.size(with(LocalDensity.current) { style.lineHeight.toDp() }),
            painter = painterResource(id = displayModel.iconRes),
            contentDescription = null,
            tint = MaterialTheme.colors.secondaryText
        )

        Column(
            modifier = Modifier.padding(start = Dimens.padding_4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The value comes first in semibold secondary colour, and the plain-styled title sits
            // under it.
            Text(
                text = displayModel.info,
                style = style.copy(
                    color = MaterialTheme.colors.secondaryText,
                    fontWeight = FontWeight.SemiBold,
                )
            )

            Text(
                text = localizedTitle,
                style = style
            )
        }
    }
}

@Preview
@Composable
private fun RdsExtraInfoPreview() {
    AppTheme {

    }
}
