/*
 * Holds the resources, layout flags and composable lambdas for a benefit section that shows an
 * image. getTopMargin fulfils the interface by calling the lambda it was given.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Plus landing page benefit section showing an image.
 */
data class PlusLandingPageImageBenefitSectionDisplayModel(
    override val sectionType: SectionType,
    @DrawableRes
    override val icon: Int,
    override val hasIconBackground: Boolean = true,
    @StringRes
    override val title: Int,
    @StringRes
    override val description: Int,
    @DrawableRes
    val visual: Int,
    override val imageFollowsText: Boolean,
    override val getBackgroundColor: @Composable () -> Color,
    val getTopMargin: @Composable () -> Dp,
) : IPlusLandingPageBenefitSectionDisplayModel {
    /**
     * Here the bare name getTopMargin resolves to the function-typed property, so invoke runs the
     * supplied lambda rather than recursing.
     */
    @Composable
    override fun getTopMargin(): Dp = getTopMargin.invoke()
}
