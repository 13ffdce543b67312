/*
 * Shows a landing-page subtitle block as two centered lines, a small serif line above a large
 * headline, each read from a string resource ID in the display model. The model's section type and
 * top margin are not read here. A preview wraps the block in AppTheme with sample recipe-selection
 * strings.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.getCkH3SerifTextStyle
import de.zendenia.tellero.app.R

@Composable
fun PlusLandingPageSubtitleSection(displayModel: PlusLandingPageSubtitleSectionDisplayModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The small line comes first in the column, so it sits above the large one.
        Text(
            text = stringResource(displayModel.subtitleSmall),
            style = getCkH3SerifTextStyle(),
            textAlign = TextAlign.Center
        )

        // The large line takes h1 from MaterialTheme, so its look follows whichever theme encloses
        // this composable.
        Text(
            text = stringResource(displayModel.subtitleLarge),
            style = MaterialTheme.typography.h1,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
@Preview
private fun PlusLandingPageSubtitleSectionPreview() {
    // Running the preview inside AppTheme means the h1 style resolves within that theme rather
    // than the plain defaults.
    AppTheme {
        PlusLandingPageSubtitleSection(
            displayModel = PlusLandingPageSubtitleSectionDisplayModel(
                sectionType = SectionType.SUBTITLE_RECIPE_SELECTION,
                getTopMargin = 24.dp,
                subtitleSmall = R.string.plus_landing_page_section_subtitle_discover_recipe_subtitle_small,
                subtitleLarge = R.string.plus_landing_page_section_subtitle_discover_recipe_subtitle_large
            )
        )
    }
}
