/*
 * Holds the data for one quote section of the landing page: two Int values for the quote and its
 * author, and a flag for the arrow's alignment.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection

data class PlusLandingPageQuoteSectionDisplayModel(
    val quote: Int,
    val authorText: Int,
    val isArrowLeftAligned: Boolean,
) : IPlusLandingPageSection
