/*
 * Describes a benefit section that pairs an icon, title and description with a visual, and says
 * whether the image comes after the text.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class PlusLandingPageImageBenefitSectionDisplayModel(
    @DrawableRes override val icon: Int,
    override val hasIconBackground: Boolean = true,
    @StringRes override val title: Int,
    @StringRes override val description: Int,
    @DrawableRes val visual: Int,
    override val imageFollowsText: Boolean,
    override val getBackgroundColor: @Composable () -> Color,
    private val getTopMargin: @Composable () -> Dp
) : IPlusLandingPageBenefitSectionDisplayModel {
    /**
     * The margin is produced by calling the supplied composable lambda on each read, so callers
     * can base it on state available during composition.
     */
    override val topMargin: Dp
        @Composable get() = getTopMargin()
}
