/*
 * Renders one recipe-detail info row: an icon sized to the text style's line height, next to a
 * bold info value with its title beneath. The title string is resolved once and used both as
 * visible text and in the accessibility description. When an info content description is supplied,
 * the row's semantics are replaced by one combined phrase. Otherwise the children's semantics are
 * merged, so the texts are read as one node.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.infoIconHighlight

/**
 * The caller's modifier goes only on the outer Row, and style drives both text styles and the
 * icon's size.
 */
@Composable
fun RdsExtraInfo(
    displayModel: RdsExtraInfoDisplayModel,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.caption
) {
    // Resolved once, so the visible title and the spoken description always use the same string.
    val title = stringResource(displayModel.title)
    // A non-null description wins over the visible texts, and a null one falls back to merging
    // them.
    val contentModifier = if (displayModel.infoContentDescription != null) {
        modifier.clearAndSetSemantics {
            // Clearing drops the children's semantics, so screen readers hear only "title,
            // description" joined by a comma and space, never the raw info text.
            contentDescription = "$title, ${displayModel.infoContentDescription}"
        }
    } else {
        // merge the descendants' semantics into one node
        modifier.semantics(mergeDescendants = true) {}
    }
    // content
    Row(
        modifier = contentModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // icon
        Icon(
            painter = painterResource(displayModel.iconRes),
            contentDescription = null, // decorative, the texts carry the description
            modifier = Modifier.size(LocalDensity.current.run { style.lineHeight.toDp() }),
            tint = MaterialTheme.colors.infoIconHighlight
        )
        // The start padding separates the texts from the icon, and the info sits above the title.
        Column(
            modifier = Modifier.padding(start = Dimens.padding_4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // info
            Text(
                text = displayModel.info,
                style = style.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.Bold
                )
            )

            // title
            Text(
                text = title,
                style = style
            )
        }
    }
}
