/*
 * Models the feature summary section as an immutable list of items. Each item holds an icon
 * resource, a title resource and an outline flag that defaults to true. The top margin is 24 dp on
 * phones and 32 dp otherwise.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import de.tellero.foundation.dsy.res.isPhone

import kotlinx.collections.immutable.ImmutableList

data class PlusLandingPageFeatureSummarySectionDisplayModel(val featureItems: ImmutableList<FeatureItem>) : IPlusLandingPageSection {
    override val topMargin: Dp
        @Composable get() {
            return if (isPhone()) 24.dp else 32.dp
        }
    data class FeatureItem(val icon: Int, val title: Int, val hasIconOutline: Boolean = true)
}
