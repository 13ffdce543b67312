/*
 * Renders a full-width yellow promo strip inside LightAppTheme, so its colors come from the light
 * palette whatever the app theme. The strip shows a bold message, an optional countdown after it,
 * and a close button. Tapping the row calls onClick, and the close button calls onDismiss.
 */
package de.tellero.feature.shop.plus.banner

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
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.R
import de.tellero.feature.shop.res.mayoloveYellow
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.LightAppTheme
import de.tellero.foundation.dsy.res.textPlus

@Composable
internal fun PlusPromoBanner(
    text: String,
    countdownText: String?,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    LightAppTheme {
        // The caller's modifier is chained last, after the background, click handler and vertical
        // padding. It therefore cannot replace them and acts on the area inside that padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.mayoloveYellow)
                .noRippleClickable(onClick = onClick)
                .padding(vertical = 8.dp)
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all width the close button does not use, so long messages
            // wrap and are ellipsized after three lines instead of pushing the button off screen.
            Text(
                text = buildString {
                    append(text)
                    // With a null countdown the text is shown alone. With text "Sale" and
                    // countdown "2 Tage", it becomes "Sale", a space, then sale_countdown
                    // formatted with "2 Tage".
                    countdownText?.let {
                        append(" ")
                        append(stringResource(R.string.sale_countdown, it))
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                color = MaterialTheme.colors.textPlus,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.h4
            )
            // The close button uses the same textPlus color as the message so both read against
            // the yellow background.
            CkCloseButton(
                color = MaterialTheme.colors.textPlus,
                contentDescription = stringResource(R.string.plus_sale_promo_banner_close_content_description),
                onClick = onDismiss
            )
        }
    }
}
