/*
 * Holds the FAQ section of the Plus landing page: title and subtitle string resources, the
 * accordion items and a handler that takes url strings. Its top margin depends on the device,
 * through isPhone().
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import de.tellero.foundation.dsy.element.accordion.AccordionItem
import de.tellero.foundation.dsy.res.isPhone
import kotlinx.collections.immutable.ImmutableList

/**
 * equals and hashCode include onOpenUrl as well as the texts and the items.
 */
data class PlusLandingPageFAQSectionDisplayModel(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    val faqs: ImmutableList<AccordionItem>,
    val onOpenUrl: (String) -> Unit
) : IPlusLandingPageSection {
    /**
     * FAQ sections use a larger gap above than benefit sections: 80dp on phones, 104dp otherwise.
     */
    override val topMargin: Dp
        @Composable get() = if (isPhone()) 80.dp else 104.dp
}
