/*
 * Describes a benefit section as an icon, title and description given as resource ids, plus an
 * animation resource and a flag for which side the image sits on. Its top margin and background
 * colour are resolved during composition.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.isPhone

/**
 * getBackgroundColor is a composable lambda, so the colour can be read from the theme at draw
 * time. hasIconBackground defaults to true.
 */
class PlusLandingPageAnimationBenefitSectionDisplayModel(override val icon: Int,
                                                         override val hasIconBackground: Boolean = true,
                                                         override val title: Int,
                                                         override val description: Int,
                                                         val riveAnimation: Int,
                                                         override val imageFollowsText: Boolean,
                                                         override val getBackgroundColor: @Composable () -> Color) : IPlusLandingPageBenefitSectionDisplayModel {
    /**
     * Gives 24 dp on phones and 32 dp otherwise. It can only be read inside composition.
     */
    override val topMargin: Dp
        @Composable get() {
            return if (isPhone()) 24.dp else 32.dp
        }
}
