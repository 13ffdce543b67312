/*
 * Draws a horizontal strip of shortcut tiles, one for each display model, with an icon surface
 * above a title. Each tap is reported through a single callback that receives the tapped model.
 * CkShortcuts builds a padded full-width column holding one row. ShortCutItem gives each tile
 * weight 1, so all tiles share that row's width equally. Layout depends on isTablet(): tablets get
 * wider gaps, 2:1 tiles with rounded edge-cut corners and start-aligned h5 titles, while phones
 * get square circular tiles and centered caption titles.
 */
package de.zendenia.tellero.app.screen.compose.composables.shortcuts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.controlBorderDefault
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.secondaryText
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape

import kotlinx.collections.immutable.ImmutableList

/**
 * Tiles appear in list order, and an empty list leaves an empty row. The padding parameter is
 * applied only horizontally.
 */
@Composable
fun CkShortcuts(
    shortCuts: ImmutableList<ShortCutDisplayModel>,
    onClick: (ShortCutDisplayModel) -> Unit,
    padding: Dp = Dimens.padding_0,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The gaps are taken out of the row width first, and the weighted tiles split what
        // remains, so four tiles share the width minus three gaps.
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                space = if (isTablet()) Dimens.padding_24 else Dimens.padding_16
            ),
            verticalAlignment = Alignment.Top
        ) {
            // Every tile gets the same onClick, so the caller tells tiles apart by the model
            // passed back.
            shortCuts.forEach { displayModel: ShortCutDisplayModel ->
                ShortCutItem(
                    displayModel = displayModel,
                    onClick = onClick
                )
            }
        }
    }
}


/**
 * This is a RowScope extension because Modifier.weight exists only inside a Row scope.
 */
@Composable
private fun RowScope.ShortCutItem(
    displayModel: ShortCutDisplayModel,
    onClick: (ShortCutDisplayModel) -> Unit,
) {
    // The click modifier is on the whole column, so tapping either the icon or the title fires
    // onClick with this tile's model.
    Column(
        modifier = Modifier
            .weight(1f)
            .clickableScale(
                onClick = { onClick.invoke(displayModel) },
                role = Role.Button,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The width comes from the weight, and aspectRatio derives the height from it. A
        // 200dp-wide tablet tile is 100dp tall, while phone tiles are square, which keeps
        // CircleShape a true circle.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(if (isTablet()) 2f else 1f),
            shape = if (isTablet()) ckRoundedCornerWithEdgeShape(
                edgeSize = EdgeSize.REGULAR,
                edgeOffset = EdgeOffset.BOTTOM_START,
            ) else CircleShape,
            color = colorResource(displayModel.backgroundColorRes),
            border = if (displayModel.showBorder)
                BorderStroke(width = 1.dp, color = MaterialTheme.colors.controlBorderDefault)
            else null,
            elevation = 0.dp
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The icon fills 60% of the surface and ContentScale.Fit keeps its proportions. It
                // has no content description, so the title below is the only text for the tile.
                Image(
                    painter = painterResource(displayModel.drawableRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(.6f),
                    contentScale = ContentScale.Fit
                )
            }
        }

        // A null textAlign on tablets leaves the default alignment in place.
        Text(
            modifier = Modifier
                .padding(top = Dimens.padding_6)
                .fillMaxWidth(),
            text = stringResource(displayModel.titleRes),
            color = MaterialTheme.colors.secondaryText,
            textAlign = if (isTablet()) null else TextAlign.Center,
            style = if (isTablet()) MaterialTheme.typography.h5 else MaterialTheme.typography.caption
        )
    }
}
