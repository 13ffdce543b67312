/*
 * Renders the top stage of the Plus landing page from a display model, using a phone layout with
 * the image stacked above the text or a tablet layout with the image beside it. Both layouts share
 * TopStageImage, a square async image with the model's Overlay drawn on top in the same Box. They
 * also share TopStageSubtitle, which lays out text parts and badges in a wrapping row.
 * TopStageOverlayPlus is one overlay body: it pins a description dialog to the bottom start and a
 * Plus icon to the end edge. The file-level opt-in is needed because FlowRow is an experimental
 * layout API.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import de.tellero.feature.shop.R
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.LightAppTheme
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.res.textPlus

import kotlinx.collections.immutable.ImmutableList

@Composable
fun PlusLandingPageTopStage(displayModel: PlusLandingPageTopStageDisplayModel) {
    // Children read colors such as textPlus from MaterialTheme inside LightAppTheme, and any
    // device where isPhone() is false gets the tablet layout.
    LightAppTheme {
        if (isPhone()) {
            TopStagePhone(displayModel)
        } else {
            TopStageTablet(displayModel)
        }
    }
}

@Composable
private fun TopStagePhone(model: PlusLandingPageTopStageDisplayModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(model.backgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopStageImage(model = model, modifier = Modifier.fillMaxWidth())
        // Padding applies only to the text, so the image stays edge to edge, and merged semantics
        // make the title and subtitle read as one accessibility node.
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.padding_Grid)
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fixed 20, 16 and 32 dp spacers set the phone's vertical rhythm; the tablet
            // layout needs no bottom spacer because its Row centers the text vertically.
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(model.title),
                color = MaterialTheme.colors.textPlus,
                style = CkTextStyle.H1.SansBold.style,
            )
            Spacer(modifier = Modifier.height(16.dp))
            TopStageSubtitle(model.subtitleParts, model.subtitleStyle)
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

@Composable
private fun TopStageTablet(model: PlusLandingPageTopStageDisplayModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(model.backgroundColor()),
        horizontalArrangement = Arrangement.spacedBy(64.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is measured first at half the row width. On an 800 dp row it becomes a 400 dp
        // square, and the weighted text column gets 800 − 400 − 64 = 336 dp before its end
        // padding.
        TopStageImage(
            model = model,
            modifier = Modifier.fillMaxWidth(0.5f),
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = Dimens.padding_Grid),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The explicit fontSize and lineHeight take precedence over the values in the H1
            // style, giving tablets a larger title.
            Text(
                text = stringResource(model.title),
                color = MaterialTheme.colors.textPlus,
                fontSize = 40.sp,
                lineHeight = 39.sp,
                style = CkTextStyle.H1.SansBold.style,
            )
            Spacer(modifier = Modifier.height(16.dp))
            TopStageSubtitle(model.subtitleParts, model.subtitleStyle)
        }
    }
}

@Composable
private fun TopStageImage(model: PlusLandingPageTopStageDisplayModel, modifier: Modifier = Modifier) {
    // The image and its overlay are decorative and hidden from accessibility services
    Box(modifier = Modifier.clearAndSetSemantics {}, contentAlignment = Alignment.TopStart) {
        // The caller's modifier goes on the image, not the Box, so the width fraction sizes the
        // image and the Box wraps it. aspectRatio(1f) then makes the height equal to that width.
        AsyncImage(
            model = model.image,
            contentDescription = null,
            modifier = modifier.aspectRatio(1f),
            contentScale = ContentScale.FillWidth,
        )
        // The Overlay is declared after the image, so it draws above it. with(model) supplies the
        // model as receiver for the Overlay call.
        with(model) { Overlay() }
    }
}

@Composable
private fun TopStageSubtitle(
    list: ImmutableList<PlusLandingPageTopStageDisplayModel.SubTitlePart>,
    style: CkTextStyle,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Parts render in list order, and an empty list yields an empty FlowRow. Badges are
        // centered vertically within their flow line so they line up with the neighbouring text.
        list.forEach { part ->
            when (part) {
                is PlusLandingPageTopStageDisplayModel.SubTitlePart.Text -> {
                    TopStageSubtitlePart(text = part.text, style = style)
                }

                is PlusLandingPageTopStageDisplayModel.SubTitlePart.Badge -> {
                    PlusLandingPageBadge(
                        icon = part.icon,
                        contentDescription = part.contentDescription,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }
            }
        }
    }
}

@Composable
private fun TopStageSubtitlePart(text: Int, style: CkTextStyle) {
    // The weight set here overrides the weight in the passed style: Bold on tablets, SemiBold
    // otherwise.
    Text(
        text = stringResource(text),
        color = MaterialTheme.colors.textPlus,
        fontWeight = if (isTablet()) {
            FontWeight.Bold
        } else {
            FontWeight.SemiBold
        },
        style = style.style,
    )
}

/**
 * The BoxScope receiver is what allows align(), so this can only be called inside a Box, and it
 * positions its children against that Box's edges.
 */
@Composable
internal fun BoxScope.TopStageOverlayPlus(onOpenUrl: (String) -> Unit) {
    // Only the dialog is wrapped in AppTheme, while the icon below keeps the surrounding theme's
    // textContrast tint.
    AppTheme {
        PlusLandingPageAiDescriptionDialog(
            modifier = Modifier.align(Alignment.BottomStart),
            onOpenUrl = onOpenUrl,
        )
    }
    // The padding comes after size, so on a phone the icon is drawn within 120 dp minus twice
    // Dimens.padding_Grid. Non-phones get 150 dp centered on the end edge.
    Icon(
        painter = painterResource(id = R.drawable.ic_testimonial_plus),
        contentDescription = null,
        modifier = Modifier
            .size(if (isPhone()) 120.dp else 150.dp)
            .align(if (isPhone()) Alignment.BottomEnd else Alignment.CenterEnd)
            .padding(Dimens.padding_Grid),
        tint = MaterialTheme.colors.textContrast,
    )
}
