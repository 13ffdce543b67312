/*
 * Renders the feature-summary section of the Plus landing page: a centered heading above a grid of
 * the display model's feature items. The layout adapts to the device through isPhone(), which sets
 * both the gap under the heading and the grid's column count.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.R
import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import de.tellero.foundation.dsy.element.grid.CkGrid
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone

@Composable
internal fun PlusLandingPageFeatureSummarySection(
    displayModel: PlusLandingPageFeatureSummarySectionDisplayModel
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Heading semantics let accessibility services treat the title as a heading, and the
        // horizontal padding keeps the centered text off the screen edges.
        Text(
            modifier = Modifier
                .padding(horizontal = Dimens.defaultPadding)
                .semantics { heading() },
            text = stringResource(R.string.landing_page_feature_summary_title),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center
        )
        // Phones get a 24 dp gap and other devices 32 dp.
        Spacer(modifier = Modifier.height(if (isPhone()) 24.dp else 32.dp))
        // Phones use two columns and other devices four, so six items give three rows of two on a
        // phone, or one row of four and one of two elsewhere.
        CkGrid(
            columnCount = if (isPhone()) 2 else 4,
            items = displayModel.featureItems,
            modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
            verticalSpacing = 32.dp,
            horizontalSpacing = 16.dp,
            itemContent = ComposableSingletonsPlusLandingPageFeatureSummarySectionKt.lambda_1
        )
    }
}
