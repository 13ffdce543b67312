/*
 * Renders the feature summary block of the Plus landing page: a fixed heading string, a gap, and a
 * grid of feature tiles taken from the display model. The display model supplies only the items,
 * because the heading text is a fixed resource. isPhone() picks both the gap size and the column
 * count, so the layout changes between phones and larger devices. Each item is drawn by
 * PlusLandingPageFeatureSummaryItemView inside CkGrid. A preview function builds a sample model
 * inside AppTheme.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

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
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.lists.CkGrid

import kotlinx.collections.immutable.persistentListOf

@Composable
fun PlusLandingPageFeatureSummarySection(displayModel: PlusLandingPageFeatureSummarySectionDisplayModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The heading is inset with defaultPadding while the grid below uses padding_Grid, so the
        // two can have different side margins. Only this heading is marked for accessibility
        // heading navigation.
        Text(
            text = stringResource(R.string.landing_page_feature_summary_title),
            modifier = Modifier
                .padding(horizontal = Dimens.defaultPadding)
                .semantics { heading() },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )

        // A phone gets padding_24 and other devices padding_32, the same pair that the display
        // model returns from getTopMargin.
        Spacer(modifier = Modifier.height(if (isPhone()) Dimens.padding_24 else Dimens.padding_32))

        // Two columns on a phone and four otherwise. With the preview's ten items and rows filled
        // in order, that gives 5 rows of two on a phone, or 3 rows with the last holding two.
        val columns = if (isPhone()) {
            2
        } else {
            4
        }
        // Rows are spaced padding_32 apart and columns padding_16. The trailing lambda receives an
        // item and draws its tile.
        CkGrid(
            columns = columns,
            items = displayModel.featureItems,
            modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
            verticalSpacing = Dimens.padding_32,
            horizontalSpacing = Dimens.padding_16
        ) { item ->
            PlusLandingPageFeatureSummaryItemView(item)
        }
    }
}

/**
 * Ten sample features are used here. The fourth, ninth and tenth pass false for hasIconOutline,
 * while the rest keep the default of true.
 */
@Preview(showBackground = true)
@Composable
private fun PlusLandingPageFeatureSummarySectionPreview() {
    AppTheme {
        // sectionType has to be set explicitly because the data class gives it no default.
        PlusLandingPageFeatureSummarySection(
            PlusLandingPageFeatureSummarySectionDisplayModel(
                sectionType = SectionType.FEATURE_SUMMARY,
                featureItems = persistentListOf(
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        R.drawable.ic_wine_glass_32,
                        R.string.landing_page_feature_summary_feature_1
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        R.drawable.ic_farmer_32,
                        R.string.landing_page_feature_summary_feature_2
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        R.drawable.ic_calendar_32,
                        R.string.landing_page_feature_summary_feature_3
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        R.drawable.ic_magic_wand_32,
                        R.string.landing_page_feature_summary_feature_4,
                        false
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        R.drawable.ic_device_32,
                        R.string.landing_page_feature_summary_feature_5
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        R.drawable.ic_clock_32,
                        R.string.landing_page_feature_summary_feature_6
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        R.drawable.ic_digital_cuisine_32,
                        R.string.landing_page_feature_summary_feature_7
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        R.drawable.ic_checklist_32,
                        R.string.landing_page_feature_summary_feature_8
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        R.drawable.ic_beach_32,
                        R.string.landing_page_feature_summary_feature_9,
                        false
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        R.drawable.ic_lungs_32,
                        R.string.landing_page_feature_summary_feature_10,
                        false
                    ),
                ),
            )
        )
    }
}
