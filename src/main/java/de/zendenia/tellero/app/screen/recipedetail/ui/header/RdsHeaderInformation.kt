/*
 * Renders a recipe detail header as a full-width, left-aligned column: the title in the h1 style,
 * then the subtitle only when it has visible text, each followed by a Dimens.size_8 gap. The
 * preview wraps it in AppTheme and a Surface so the theme's typography and background apply.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens

@Composable
fun RdsHeaderInformation(
    displayModel: RdsHeaderInformationDisplayModel,
    padding: Dp = Dimens.size_0
) {
    // The padding argument is applied only horizontally, so callers set the side insets while the
    // vertical spacing comes solely from the spacers.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = displayModel.title,
            style = MaterialTheme.typography.h1
        )
        Spacer(Modifier.height(Dimens.size_8))
        // isNotBlank skips both an empty and a whitespace-only subtitle, and its trailing spacer
        // goes with it, so the column then ends after the gap below the title.
        if (displayModel.subtitle.isNotBlank()) {
            Text(
                text = displayModel.subtitle,
            )
            Spacer(Modifier.height(Dimens.size_8))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RdsHeaderInformationPreview() {
    AppTheme {
        Surface {
            RdsHeaderInformation(
                displayModel = RdsHeaderInformationDisplayModel(
                    recipeId = "1",
                    title = "Wiener Schnitzel",
                    subtitle = "Vom Bundestag dem Rheingold entrissen."
                )
            )
        }
    }
}
