/*
 * Decides whether a promotional banner belongs on the current navigation destination, and draws
 * that banner as a full-width, tappable row with a bold label and a close button.
 * `showPromoBanner` hides it on four fixed routes and shows it everywhere else. `CkPromoBanner`
 * builds its label from the text and an optional countdown, and hands taps and dismissals to the
 * caller's callbacks.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavDestination

import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation

/**
 * A null destination counts as showing the banner.
 */
fun NavDestination?.showPromoBanner() : Boolean{
    if (this == null)
        return true

    // Routes are matched by equality, so a destination whose route equals the shop route gives
    // false, and any route outside these four gives true.
    return when(route) {
        CommonNavigation.shop.route,
        CommonNavigation.plusLandingPage.route,
        CommonNavigation.plusPromotionDialog.route,
        CommonNavigation.mealPlannerBenefits.route -> false
        else -> true
    }
}

@Composable
fun CkPromoBanner(
    text: String,
    countdown: String?,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is chained after the background and click handler, so padding passed
    // in lands inside the coloured, tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.brandPlus)
            .noRippleClickable {
                onClick()
            }
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the preview values, the label is the text, a space, then "07:13:01" formatted by
        // `countdown_wrapper`. A null countdown leaves the text alone.
        val label = buildString {
            append(text)
            if (countdown != null) {
                append(" ")
                append(stringResource(R.string.countdown_wrapper, countdown))
            }
        }

        // `weight(1f)` gives the text whatever width the close button leaves. Longer labels stop
        // at two lines with an ellipsis.
        Text(
            modifier = Modifier.weight(1f).padding(start = Dimens.padding_16),
            text = label,
            color = MaterialTheme.colors.textContrast,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.caption,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // The close button reports only through `onDismiss`, apart from the row's `onClick`.
        CkCloseButton(
            tint = MaterialTheme.colors.textContrast,
            onClick = onDismiss,
            contentDescription = stringResource(R.string.plus_sale_snackbar_close_content_description)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PromoBannerPreview(
) {
    // `AppTheme` supplies the `brandPlus` and `textContrast` colours the banner reads.
    AppTheme {
        CkPromoBanner(
            text = "Erhalte jetzt 40% Rabatt.",
            countdown = "07:13:01",
            onClick = {},
            onDismiss = {}
        )
    }
}
