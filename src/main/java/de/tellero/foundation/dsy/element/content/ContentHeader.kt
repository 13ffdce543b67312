/*
 * Renders a section header row with a title marked as a heading, followed by an optional action.
 * The title takes the remaining width and wraps to two lines with an ellipsis. One overload pairs
 * the title with a tertiary text button aligned on baseline, and shows no button when no click
 * handler is given. The other pairs it with an icon button shifted vertically by a configurable
 * offset. Both use the private title composable, so heading semantics and typography match across
 * variants.
 */
package de.tellero.foundation.dsy.element.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset

@Composable
fun ContentHeader(
    title: String,
    modifier: Modifier = Modifier,
    buttonText: String = stringResource(id = R.string.more),
    onButtonClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The title and button align on their first baselines, so with a two-line title the button
        // stays level with the first line.
        ContentHeaderTitle(
            title = title,
            modifier = Modifier
                .alignByBaseline()
                .weight(1f)
        )
        // When onButtonClick is null, ContentHeaderButton emits nothing and the weighted title
        // fills the whole row.
        ContentHeaderButton(
            text = buttonText,
            modifier = Modifier.alignByBaseline(),
            onClick = onButtonClick
        )
    }
}

/**
 * ContentHeader with an IconButton instead of TertiaryButton
 */
@Composable
fun ContentHeader(
    title: String,
    buttonIcon: ImageVector,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconOffset: Dp = -9.dp,
    buttonDescription: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ContentHeaderTitle(
            title = title,
            modifier = Modifier.weight(1f)
        )
        // The icon is aligned by iconOffset instead of by baseline; the default of -9dp moves it
        // up by 9dp.
        CkIconButton(
            imageVector = buttonIcon,
            onClick = onButtonClick,
            modifier = Modifier.offset(y = iconOffset),
            contentDescription = buttonDescription,
        )
    }
}

@Composable
private fun ContentHeaderTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // Marks the title as a heading for accessibility navigation, and mergeDescendants
                // false leaves it as its own node.
                heading()
            },
        style = MaterialTheme.typography.h2,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
private fun ContentHeaderButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
) {
    onClick?.let {
        CkTertiaryButton(
            text = text,
            onClick = onClick,
            modifier = modifier,
            offset = CkTertiaryButtonOffset.End
        )
    }
}
