/*
 * Carries the FAQ section's accordion entries and a callback that receives a URL string, and gives
 * the section a fixed top margin.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import de.tellero.foundation.dsy.element.accordion.AccordionItem
import kotlinx.collections.immutable.ImmutableList

data class PlusLandingPageFAQDisplayModel(
    val faqs: ImmutableList<AccordionItem>,
    val onOpenUrl: (String) -> Unit,
) : IPlusLandingPageSection {

    /**
     * Same 48dp gap as the benefits slider section.
     */
    override val topMargin: Dp
        @Composable
        get() = 48.dp
}
