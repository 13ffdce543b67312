/*
 * Holds two composable lambdas as shared values: one draws a single feature item inside a row, the
 * other renders the feature summary section with four sample items for preview. The item lambda
 * lays out a weighted column. It stacks an optional circular outline behind the tinted icon, then
 * places the centred title 16 dp below. The sample lambda builds a display model whose items keep
 * the default outline flag, so every sample icon gets a ring.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.R
import de.tellero.foundation.dsy.R as DsyR
import de.tellero.foundation.dsy.res.brandPlus

import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsPlusLandingPageFeatureSummarySectionKt {
    /**
     * The RowScope receiver is what makes Modifier.weight available. With weight 1, each item
     * takes an equal share of the row's width compared with other weight-1 children.
     */
    internal val lambda_1: @Composable RowScope.(PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem) -> Unit = { item ->
        Column(modifier = Modifier.weight(1.0f), horizontalAlignment = Alignment.CenterHorizontally) {
            // Centre alignment stacks the ring and the icon on the same midpoint.
            Box(contentAlignment = Alignment.Center) {
                if (item.hasIconOutline) {
                    // The 64 dp ring is declared before the icon, so the icon paints over it. When
                    // the flag is false, only the icon remains.
                    Box(Modifier.size(64.dp).border(2.dp, MaterialTheme.colors.brandPlus, CircleShape))
                }
                // Passing null as the content description leaves the icon without a spoken label,
                // so the title below carries the meaning.
                Icon(painter = painterResource(item.icon), contentDescription = null, tint = MaterialTheme.colors.brandPlus)
            }
            Spacer(Modifier.height(16.dp))
            Text(text = stringResource(item.title), textAlign = TextAlign.Center)
        }
    }

    // Sample content for previewing the section
    @JvmField
    internal val lambda_2: @Composable () -> Unit = {
        PlusLandingPageFeatureSummarySection(PlusLandingPageFeatureSummarySectionDisplayModel(persistentListOf<PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem>(PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(DsyR.drawable.ic_mealplanner, R.string.landing_page_feature_mealplanner), PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(DsyR.drawable.ic_search_ingredients, R.string.landing_page_feature_ingredients), PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(DsyR.drawable.ic_premium_menu, R.string.landing_page_feature_plus_recipes), PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(DsyR.drawable.ic_no_add, R.string.landing_page_feature_adfree))))
    }
}
