package de.zendenia.tellero.app.screen.landingpage.sections

import de.zendenia.tellero.app.screen.landingpage.displaymodels.IPlusLandingPageSection

/**
 * Plus landing page section with a quote.
 */
data class PlusLandingPageQuoteSectionDisplayModel(
    override val sectionType: SectionType,
    val quote: Int,
    val authorText: Int,
    /**
     * true if the arrow should point to the left, so it is more left-aligned.
     * false if the arrow should point to the right, so it is more right-aligned.
     * */
    val isArrowLeftAligned: Boolean,
) : IPlusLandingPageSection {
}
