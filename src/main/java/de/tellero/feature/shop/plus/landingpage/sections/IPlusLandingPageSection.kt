package de.tellero.feature.shop.plus.landingpage.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One section of the Plus landing page list.
 */
interface IPlusLandingPageSection {
    /**
     * Gap above the section. Default is no gap; sections that need spacing override this.
     */
    val topMargin: Dp
        @Composable get() = 0.dp
}
