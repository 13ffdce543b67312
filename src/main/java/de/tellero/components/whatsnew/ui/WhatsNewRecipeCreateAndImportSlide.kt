/*
 * Renders one scrollable slide of a what's-new dialog: an animated image at the top, then a
 * centered title, three icon-and-text feature rows and a call-to-action button. The public
 * composable builds the layout and hands each row's icon and string to the private IconTextRow,
 * which sizes a square icon to one line of text. The caller decides through showPlusHint whether
 * the second row shows a badge hint, and receives button clicks through onClickCta.
 */
package de.tellero.components.whatsnew.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.tellero.component.whatsnew.R
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.plus.CkTextWithPlusBadge
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.plusPrimaryBackground

@Composable
fun WhatsNewRecipeCreateAndImportSlide(showPlusHint: Boolean, onClickCta: () -> Unit) {
    // Remembered so the scroll position survives recomposition; vertical scrolling lets the whole
    // slide be reached on short screens.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Coil shows the placeholder while the raw animation loads and the fallback drawable on
        // error or when the data is null. The width fills the slide and the height follows the 4:3
        // ratio, so a 360dp-wide slide gives a 270dp-tall image, with Crop filling that box.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(R.raw.recipe_create_and_import_animation)
                .fallback(R.drawable.recipe_create_and_import_fallback)
                .placeholder(R.drawable.recipe_create_and_import_placeholder)
                .error(R.drawable.recipe_create_and_import_fallback)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
                .aspectRatio(4f/3f),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Merging descendants' semantics lets accessibility services announce the texts inside
        // this column as one group rather than node by node.
        Column(
            modifier = Modifier.padding(
                start = Dimens.padding_Grid,
                top = 0.dp,
                end = Dimens.padding_Grid,
                bottom = 32.dp)
                .semantics(mergeDescendants = true) { },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.whats_new_dialog_recipe_create_feature_title),
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = CkTextStyle.H3.Serif.style
            )

            Spacer(modifier = Modifier.height(16.dp))

            IconTextRow(
                iconRes = de.tellero.foundation.dsy.R.drawable.ic_create,
                textRes = R.string.whats_new_dialog_feature_1
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Only this row gets showPlusHint; the other two rows keep the default false and never
            // show the badge.
            IconTextRow(
                iconRes = de.tellero.foundation.dsy.R.drawable.ic_download_text,
                textRes = R.string.whats_new_dialog_feature_2,
                showPlusHint = showPlusHint,
            )

            Spacer(modifier = Modifier.height(12.dp))

            IconTextRow(
                iconRes = de.tellero.foundation.dsy.R.drawable.ic_heart_border,
                textRes = R.string.whats_new_dialog_feature_3
            )

            Spacer(modifier = Modifier.height(16.dp))

            CkPrimaryButton(
                text = stringResource(R.string.whats_new_dialog_recipe_create_feature_cta),
                onClick = onClickCta
            )
        }
    }
}

/**
 * Lays out a square icon beside a label, with an optional badge under the label.
 */
@Composable
private fun IconTextRow(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    showPlusHint: Boolean = false,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The same style is used for the empty measuring text and the label, so the icon's height
        // matches one line of the label.
        val textStyle = MaterialTheme.typography.body1

        // IntrinsicSize.Min makes this row only as tall as its content needs, which is set by the
        // empty Text's single line. The icon then fills that height and takes an equal width, so a
        // 24dp line gives a 24dp by 24dp icon aligned with the label's first line.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Draws nothing visible but still takes one line of height in textStyle, which fixes
            // the row height.
            Text(
                text = "",
                style = textStyle,
            )

            Icon(
                painter = painterResource(iconRes),
                contentDescription = null, modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f),
                tint = MaterialTheme.colors.onBackground
            )
        }

        // Horizontal gap between the icon and the text column.
        Spacer(modifier = Modifier.width(8.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(textRes),
                style = textStyle,
            )

            // A 4dp gap separates the label from the badge, and both the gap and the badge appear
            // only when the flag is set.
            if (showPlusHint) {
                Spacer(Modifier.height(4.dp))
                // Clipping comes before the background so its corners are rounded. Padding comes
                // after the background, so the inset stays inside the colored area.
                CkTextWithPlusBadge(
                    stringResource(R.string.whats_new_dialog_plus_hint_part1),
                    stringResource(R.string.whats_new_dialog_plus_hint_part2),
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colors.plusPrimaryBackground)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
